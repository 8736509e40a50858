/*
 * Connects the tab bar, view pager, title bar and loading view of ChooseTaskErrorTypeActivity to
 * its fields by id, and nulls them again in unbind, which may run only once.
 */
package com.galtedex.ship_cargo.ui.activity.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class ChooseTaskErrorTypeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private ChooseTaskErrorTypeActivity target;

  @UiThread
  public ChooseTaskErrorTypeActivity_ViewBinding(ChooseTaskErrorTypeActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseTaskErrorTypeActivity_ViewBinding(ChooseTaskErrorTypeActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the class does not
    // match.
    target.tabT1 = Utils.findRequiredViewAsType(source, R.id.tab_t1, "field 'tabT1'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ta_list1, "field 'mViewPager'", ViewPager.class);
    target.myTopbar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'myTopbar'", TitleBar.class);
    target.mypageloading = Utils.findRequiredViewAsType(source, R.id.mypageloading, "field 'mypageloading'", ShipEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTaskErrorTypeActivity target = this.target;
    // Clearing target first marks the binding as used before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabT1 = null;
    target.mViewPager = null;
    target.myTopbar = null;
    target.mypageloading = null;
  }
}
