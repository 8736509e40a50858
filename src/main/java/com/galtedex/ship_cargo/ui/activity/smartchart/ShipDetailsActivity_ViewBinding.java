/*
 * Connects the ship detail screen's fields to their views by id and clears them again. The fields
 * are its title bar, ten text views and a certification image. The one-argument constructor takes
 * the activity's window decor view as the search root and delegates to the two-argument
 * constructor, which stores the activity and assigns each field. unbind drops the stored activity
 * first and then nulls every field, so the activity no longer holds any of those views.
 */
package com.galtedex.ship_cargo.ui.activity.smartchart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class ShipDetailsActivity_ViewBinding implements Unbinder {
  private ShipDetailsActivity target;

  /**
   * The decor view is the search root, so the activity's content must already be set before this
   * runs, or the required lookups fail.
   */
  @UiThread
  public ShipDetailsActivity_ViewBinding(ShipDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipDetailsActivity_ViewBinding(ShipDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type. The
    // quoted text names the field in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.tvShipDetailMmsi = Utils.findRequiredViewAsType(source, R.id.tv_ship_detail_mmsi, "field 'tvShipDetailMmsi'", TextView.class);
    target.tvShipDetailType = Utils.findRequiredViewAsType(source, R.id.tv_ship_detail_type, "field 'tvShipDetailType'", TextView.class);
    target.tvShipDetailName = Utils.findRequiredViewAsType(source, R.id.tv_ship_detail_name, "field 'tvShipDetailName'", TextView.class);
    target.tvShipDetailDate = Utils.findRequiredViewAsType(source, R.id.tv_ship_detail_date, "field 'tvShipDetailDate'", TextView.class);
    target.tvShipDetailTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_ship_detail_total_weight, "field 'tvShipDetailTotalWeight'", TextView.class);
    target.tvShipDetailCarry = Utils.findRequiredViewAsType(source, R.id.tv_ship_detail_carry, "field 'tvShipDetailCarry'", TextView.class);
    target.tvShipDetailLength = Utils.findRequiredViewAsType(source, R.id.tv_ship_detail_length, "field 'tvShipDetailLength'", TextView.class);
    target.tvShipDetailWidth = Utils.findRequiredViewAsType(source, R.id.tv_ship_detail_width, "field 'tvShipDetailWidth'", TextView.class);
    target.tvShipDetailDraught = Utils.findRequiredViewAsType(source, R.id.tv_ship_detail_draught, "field 'tvShipDetailDraught'", TextView.class);
    target.tvShipDetailCheckType = Utils.findRequiredViewAsType(source, R.id.tv_ship_detail_check_type, "field 'tvShipDetailCheckType'", TextView.class);
    target.imgCertified = Utils.findRequiredViewAsType(source, R.id.img_certified, "field 'imgCertified'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and clearing this.target before nulling the fields makes a second unbind
    // throw IllegalStateException instead of running again.
    ShipDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvShipDetailMmsi = null;
    target.tvShipDetailType = null;
    target.tvShipDetailName = null;
    target.tvShipDetailDate = null;
    target.tvShipDetailTotalWeight = null;
    target.tvShipDetailCarry = null;
    target.tvShipDetailLength = null;
    target.tvShipDetailWidth = null;
    target.tvShipDetailDraught = null;
    target.tvShipDetailCheckType = null;
    target.imgCertified = null;
  }
}
