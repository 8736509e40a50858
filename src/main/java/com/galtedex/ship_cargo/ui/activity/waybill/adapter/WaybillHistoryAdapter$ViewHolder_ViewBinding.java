/*
 * Binds the seven view fields of a WaybillHistoryAdapter row holder from a row view and clears
 * them on unbind. Every lookup is required, so the source must be the view inflated from
 * item_waybill_history. unbind nulls its target before the fields, so a repeat call throws
 * IllegalStateException.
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

public class WaybillHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WaybillHistoryAdapter.ViewHolder target;

  @UiThread
  public WaybillHistoryAdapter$ViewHolder_ViewBinding(WaybillHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, naming the quoted field.
    target.tvItemWaybillHistoryIds = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_history_ids, "field 'tvItemWaybillHistoryIds'", TextView.class);
    // The status fields are named without "History" while their ids include it; this pairing, not
    // the names, decides which view lands in which field.
    target.ivItemWaybillStatus = Utils.findRequiredViewAsType(source, R.id.iv_item_waybill_history_status, "field 'ivItemWaybillStatus'", ImageView.class);
    target.tvItemWaybillStatus = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_history_status, "field 'tvItemWaybillStatus'", TextView.class);
    target.tvItemWaybillHistoryShipName = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_history_ship_name, "field 'tvItemWaybillHistoryShipName'", TextView.class);
    target.tvItemWaybillHistoryContact = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_history_contact, "field 'tvItemWaybillHistoryContact'", TextView.class);
    target.tvItemWaybillHistoryPhone = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_history_phone, "field 'tvItemWaybillHistoryPhone'", TextView.class);
    target.tvItemWaybillHistoryTime = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_history_time, "field 'tvItemWaybillHistoryTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaybillHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references stops the holder from keeping the row's views reachable.
    target.tvItemWaybillHistoryIds = null;
    target.ivItemWaybillStatus = null;
    target.tvItemWaybillStatus = null;
    target.tvItemWaybillHistoryShipName = null;
    target.tvItemWaybillHistoryContact = null;
    target.tvItemWaybillHistoryPhone = null;
    target.tvItemWaybillHistoryTime = null;
  }
}
