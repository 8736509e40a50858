/*
 * Looks up each view of a bid list row by resource id inside the row's root view and stores it in
 * the matching ReplyAdapter ViewHolder field, including a custom XCFlowLayout. unbind sets the
 * fields back to null. Utils.findRequiredViewAsType fails on a missing id or a view of the wrong
 * class, and reports the quoted field description. A second unbind throws because the target was
 * already cleared.
 */
package com.galtedex.ship_cargo.ui.activity.panel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.XCFlowLayout;

public class ReplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the binding as already released.
   */
  private ReplyAdapter.ViewHolder target;

  @UiThread
  public ReplyAdapter$ViewHolder_ViewBinding(ReplyAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every id below must exist in the row layout. A new holder field needs a line here and
    // another in unbind.
    target.itemBidPublictypeImg = Utils.findRequiredViewAsType(source, R.id.item_bid_publictype_img, "field 'itemBidPublictypeImg'", ImageView.class);
    target.itemBidCompanyName = Utils.findRequiredViewAsType(source, R.id.item_bid_company_name, "field 'itemBidCompanyName'", TextView.class);
    target.itemBidShipName = Utils.findRequiredViewAsType(source, R.id.item_bid_ship_name, "field 'itemBidShipName'", TextView.class);
    target.itemBidPrice = Utils.findRequiredViewAsType(source, R.id.item_bid_price, "field 'itemBidPrice'", TextView.class);
    target.itemBidLoadDate = Utils.findRequiredViewAsType(source, R.id.item_bid_load_date, "field 'itemBidLoadDate'", TextView.class);
    target.itemBidTotal = Utils.findRequiredViewAsType(source, R.id.item_bid_total, "field 'itemBidTotal'", TextView.class);
    // This view is cast to TextView, so the holder field must stay declared as TextView for the
    // assignment to compile.
    target.itemBidStatusImg = Utils.findRequiredViewAsType(source, R.id.item_bid_status_img, "field 'itemBidStatusImg'", TextView.class);
    target.itemlinearTotal = Utils.findRequiredViewAsType(source, R.id.item_linear_total, "field 'itemlinearTotal'", LinearLayout.class);
    target.tvItemBidPriceSub = Utils.findRequiredViewAsType(source, R.id.tv_item_bid_price_sub, "field 'tvItemBidPriceSub'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.bid_listview_rating_bar, "field 'ratingBar'", RatingBar.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.reply_page_details, "field 'imageView'", ImageView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.reply_flowlayout, "field 'flowLayout'", XCFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyAdapter.ViewHolder target = this.target;
    // The target is nulled before its fields are cleared, so any later unbind call throws instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemBidPublictypeImg = null;
    target.itemBidCompanyName = null;
    target.itemBidShipName = null;
    target.itemBidPrice = null;
    target.itemBidLoadDate = null;
    target.itemBidTotal = null;
    target.itemBidStatusImg = null;
    target.itemlinearTotal = null;
    target.tvItemBidPriceSub = null;
    target.ratingBar = null;
    target.imageView = null;
    target.flowLayout = null;
  }
}
