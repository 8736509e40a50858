/*
 * Binds MyAuthorityActivity's title bar and role ListView from the layout and sets them back to
 * null on unbind.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class MyAuthorityActivity_ViewBinding implements Unbinder {
  private MyAuthorityActivity target;

  @UiThread
  public MyAuthorityActivity_ViewBinding(MyAuthorityActivity target) {
    // Searches the window's decor view, so the layout must already be in the window; each required
    // view throws if it is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAuthorityActivity_ViewBinding(MyAuthorityActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    // Throws if the id is missing or the view is not a ListView, which initView then gives its
    // adapter.
    target.slvAuthorityListview = Utils.findRequiredViewAsType(source, R.id.slv_authority_listview, "field 'slvAuthorityListview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAuthorityActivity target = this.target;
    // A second unbind throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.slvAuthorityListview = null;
  }
}
