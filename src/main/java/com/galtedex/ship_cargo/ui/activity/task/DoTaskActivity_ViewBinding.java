/*
 * Connects DoTaskActivity's three view fields to views found by id in a view tree, and clears them
 * again on unbind.
 */
package com.galtedex.ship_cargo.ui.activity.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.ShipViewPager;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class DoTaskActivity_ViewBinding implements Unbinder {
  private DoTaskActivity target;

  @UiThread
  public DoTaskActivity_ViewBinding(DoTaskActivity target) {
    // Without an explicit view, the lookup runs on the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoTaskActivity_ViewBinding(DoTaskActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type; the quoted field
    // name goes into that message.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.stlDoTask = Utils.findRequiredViewAsType(source, R.id.stl_do_task, "field 'stlDoTask'", SlidingTabLayout.class);
    target.svpDoTask = Utils.findRequiredViewAsType(source, R.id.svp_do_task, "field 'svpDoTask'", ShipViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoTaskActivity target = this.target;
    // Because target is set to null below, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.stlDoTask = null;
    target.svpDoTask = null;
  }
}
