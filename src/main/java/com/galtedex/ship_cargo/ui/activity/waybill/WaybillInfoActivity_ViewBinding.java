/*
 * Connects each annotated view field of WaybillInfoActivity to its view in the layout by resource
 * id, and clears those fields again on unbind. One constructor uses the activity's window decor
 * view as the search root. The other takes an explicit root and does every lookup. unbind is valid
 * once per instance, because it clears the stored activity reference and treats a missing
 * reference as already unbound.
 */
package com.galtedex.ship_cargo.ui.activity.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class WaybillInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null state to detect a second call.
   */
  private WaybillInfoActivity target;

  @UiThread
  public WaybillInfoActivity_ViewBinding(WaybillInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaybillInfoActivity_ViewBinding(WaybillInfoActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.mypageloading = Utils.findRequiredViewAsType(source, R.id.mypageloading, "field 'mypageloading'", ShipEmptyView.class);
    target.waybPort = Utils.findRequiredViewAsType(source, R.id.wayb_port, "field 'waybPort'", TextView.class);
    target.waybShipName = Utils.findRequiredViewAsType(source, R.id.wayb_ship_name, "field 'waybShipName'", TextView.class);
    target.waybRating = Utils.findRequiredViewAsType(source, R.id.wayb_rating, "field 'waybRating'", RatingBar.class);
    target.tvWaybillInfoNumber = Utils.findRequiredViewAsType(source, R.id.tv_waybill_info_number, "field 'tvWaybillInfoNumber'", TextView.class);
    target.tvWaybillInfoGoods = Utils.findRequiredViewAsType(source, R.id.tv_waybill_info_goods, "field 'tvWaybillInfoGoods'", TextView.class);
    target.tvWaybillInfoAmount = Utils.findRequiredViewAsType(source, R.id.tv_waybill_info_amount, "field 'tvWaybillInfoAmount'", TextView.class);
    target.tvWaybillInfoLoadDate = Utils.findRequiredViewAsType(source, R.id.tv_waybill_info_load_date, "field 'tvWaybillInfoLoadDate'", TextView.class);
    target.tvWaybillInfoLoss = Utils.findRequiredViewAsType(source, R.id.tv_waybill_info_loss, "field 'tvWaybillInfoLoss'", TextView.class);
    target.waybillLl = Utils.findRequiredViewAsType(source, R.id.waybill_ll, "field 'waybillLl'", LinearLayout.class);
    target.waybillLoad = Utils.findRequiredViewAsType(source, R.id.waybill_load, "field 'waybillLoad'", TextView.class);
    target.llWaybillLoad = Utils.findRequiredViewAsType(source, R.id.ll_waybill_load, "field 'llWaybillLoad'", LinearLayout.class);
    target.waybillUnload1 = Utils.findRequiredViewAsType(source, R.id.waybill_unload1, "field 'waybillUnload1'", TextView.class);
    target.llWaybillUnload1 = Utils.findRequiredViewAsType(source, R.id.ll_waybill_unload1, "field 'llWaybillUnload1'", LinearLayout.class);
    target.waybillUnload2 = Utils.findRequiredViewAsType(source, R.id.waybill_unload2, "field 'waybillUnload2'", TextView.class);
    target.llWaybillUnload2 = Utils.findRequiredViewAsType(source, R.id.ll_waybill_unload2, "field 'llWaybillUnload2'", LinearLayout.class);
    target.waybillUnload3 = Utils.findRequiredViewAsType(source, R.id.waybill_unload3, "field 'waybillUnload3'", TextView.class);
    target.llWaybillUnload3 = Utils.findRequiredViewAsType(source, R.id.ll_waybill_unload3, "field 'llWaybillUnload3'", LinearLayout.class);
    // These fields are bound like the rest; the activity shown never reads them after binding.
    target.item21Tv1 = Utils.findRequiredViewAsType(source, R.id.item21_tv1, "field 'item21Tv1'", TextView.class);
    target.item21Tv2 = Utils.findRequiredViewAsType(source, R.id.item21_tv2, "field 'item21Tv2'", TextView.class);
    target.item21Tv3 = Utils.findRequiredViewAsType(source, R.id.item21_tv3, "field 'item21Tv3'", TextView.class);
    target.item21Tv4 = Utils.findRequiredViewAsType(source, R.id.item21_tv4, "field 'item21Tv4'", TextView.class);
    target.item21Tv5 = Utils.findRequiredViewAsType(source, R.id.item21_tv5, "field 'item21Tv5'", TextView.class);
    target.item21Tv6 = Utils.findRequiredViewAsType(source, R.id.item21_tv6, "field 'item21Tv6'", TextView.class);
    target.tv2000 = Utils.findRequiredViewAsType(source, R.id.tv2000, "field 'tv2000'", TextView.class);
    target.item22Tv1 = Utils.findRequiredViewAsType(source, R.id.item22_tv1, "field 'item22Tv1'", TextView.class);
    target.item22Tv2 = Utils.findRequiredViewAsType(source, R.id.item22_tv2, "field 'item22Tv2'", TextView.class);
    target.item22Tv3 = Utils.findRequiredViewAsType(source, R.id.item22_tv3, "field 'item22Tv3'", TextView.class);
    target.item22Tv4 = Utils.findRequiredViewAsType(source, R.id.item22_tv4, "field 'item22Tv4'", TextView.class);
    target.item22Tv5 = Utils.findRequiredViewAsType(source, R.id.item22_tv5, "field 'item22Tv5'", TextView.class);
    target.item22Tv6 = Utils.findRequiredViewAsType(source, R.id.item22_tv6, "field 'item22Tv6'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaybillInfoActivity target = this.target;
    // An unbind on an already unbound instance ends here with an exception rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is reset to null, so the activity no longer keeps references
    // to the views after unbinding.
    target.mytitlebar = null;
    target.mypageloading = null;
    target.waybPort = null;
    target.waybShipName = null;
    target.waybRating = null;
    target.tvWaybillInfoNumber = null;
    target.tvWaybillInfoGoods = null;
    target.tvWaybillInfoAmount = null;
    target.tvWaybillInfoLoadDate = null;
    target.tvWaybillInfoLoss = null;
    target.waybillLl = null;
    target.waybillLoad = null;
    target.llWaybillLoad = null;
    target.waybillUnload1 = null;
    target.llWaybillUnload1 = null;
    target.waybillUnload2 = null;
    target.llWaybillUnload2 = null;
    target.waybillUnload3 = null;
    target.llWaybillUnload3 = null;
    target.item21Tv1 = null;
    target.item21Tv2 = null;
    target.item21Tv3 = null;
    target.item21Tv4 = null;
    target.item21Tv5 = null;
    target.item21Tv6 = null;
    target.tv2000 = null;
    target.item22Tv1 = null;
    target.item22Tv2 = null;
    target.item22Tv3 = null;
    target.item22Tv4 = null;
    target.item22Tv5 = null;
    target.item22Tv6 = null;
  }
}
