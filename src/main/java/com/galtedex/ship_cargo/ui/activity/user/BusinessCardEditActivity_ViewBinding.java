/*
 * Looks up the business card screen's title bar and button by id under a root view, assigns them
 * to the activity, and clears them again on unbind. Unbind may be called only once.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class BusinessCardEditActivity_ViewBinding implements Unbinder {
  private BusinessCardEditActivity target;

  @UiThread
  public BusinessCardEditActivity_ViewBinding(BusinessCardEditActivity target) {
    // Defaults the root to the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessCardEditActivity_ViewBinding(BusinessCardEditActivity target, View source) {
    this.target = target;

    // A view that is missing, or that has a different type, raises an error naming the quoted
    // field.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.bussinesscardBtn = Utils.findRequiredViewAsType(source, R.id.bussinesscard_btn, "field 'bussinesscardBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessCardEditActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.bussinesscardBtn = null;
  }
}
