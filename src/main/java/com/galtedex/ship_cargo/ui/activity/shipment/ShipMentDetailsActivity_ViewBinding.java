/*
 * Connects each view field of ShipMentDetailsActivity to its view in the layout and routes clicks
 * on two of those views to onViewClicked. The constructor looks up every id in the source view and
 * assigns the typed view to the target's field, failing if a required id is absent or has the
 * wrong type. It keeps the target and the two clickable views so that unbind can clear the fields
 * and listeners later. Once unbind has run, a second call throws.
 */
package com.galtedex.ship_cargo.ui.activity.shipment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class ShipMentDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings have been released.
   */
  private ShipMentDetailsActivity target;

  /**
   * This clickable view, like the one below, is kept only so unbind can remove its listener.
   */
  private View shipmentPushpanelBtnView;

  private View relativeShipDetailsView;

  @UiThread
  public ShipMentDetailsActivity_ViewBinding(ShipMentDetailsActivity target) {
    // Uses the activity window's decor view as the root, so any id in its content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipMentDetailsActivity_ViewBinding(final ShipMentDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    // The description names both the field and the click method, so a lookup failure message
    // points at both.
    view = Utils.findRequiredView(source, R.id.ship_ment_push_panel_btn, "field 'shipmentPushpanelBtn' and method 'onViewClicked'");
    target.shipmentPushpanelBtn = Utils.castView(view, R.id.ship_ment_push_panel_btn, "field 'shipmentPushpanelBtn'", ImageView.class);
    shipmentPushpanelBtnView = view;
    // A debounced listener drops a tap that arrives before the previous one is handled. It passes
    // the view itself on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shipMentPushImg = Utils.findRequiredViewAsType(source, R.id.ship_ment_push_img, "field 'shipMentPushImg'", ImageView.class);
    target.shipMentShipName = Utils.findRequiredViewAsType(source, R.id.ship_ment_ship_name, "field 'shipMentShipName'", TextView.class);
    target.shipMentShipClass = Utils.findRequiredViewAsType(source, R.id.ship_ment_ship_class, "field 'shipMentShipClass'", TextView.class);
    target.shipMentEmptyPort = Utils.findRequiredViewAsType(source, R.id.ship_ment_empty_port, "field 'shipMentEmptyPort'", TextView.class);
    target.shipMentLoadDate = Utils.findRequiredViewAsType(source, R.id.ship_ment_load_date, "field 'shipMentLoadDate'", TextView.class);
    target.shipMentLine = Utils.findRequiredViewAsType(source, R.id.ship_ment_line, "field 'shipMentLine'", TextView.class);
    target.shipMentTotal = Utils.findRequiredViewAsType(source, R.id.ship_ment_total, "field 'shipMentTotal'", TextView.class);
    target.otherIntentionalGoods = Utils.findRequiredViewAsType(source, R.id.other_Intentional_goods, "field 'otherIntentionalGoods'", TextView.class);
    target.otherGoods = Utils.findRequiredViewAsType(source, R.id.other_goods, "field 'otherGoods'", TextView.class);
    target.otherPretend = Utils.findRequiredViewAsType(source, R.id.other_pretend, "field 'otherPretend'", TextView.class);
    target.otherDischarge = Utils.findRequiredViewAsType(source, R.id.other_discharge, "field 'otherDischarge'", TextView.class);
    target.tvShipLong = Utils.findRequiredViewAsType(source, R.id.tv_ship_long, "field 'tvShipLong'", TextView.class);
    target.tvShipWidth = Utils.findRequiredViewAsType(source, R.id.tv_ship_width, "field 'tvShipWidth'", TextView.class);
    target.tvShipWater = Utils.findRequiredViewAsType(source, R.id.tv_ship_water, "field 'tvShipWater'", TextView.class);
    target.tvShipVolume = Utils.findRequiredViewAsType(source, R.id.tv_ship_volume, "field 'tvShipVolume'", TextView.class);
    target.tvShipTotal = Utils.findRequiredViewAsType(source, R.id.tv_ship_total, "field 'tvShipTotal'", TextView.class);
    target.tvShipCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_ship_create_time, "field 'tvShipCreateTime'", TextView.class);
    target.tvShipGrade = Utils.findRequiredViewAsType(source, R.id.tv_ship_grade, "field 'tvShipGrade'", RatingBar.class);
    // Follows the same pattern as the publish button: both click targets share one handler that
    // tells them apart by id.
    view = Utils.findRequiredView(source, R.id.relative_ship_details, "field 'relativeShipDetails' and method 'onViewClicked'");
    target.relativeShipDetails = Utils.castView(view, R.id.relative_ship_details, "field 'relativeShipDetails'", RelativeLayout.class);
    relativeShipDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemShipMentshipGrade = Utils.findRequiredViewAsType(source, R.id.item_shipment_ship_grade, "field 'itemShipMentshipGrade'", TextView.class);
    target.itemShipMEntTotalStorage = Utils.findRequiredViewAsType(source, R.id.item_shipment_total_storage, "field 'itemShipMEntTotalStorage'", TextView.class);
    target.itemShipmentTypeOfShip = Utils.findRequiredViewAsType(source, R.id.item_shipment_type_of_ship, "field 'itemShipmentTypeOfShip'", TextView.class);
    target.itemShipmenShipNavigationArea = Utils.findRequiredViewAsType(source, R.id.item_shipment_ship_navigation_area, "field 'itemShipmenShipNavigationArea'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipMentDetailsActivity target = this.target;
    // Guards against a double unbind; target is nulled before the fields, so a repeat call hits
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the views, so any later access from the activity sees null
    // instead of a view it no longer owns.
    target.mytitlebar = null;
    target.shipmentPushpanelBtn = null;
    target.shipMentPushImg = null;
    target.shipMentShipName = null;
    target.shipMentShipClass = null;
    target.shipMentEmptyPort = null;
    target.shipMentLoadDate = null;
    target.shipMentLine = null;
    target.shipMentTotal = null;
    target.otherIntentionalGoods = null;
    target.otherGoods = null;
    target.otherPretend = null;
    target.otherDischarge = null;
    target.tvShipLong = null;
    target.tvShipWidth = null;
    target.tvShipWater = null;
    target.tvShipVolume = null;
    target.tvShipTotal = null;
    target.tvShipCreateTime = null;
    target.tvShipGrade = null;
    target.relativeShipDetails = null;
    target.itemShipMentshipGrade = null;
    target.itemShipMEntTotalStorage = null;
    target.itemShipmentTypeOfShip = null;
    target.itemShipmenShipNavigationArea = null;

    // Removing the listeners drops the callbacks that capture the target, and then the cached
    // views are released.
    shipmentPushpanelBtnView.setOnClickListener(null);
    shipmentPushpanelBtnView = null;
    relativeShipDetailsView.setOnClickListener(null);
    relativeShipDetailsView = null;
  }
}
