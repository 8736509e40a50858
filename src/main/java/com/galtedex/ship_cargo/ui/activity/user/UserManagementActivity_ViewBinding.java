/*
 * Assigns UserManagementActivity's title bar, list view and refresh layout from its layout by id
 * through ButterKnife, and throws if any of them is missing or of the wrong type. No click
 * listeners are attached here, so unbind only has to null the three fields.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class UserManagementActivity_ViewBinding implements Unbinder {
  private UserManagementActivity target;

  @UiThread
  public UserManagementActivity_ViewBinding(UserManagementActivity target) {
    // Uses the activity's whole decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserManagementActivity_ViewBinding(UserManagementActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.userManagementListview = Utils.findRequiredViewAsType(source, R.id.user_manager_listview, "field 'userManagementListview'", ShipListView.class);
    target.shipRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_user_manage_layout, "field 'shipRefreshLayout'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserManagementActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.userManagementListview = null;
    target.shipRefreshLayout = null;
  }
}
