/*
 * Fills the six view fields of a WaybillDetailsAdapter row holder from a row view and sets them
 * back to null on unbind. Every lookup is required, so the source must be the view inflated from
 * item_waybill_details. unbind clears its own target reference before the fields, so it can run
 * only once.
 */
package com.galtedex.ship_cargo.ui.activity.waybill.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;

public class WaybillDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WaybillDetailsAdapter.ViewHolder target;

  @UiThread
  public WaybillDetailsAdapter$ViewHolder_ViewBinding(WaybillDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not of the given class, and
    // the quoted field name goes into the message.
    target.tvItemWaybillDetailsPort = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_details_port, "field 'tvItemWaybillDetailsPort'", TextView.class);
    target.ivItemWaybillDetailsStatus = Utils.findRequiredViewAsType(source, R.id.iv_item_waybill_details_status, "field 'ivItemWaybillDetailsStatus'", ImageView.class);
    target.tvItemWaybillDetailsStatus = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_details_status, "field 'tvItemWaybillDetailsStatus'", TextView.class);
    target.tvItemWaybillDetailsGoods = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_details_goods, "field 'tvItemWaybillDetailsGoods'", TextView.class);
    target.tvItemWaybillDetailsAmount = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_details_amount, "field 'tvItemWaybillDetailsAmount'", TextView.class);
    target.tvItemWaybillDetailsDate = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_details_date, "field 'tvItemWaybillDetailsDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaybillDetailsAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and fails here instead of touching the holder
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the holder from keeping the row's views reachable.
    target.tvItemWaybillDetailsPort = null;
    target.ivItemWaybillDetailsStatus = null;
    target.tvItemWaybillDetailsStatus = null;
    target.tvItemWaybillDetailsGoods = null;
    target.tvItemWaybillDetailsAmount = null;
    target.tvItemWaybillDetailsDate = null;
  }
}
