/*
 * Connects the four view fields of AllocationTaskActivity to the views in its layout and clears
 * them again on unbind. The constructor looks up each view by id under a root view, and unbind
 * sets the fields back to null.
 */
package com.galtedex.ship_cargo.ui.activity.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.ShipViewPager;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class AllocationTaskActivity_ViewBinding implements Unbinder {
  private AllocationTaskActivity target;

  @UiThread
  public AllocationTaskActivity_ViewBinding(AllocationTaskActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllocationTaskActivity_ViewBinding(AllocationTaskActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and to have the given type; the quoted text names the
    // field in the failure message.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.tab16 = Utils.findRequiredViewAsType(source, R.id.tab_16, "field 'tab16'", SlidingTabLayout.class);
    target.allocationViewPager = Utils.findRequiredViewAsType(source, R.id.allocation_viewPager, "field 'allocationViewPager'", ShipViewPager.class);
    target.mypageloading = Utils.findRequiredViewAsType(source, R.id.mypageloading, "field 'mypageloading'", ShipEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllocationTaskActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.tab16 = null;
    target.allocationViewPager = null;
    target.mypageloading = null;
  }
}
