/*
 * Fills the fields of a bid-history row holder with views found by id in the row's layout, and
 * later releases those references. The constructor runs first and stores its holder, then resolves
 * every view from the given row and assigns each to the matching holder field. unbind clears that
 * stored holder before nulling the fields. A second unbind call therefore finds nothing stored and
 * throws, so each binding can be cleared only once.
 */
package com.galtedex.ship_cargo.ui.activity.panel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;

public class BidHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind, and unbind reads that null as the sign
   * that the bindings are already cleared.
   */
  private BidHistoryAdapter.ViewHolder target;

  @UiThread
  public BidHistoryAdapter$ViewHolder_ViewBinding(BidHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or if the view found there
    // is not of the given class. The quoted field name is used only in that error message, so a
    // broken layout fails here during construction rather than later during display.
    target.tvBidTime = Utils.findRequiredViewAsType(source, R.id.tv_bid_time, "field 'tvBidTime'", TextView.class);
    target.tvBidPrice = Utils.findRequiredViewAsType(source, R.id.tv_bid_price, "field 'tvBidPrice'", TextView.class);
    target.llBidPrice = Utils.findRequiredViewAsType(source, R.id.ll_bid_price, "field 'llBidPrice'", LinearLayout.class);
    target.tvBidLoadDate = Utils.findRequiredViewAsType(source, R.id.tv_bid_load_date, "field 'tvBidLoadDate'", TextView.class);
    target.llBidLoadDate = Utils.findRequiredViewAsType(source, R.id.ll_bid_load_date, "field 'llBidLoadDate'", LinearLayout.class);
    target.tvBidPriceTotal = Utils.findRequiredViewAsType(source, R.id.tv_bid_price_total, "field 'tvBidPriceTotal'", TextView.class);
    target.llBidPriceTotal = Utils.findRequiredViewAsType(source, R.id.ll_bid_price_total, "field 'llBidPriceTotal'", LinearLayout.class);
    target.tvBidFirstPort = Utils.findRequiredViewAsType(source, R.id.tv_bid_first_port, "field 'tvBidFirstPort'", TextView.class);
    target.llBidFirst = Utils.findRequiredViewAsType(source, R.id.ll_bid_first, "field 'llBidFirst'", LinearLayout.class);
    target.tvBidSecondPort = Utils.findRequiredViewAsType(source, R.id.tv_bid_second_port, "field 'tvBidSecondPort'", TextView.class);
    target.llBidSecond = Utils.findRequiredViewAsType(source, R.id.ll_bid_second, "field 'llBidSecond'", LinearLayout.class);
    target.tvBidThirdPort = Utils.findRequiredViewAsType(source, R.id.tv_bid_third_port, "field 'tvBidThirdPort'", TextView.class);
    target.llBidThird = Utils.findRequiredViewAsType(source, R.id.ll_bid_third, "field 'llBidThird'", LinearLayout.class);
    target.tvBidGoods = Utils.findRequiredViewAsType(source, R.id.tv_bid_goods, "field 'tvBidGoods'", TextView.class);
    target.llBidGoods = Utils.findRequiredViewAsType(source, R.id.ll_bid_goods, "field 'llBidGoods'", LinearLayout.class);
    target.tvBidLoss = Utils.findRequiredViewAsType(source, R.id.tv_bid_loss, "field 'tvBidLoss'", TextView.class);
    target.llBidLoss = Utils.findRequiredViewAsType(source, R.id.ll_bid_loss, "field 'llBidLoss'", LinearLayout.class);
    target.tvBidComments = Utils.findRequiredViewAsType(source, R.id.tv_bid_comments, "field 'tvBidComments'", TextView.class);
    target.llBidComments = Utils.findRequiredViewAsType(source, R.id.ll_bid_comments, "field 'llBidComments'", LinearLayout.class);
    target.tvBidDetails = Utils.findRequiredViewAsType(source, R.id.tv_bid_details, "field 'tvBidDetails'", TextView.class);
    // This field is bound to the id item_bid_img but typed as TextView, so the lookup succeeds
    // only while the view at that id in the row layout is a TextView.
    target.itemBidTv = Utils.findRequiredViewAsType(source, R.id.item_bid_img, "field 'itemBidTv'", TextView.class);
    target.tvBidStatus = Utils.findRequiredViewAsType(source, R.id.tv_bid_status, "field 'tvBidStatus'", TextView.class);
    target.llShipName = Utils.findRequiredViewAsType(source, R.id.ll_ship_name, "field 'llShipName'", LinearLayout.class);
    target.tvShipName = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tvShipName'", TextView.class);
    target.llBidStatus = Utils.findRequiredViewAsType(source, R.id.ll_bid_status, "field 'llBidStatus'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local and the field is cleared before the views are nulled, so a
    // repeated call hits the null check and throws instead of quietly running again.
    BidHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the row's views be garbage-collected even if this binding
    // object itself stays reachable.
    target.tvBidTime = null;
    target.tvBidPrice = null;
    target.llBidPrice = null;
    target.tvBidLoadDate = null;
    target.llBidLoadDate = null;
    target.tvBidPriceTotal = null;
    target.llBidPriceTotal = null;
    target.tvBidFirstPort = null;
    target.llBidFirst = null;
    target.tvBidSecondPort = null;
    target.llBidSecond = null;
    target.tvBidThirdPort = null;
    target.llBidThird = null;
    target.tvBidGoods = null;
    target.llBidGoods = null;
    target.tvBidLoss = null;
    target.llBidLoss = null;
    target.tvBidComments = null;
    target.llBidComments = null;
    target.tvBidDetails = null;
    target.itemBidTv = null;
    target.tvBidStatus = null;
    target.llShipName = null;
    target.tvShipName = null;
    target.llBidStatus = null;
  }
}
