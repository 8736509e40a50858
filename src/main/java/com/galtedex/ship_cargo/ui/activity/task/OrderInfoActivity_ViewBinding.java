/*
 * Connects OrderInfoActivity's title bar, its eleven text fields and its loading overlay to views
 * found by id, and clears all thirteen references on unbind. Each reference must exist with the
 * declared type, or binding throws. After unbind the binding holds no target, and a second unbind
 * throws.
 */
package com.galtedex.ship_cargo.ui.activity.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class OrderInfoActivity_ViewBinding implements Unbinder {
  private OrderInfoActivity target;

  @UiThread
  public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
    // Without an explicit view, the lookup runs on the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderInfoActivity_ViewBinding(OrderInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong type; the quoted field name
    // identifies the failing field in that message.
    target.myTopbar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'myTopbar'", TitleBar.class);
    target.item22Tv1 = Utils.findRequiredViewAsType(source, R.id.item22_tv1, "field 'item22Tv1'", TextView.class);
    target.item22Tv2 = Utils.findRequiredViewAsType(source, R.id.item22_tv2, "field 'item22Tv2'", TextView.class);
    target.item22Tv3 = Utils.findRequiredViewAsType(source, R.id.item22_tv3, "field 'item22Tv3'", TextView.class);
    target.item32Tv1 = Utils.findRequiredViewAsType(source, R.id.item32_tv1, "field 'item32Tv1'", TextView.class);
    target.item32Tv6 = Utils.findRequiredViewAsType(source, R.id.item32_tv6, "field 'item32Tv6'", TextView.class);
    target.item42Tv1 = Utils.findRequiredViewAsType(source, R.id.item42_tv1, "field 'item42Tv1'", TextView.class);
    target.item42Tv4 = Utils.findRequiredViewAsType(source, R.id.item42_tv4, "field 'item42Tv4'", TextView.class);
    target.item12Tv2 = Utils.findRequiredViewAsType(source, R.id.item12_tv2, "field 'item12Tv2'", TextView.class);
    target.item12Tv3 = Utils.findRequiredViewAsType(source, R.id.item12_tv3, "field 'item12Tv3'", TextView.class);
    target.item12Tv4 = Utils.findRequiredViewAsType(source, R.id.item12_tv4, "field 'item12Tv4'", TextView.class);
    target.item12Tv5 = Utils.findRequiredViewAsType(source, R.id.item12_tv5, "field 'item12Tv5'", TextView.class);
    // The loading overlay must be present too, since requestTaskInfo1 calls it first on every
    // request.
    target.mypageloading = Utils.findRequiredViewAsType(source, R.id.mypageloading, "field 'mypageloading'", ShipEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInfoActivity target = this.target;
    // The target was set to null by an earlier unbind, so clearing twice is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set back to null so the activity no longer holds views after unbinding.
    // Any later access to them fails with a NullPointerException.
    target.myTopbar = null;
    target.item22Tv1 = null;
    target.item22Tv2 = null;
    target.item22Tv3 = null;
    target.item32Tv1 = null;
    target.item32Tv6 = null;
    target.item42Tv1 = null;
    target.item42Tv4 = null;
    target.item12Tv2 = null;
    target.item12Tv3 = null;
    target.item12Tv4 = null;
    target.item12Tv5 = null;
    target.mypageloading = null;
  }
}
