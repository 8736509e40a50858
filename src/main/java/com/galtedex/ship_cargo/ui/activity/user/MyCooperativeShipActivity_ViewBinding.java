/*
 * Looks up the title bar and ship list view for MyCooperativeShipActivity and clears them again in
 * unbind. No click handlers are attached, so unbind only nulls the two fields.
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

public class MyCooperativeShipActivity_ViewBinding implements Unbinder {
  private MyCooperativeShipActivity target;

  @UiThread
  public MyCooperativeShipActivity_ViewBinding(MyCooperativeShipActivity target) {
    // Searches from the decor view, so the content layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCooperativeShipActivity_ViewBinding(MyCooperativeShipActivity target, View source) {
    this.target = target;

    // Both lookups are required and throw if the id is missing or the view has another type.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.myCooperativeShipListview = Utils.findRequiredViewAsType(source, R.id.my_cooperative_ship_listview, "field 'myCooperativeShipListview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCooperativeShipActivity target = this.target;
    // Throws on a second call, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.myCooperativeShipListview = null;
  }
}
