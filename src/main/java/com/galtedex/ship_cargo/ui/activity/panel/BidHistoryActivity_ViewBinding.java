/*
 * Binds BidHistoryActivity's title bar, list and refresh layout fields to views found by id, and
 * clears them again on unbind. The one-argument constructor searches the activity's window decor
 * view, while the two-argument one searches any given root. Each lookup is required, so a missing
 * or wrongly typed view throws while binding. unbind may run only once per binding.
 */
package com.galtedex.ship_cargo.ui.activity.panel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class BidHistoryActivity_ViewBinding implements Unbinder {
  private BidHistoryActivity target;

  @UiThread
  public BidHistoryActivity_ViewBinding(BidHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BidHistoryActivity_ViewBinding(BidHistoryActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.lvBidHistory = Utils.findRequiredViewAsType(source, R.id.lv_bid_history, "field 'lvBidHistory'", ShipListView.class);
    target.srlBidHistory = Utils.findRequiredViewAsType(source, R.id.srl_bid_history, "field 'srlBidHistory'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BidHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind finds null and throws instead of
    // nulling fields twice.
    this.target = null;

    target.mytitlebar = null;
    target.lvBidHistory = null;
    target.srlBidHistory = null;
  }
}
