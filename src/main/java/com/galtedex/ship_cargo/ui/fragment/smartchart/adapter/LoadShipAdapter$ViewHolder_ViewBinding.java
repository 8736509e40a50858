/*
 * Connects a LoadShipAdapter.ViewHolder to the eight views of a loaded-ship row: one rating bar
 * and seven text views. The constructor looks up each view by id and casts it. It fails with an
 * error naming the field when a view is missing or of another type. unbind nulls the holder link
 * and every field, and a second unbind throws IllegalStateException.
 */
package com.galtedex.ship_cargo.ui.fragment.smartchart.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;

public class LoadShipAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LoadShipAdapter.ViewHolder target;

  /**
   * Runs on the UI thread. source must be an inflated row that contains all eight ids.
   */
  @UiThread
  public LoadShipAdapter$ViewHolder_ViewBinding(LoadShipAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rbMapLoadShip = Utils.findRequiredViewAsType(source, R.id.rb_map_load_ship, "field 'rbMapLoadShip'", RatingBar.class);
    target.mapLoadShipName = Utils.findRequiredViewAsType(source, R.id.map_load_ship_name, "field 'mapLoadShipName'", TextView.class);
    target.mapLoadShipGoodsName = Utils.findRequiredViewAsType(source, R.id.map_load_ship_goods_name, "field 'mapLoadShipGoodsName'", TextView.class);
    target.mapLoadShipAmount = Utils.findRequiredViewAsType(source, R.id.map_load_ship_amount, "field 'mapLoadShipAmount'", TextView.class);
    target.mapLoadShipLine = Utils.findRequiredViewAsType(source, R.id.map_load_ship_line, "field 'mapLoadShipLine'", TextView.class);
    target.mapLoadShipDetail = Utils.findRequiredViewAsType(source, R.id.map_load_ship_detail, "field 'mapLoadShipDetail'", TextView.class);
    target.mapLoadShipWaybill = Utils.findRequiredViewAsType(source, R.id.map_load_ship_waybill, "field 'mapLoadShipWaybill'", TextView.class);
    target.mapLoadShipType = Utils.findRequiredViewAsType(source, R.id.map_load_ship_type, "field 'mapLoadShipType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadShipAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields lets the null check above catch a repeated call.
    this.target = null;

    // After this, the holder keeps no references to the row's views.
    target.rbMapLoadShip = null;
    target.mapLoadShipName = null;
    target.mapLoadShipGoodsName = null;
    target.mapLoadShipAmount = null;
    target.mapLoadShipLine = null;
    target.mapLoadShipDetail = null;
    target.mapLoadShipWaybill = null;
    target.mapLoadShipType = null;
  }
}
