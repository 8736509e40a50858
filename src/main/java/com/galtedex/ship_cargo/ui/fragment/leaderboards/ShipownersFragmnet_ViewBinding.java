/*
 * Binds the tab strip and view pager of ShipownersFragmnet from the given view and clears them on
 * unbind. initView in that fragment uses both fields, so this binding must be in place before it
 * runs. A second unbind throws IllegalStateException.
 */
package com.galtedex.ship_cargo.ui.fragment.leaderboards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.ShipViewPager;

public class ShipownersFragmnet_ViewBinding implements Unbinder {
  private ShipownersFragmnet target;

  @UiThread
  public ShipownersFragmnet_ViewBinding(ShipownersFragmnet target, View source) {
    this.target = target;

    // The tab strip must be a SlidingTabLayout under tab_ship_owner, and the pager a ShipViewPager
    // under owner_ship_viewpager; otherwise the lookup throws.
    target.tabShipowner = Utils.findRequiredViewAsType(source, R.id.tab_ship_owner, "field 'tabShipowner'", SlidingTabLayout.class);
    target.shipownerViewpager = Utils.findRequiredViewAsType(source, R.id.owner_ship_viewpager, "field 'shipownerViewpager'", ShipViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipownersFragmnet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabShipowner = null;
    target.shipownerViewpager = null;
  }
}
