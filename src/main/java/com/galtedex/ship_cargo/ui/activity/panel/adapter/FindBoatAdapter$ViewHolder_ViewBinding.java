/*
 * Looks up each view of a find-boat list row by its resource id inside the row's root view and
 * stores it in the matching ViewHolder field, then sets those fields back to null on unbind. The
 * constructor does every lookup at once. Utils.findRequiredViewAsType fails when an id is missing
 * from the inflated layout or the view has a different class, and the quoted field description is
 * used in that error. unbind works once; a second call throws because the target reference has
 * already been dropped.
 */
package com.galtedex.ship_cargo.ui.activity.panel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;

public class FindBoatAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled by the constructor; unbind sets this to null, which is also how
   * a repeated unbind is detected.
   */
  private FindBoatAdapter.ViewHolder target;

  @UiThread
  public FindBoatAdapter$ViewHolder_ViewBinding(FindBoatAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every id below must exist in the row layout passed as source. A field added to ViewHolder
    // needs a matching line here and in unbind, or it stays null after binding.
    target.itemFindBoatShipName = Utils.findRequiredViewAsType(source, R.id.item_find_boat_ship_name, "field 'itemFindBoatShipName'", TextView.class);
    target.itemFindBoatShipment = Utils.findRequiredViewAsType(source, R.id.item_find_boat_shipment, "field 'itemFindBoatShipment'", LinearLayout.class);
    target.linearFindBoatTitle = Utils.findRequiredViewAsType(source, R.id.linear_find_boat_title, "field 'linearFindBoatTitle'", LinearLayout.class);
    target.itemFindBoatShipCompanyName = Utils.findRequiredViewAsType(source, R.id.item_find_boat_ship_company_name, "field 'itemFindBoatShipCompanyName'", TextView.class);
    target.itemFindBoatShipClass = Utils.findRequiredViewAsType(source, R.id.item_find_boat_ship_class, "field 'itemFindBoatShipClass'", TextView.class);
    target.itemFindBoatShipTotal = Utils.findRequiredViewAsType(source, R.id.item_find_boat_ship_total, "field 'itemFindBoatShipTotal'", TextView.class);
    target.itemFindBoatShipEmpty = Utils.findRequiredViewAsType(source, R.id.item_find_boat_ship_empty, "field 'itemFindBoatShipEmpty'", TextView.class);
    target.itemFindBoatShipEmptyPort = Utils.findRequiredViewAsType(source, R.id.item_find_boat_ship_empty_port, "field 'itemFindBoatShipEmptyPort'", TextView.class);
    target.itemFindBoatShipLine = Utils.findRequiredViewAsType(source, R.id.item_find_boat_ship_line, "field 'itemFindBoatShipLine'", TextView.class);
    target.itemFindBoatShipRight = Utils.findRequiredViewAsType(source, R.id.item_find_boat_ship_right, "field 'itemFindBoatShipRight'", RelativeLayout.class);
    target.findShipPushImg = Utils.findRequiredViewAsType(source, R.id.find_ship_push_img, "field 'findShipPushImg'", ImageView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.find_ship_ratingbar, "field 'ratingBar'", RatingBar.class);
    target.shipJobAreaName = Utils.findRequiredViewAsType(source, R.id.item_find_boat_ship_job_area_name, "field 'shipJobAreaName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindBoatAdapter.ViewHolder target = this.target;
    // Copying the target to a local and clearing the field before nulling the views makes any
    // later unbind fail fast instead of clearing an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemFindBoatShipName = null;
    target.itemFindBoatShipment = null;
    target.linearFindBoatTitle = null;
    target.itemFindBoatShipCompanyName = null;
    target.itemFindBoatShipClass = null;
    target.itemFindBoatShipTotal = null;
    target.itemFindBoatShipEmpty = null;
    target.itemFindBoatShipEmptyPort = null;
    target.itemFindBoatShipLine = null;
    target.itemFindBoatShipRight = null;
    target.findShipPushImg = null;
    target.ratingBar = null;
    target.shipJobAreaName = null;
  }
}
