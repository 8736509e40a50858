/*
 * Puts the tab strip and the pager from the inflated view into OwnerFragmnet's fields and nulls
 * them on unbind. Each lookup throws with the field name if the id is missing or the view's type
 * does not match. Clearing target at the start of unbind makes a second call fail with
 * IllegalStateException.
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

public class OwnerFragmnet_ViewBinding implements Unbinder {
  private OwnerFragmnet target;

  @UiThread
  public OwnerFragmnet_ViewBinding(OwnerFragmnet target, View source) {
    this.target = target;

    target.tabShipowner = Utils.findRequiredViewAsType(source, R.id.tab_owner, "field 'tabShipowner'", SlidingTabLayout.class);
    target.shipownerViewpager = Utils.findRequiredViewAsType(source, R.id.owner_viewpager, "field 'shipownerViewpager'", ShipViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnerFragmnet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabShipowner = null;
    target.shipownerViewpager = null;
  }
}
