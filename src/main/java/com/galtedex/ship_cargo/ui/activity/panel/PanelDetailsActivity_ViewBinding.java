/*
 * Wires the views of the panel details screen into the matching fields of PanelDetailsActivity by
 * resource id, and routes taps on the look-more row to the activity's onViewClicked. The
 * constructor does every lookup at once against one root view and stops at the first id that is
 * absent or of the wrong class. unbind later nulls those same fields and removes the click
 * listener. Each binding object serves one activity and can be unbound only once, since a second
 * call finds target already null and throws.
 */
package com.galtedex.ship_cargo.ui.activity.panel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.TitleBar;
import com.galtedex.ship_cargo.ui.widget.XCFlowLayout;

public class PanelDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind so its fields can be cleared; a null here marks the bindings
   * as already cleared.
   */
  private PanelDetailsActivity target;

  /**
   * Kept apart from target.linearLookMore because unbind nulls that activity field first but still
   * needs the view afterwards to remove its listener.
   */
  private View linearLookMoreView;

  @UiThread
  public PanelDetailsActivity_ViewBinding(PanelDetailsActivity target) {
    // Searches from the window's decor view, so any id inflated into the activity's window can be
    // found; the content view must already be set, or the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PanelDetailsActivity_ViewBinding(final PanelDetailsActivity target, View source) {
    // Each lookup below finds the view under source by id and casts it to the field's class. A
    // missing id or a view of another class throws IllegalStateException, and the quoted field
    // name goes into that message. Lookups run in order, so the first failure stops binding and
    // leaves every later field unset.
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.tvPanelDetailsMaterialNo = Utils.findRequiredViewAsType(source, R.id.tv_panel_details_material_no, "field 'tvPanelDetailsMaterialNo'", TextView.class);
    target.tvPanelDetailsPushShipCount = Utils.findRequiredViewAsType(source, R.id.tv_panel_details_push_ship_count, "field 'tvPanelDetailsPushShipCount'", TextView.class);
    // goodsOrderPushImg is cast to TextView, so the view with this id must be a TextView or a
    // subclass for the cast to pass.
    target.goodsOrderPushImg = Utils.findRequiredViewAsType(source, R.id.goods_order_push_img, "field 'goodsOrderPushImg'", TextView.class);
    target.tvPanelDetailsGoods = Utils.findRequiredViewAsType(source, R.id.tv_panel_details_goods, "field 'tvPanelDetailsGoods'", TextView.class);
    target.tvPanelDetailsTime = Utils.findRequiredViewAsType(source, R.id.tv_panel_details_time, "field 'tvPanelDetailsTime'", TextView.class);
    target.tvPanelDetailsLastTime = Utils.findRequiredViewAsType(source, R.id.tv_panel_details_last_time, "field 'tvPanelDetailsLastTime'", TextView.class);
    target.linearPanelDetailsLastTime = Utils.findRequiredViewAsType(source, R.id.linear_panel_details_last_time, "field 'linearPanelDetailsLastTime'", LinearLayout.class);
    target.tvPanelDetailsFromPortName = Utils.findRequiredViewAsType(source, R.id.tv_panel_details_from_port_name, "field 'tvPanelDetailsFromPortName'", TextView.class);
    target.tvPanelDetailsToPortNameF = Utils.findRequiredViewAsType(source, R.id.tv_panel_details_to_port_name_f, "field 'tvPanelDetailsToPortNameF'", TextView.class);
    target.tvPanelDetailsToPortNameS = Utils.findRequiredViewAsType(source, R.id.tv_panel_details_to_port_name_s, "field 'tvPanelDetailsToPortNameS'", TextView.class);
    target.tvPanelDetailsToPortNameT = Utils.findRequiredViewAsType(source, R.id.tv_panel_details_to_port_name_t, "field 'tvPanelDetailsToPortNameT'", TextView.class);
    target.itemFromImg = Utils.findRequiredViewAsType(source, R.id.item_from_img, "field 'itemFromImg'", ImageView.class);
    target.itemToImgF = Utils.findRequiredViewAsType(source, R.id.item_to_img_f, "field 'itemToImgF'", ImageView.class);
    target.itemToImgS = Utils.findRequiredViewAsType(source, R.id.item_to_img_s, "field 'itemToImgS'", ImageView.class);
    target.itemToImgT = Utils.findRequiredViewAsType(source, R.id.item_to_img_t, "field 'itemToImgT'", ImageView.class);
    // Bound as a plain View with no cast, so a view of any class under this id is accepted.
    target.lineContentDown = Utils.findRequiredView(source, R.id.line_content_down, "field 'lineContentDown'");
    target.downImg = Utils.findRequiredViewAsType(source, R.id.down_img, "field 'downImg'", ImageView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.linearDetails = Utils.findRequiredViewAsType(source, R.id.linear_details, "field 'linearDetails'", LinearLayout.class);
    target.tvPanelDetailsBrowse = Utils.findRequiredViewAsType(source, R.id.tv_panel_details_browse, "field 'tvPanelDetailsBrowse'", TextView.class);
    target.linearBrowse = Utils.findRequiredViewAsType(source, R.id.linear_browse, "field 'linearBrowse'", LinearLayout.class);
    target.tvPanelDetailsPublisherName = Utils.findRequiredViewAsType(source, R.id.tv_panel_details_publisher_name, "field 'tvPanelDetailsPublisherName'", TextView.class);
    target.tvPanelDetailsCargoCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_panel_details_cargo_company_name, "field 'tvPanelDetailsCargoCompanyName'", TextView.class);
    target.tvPanelDetailsPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_panel_details_publish_time, "field 'tvPanelDetailsPublishTime'", TextView.class);
    target.tvPanelDetailsTotal = Utils.findRequiredViewAsType(source, R.id.tv_panel_details_total, "field 'tvPanelDetailsTotal'", TextView.class);
    target.tvPanelDetailsDate = Utils.findRequiredViewAsType(source, R.id.tv_panel_details_date, "field 'tvPanelDetailsDate'", TextView.class);
    target.tvPanelDetailsLoss = Utils.findRequiredViewAsType(source, R.id.tv_panel_details_loss, "field 'tvPanelDetailsLoss'", TextView.class);
    target.tvPanelDetailsPrice = Utils.findRequiredViewAsType(source, R.id.tv_panel_details_price, "field 'tvPanelDetailsPrice'", TextView.class);
    target.tvPanelDetailsInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_panel_details_invoice_type, "field 'tvPanelDetailsInvoiceType'", TextView.class);
    target.tvPanelDetailsCargoMessage = Utils.findRequiredViewAsType(source, R.id.tv_panel_details_cargo_message, "field 'tvPanelDetailsCargoMessage'", TextView.class);
    target.tvPanelDetailsDownDesign = Utils.findRequiredViewAsType(source, R.id.tv_panel_details_down_design, "field 'tvPanelDetailsDownDesign'", TextView.class);
    target.tvPanelDetailsDownPayment = Utils.findRequiredViewAsType(source, R.id.tv_panel_details_down_payment, "field 'tvPanelDetailsDownPayment'", TextView.class);
    target.tvPanelDetailsDownLoading = Utils.findRequiredViewAsType(source, R.id.tv_panel_details_down_loading, "field 'tvPanelDetailsDownLoading'", TextView.class);
    target.tvPanelDetailsDownPortFeePayByName = Utils.findRequiredViewAsType(source, R.id.tv_panel_details_down_portFeePayByName, "field 'tvPanelDetailsDownPortFeePayByName'", TextView.class);
    target.tvPanelDetailsDownDemurrageFee = Utils.findRequiredViewAsType(source, R.id.tv_panel_details_down_demurrage_fee, "field 'tvPanelDetailsDownDemurrageFee'", TextView.class);
    target.tvPanelDetailsDownTwoPortHour = Utils.findRequiredViewAsType(source, R.id.tv_panel_details_down_two_port_hour, "field 'tvPanelDetailsDownTwoPortHour'", TextView.class);
    target.tvPanelDetailsDownShipOilPollutionPayByName = Utils.findRequiredViewAsType(source, R.id.tv_panel_details_down_ship_oil_pollution_pay_by_name, "field 'tvPanelDetailsDownShipOilPollutionPayByName'", TextView.class);
    target.tvPanelDetailsDownFromSamplingModelName = Utils.findRequiredViewAsType(source, R.id.tv_panel_details_down_from_sampling_model_name, "field 'tvPanelDetailsDownFromSamplingModelName'", TextView.class);
    target.tvPanelDetailsDownToSamplingModelName = Utils.findRequiredViewAsType(source, R.id.tv_panel_details_down_to_sampling_model_name, "field 'tvPanelDetailsDownToSamplingModelName'", TextView.class);
    target.tvPanelDetailsDownFromPortMeasureTypeName = Utils.findRequiredViewAsType(source, R.id.tv_panel_details_down_from_port_measure_type_name, "field 'tvPanelDetailsDownFromPortMeasureTypeName'", TextView.class);
    target.tvPanelDetailsDownToPortMeasureTypeName = Utils.findRequiredViewAsType(source, R.id.tv_panel_details_down_to_port_measure_type_name, "field 'tvPanelDetailsDownToPortMeasureTypeName'", TextView.class);
    // Fetched as a plain View first so that the same instance can be both cast into the field and
    // given the click listener; the description names the field and the method for the error
    // message if the id is missing.
    View view = Utils.findRequiredView(source, R.id.linear_look_more, "field 'linearLookMore' and method 'onViewClicked'");
    target.linearLookMore = Utils.castView(view, R.id.linear_look_more, "field 'linearLookMore'", LinearLayout.class);
    // Stored so that unbind can still reach the view after the activity's field has been nulled.
    linearLookMoreView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // released on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, so the view holds a path to the activity until
        // unbind detaches it.
        target.onViewClicked();
      }
    });
    // tvContentUp and tvContentDown are cast to LinearLayout, so these ids must name LinearLayout
    // views even though the fields carry a tv prefix.
    target.tvContentUp = Utils.findRequiredViewAsType(source, R.id.tv_content_up, "field 'tvContentUp'", LinearLayout.class);
    target.tvContentDown = Utils.findRequiredViewAsType(source, R.id.tv_content_down, "field 'tvContentDown'", LinearLayout.class);
    // Each linear row container from here on shares its suffix with a tvPanelDetailsDown text
    // field bound above; each one is looked up on its own, so every one of these ids must exist in
    // the layout.
    target.linearDesign = Utils.findRequiredViewAsType(source, R.id.linear_design, "field 'linearDesign'", LinearLayout.class);
    target.linearPayment = Utils.findRequiredViewAsType(source, R.id.linear_payment, "field 'linearPayment'", LinearLayout.class);
    target.linearLoading = Utils.findRequiredViewAsType(source, R.id.linear_loading, "field 'linearLoading'", LinearLayout.class);
    target.linearPortFeePayByName = Utils.findRequiredViewAsType(source, R.id.linear_port_fee_pay_by_name, "field 'linearPortFeePayByName'", LinearLayout.class);
    target.linearDemurrageFee = Utils.findRequiredViewAsType(source, R.id.linear_demurrage_fee, "field 'linearDemurrageFee'", LinearLayout.class);
    target.linearTwoPortHour = Utils.findRequiredViewAsType(source, R.id.linear_two_port_hour, "field 'linearTwoPortHour'", LinearLayout.class);
    target.linearShipOilPollutionPayByName = Utils.findRequiredViewAsType(source, R.id.linear_ship_oil_pollution_pay_by_name, "field 'linearShipOilPollutionPayByName'", LinearLayout.class);
    target.linearFromSamplingModelName = Utils.findRequiredViewAsType(source, R.id.linear_from_sampling_model_name, "field 'linearFromSamplingModelName'", LinearLayout.class);
    target.linearToSamplingModelName = Utils.findRequiredViewAsType(source, R.id.linear_to_sampling_model_name, "field 'linearToSamplingModelName'", LinearLayout.class);
    target.linearFromPortMeasureTypeName = Utils.findRequiredViewAsType(source, R.id.linear_from_port_measure_type_name, "field 'linearFromPortMeasureTypeName'", LinearLayout.class);
    target.linearToPortMeasureTypeName = Utils.findRequiredViewAsType(source, R.id.linear_to_port_measure_type_name, "field 'linearToPortMeasureTypeName'", LinearLayout.class);
    // The view under panel_details_flow_layout must be an XCFlowLayout or a subclass, or the cast
    // throws.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.panel_details_flow_layout, "field 'flowLayout'", XCFlowLayout.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PanelDetailsActivity target = this.target;
    // A second unbind lands here, since the first call has already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before touching any field marks the binding as spent at once, so any
    // later call takes the throw branch.
    this.target = null;

    // Every field the constructor set is reset to null, so the activity keeps no view references
    // after unbind. A field added to the constructor needs a matching line here.
    target.mytitlebar = null;
    target.tvPanelDetailsMaterialNo = null;
    target.tvPanelDetailsPushShipCount = null;
    target.goodsOrderPushImg = null;
    target.tvPanelDetailsGoods = null;
    target.tvPanelDetailsTime = null;
    target.tvPanelDetailsLastTime = null;
    target.linearPanelDetailsLastTime = null;
    target.tvPanelDetailsFromPortName = null;
    target.tvPanelDetailsToPortNameF = null;
    target.tvPanelDetailsToPortNameS = null;
    target.tvPanelDetailsToPortNameT = null;
    target.itemFromImg = null;
    target.itemToImgF = null;
    target.itemToImgS = null;
    target.itemToImgT = null;
    target.lineContentDown = null;
    target.downImg = null;
    target.tvMore = null;
    target.linearDetails = null;
    target.tvPanelDetailsBrowse = null;
    target.linearBrowse = null;
    target.tvPanelDetailsPublisherName = null;
    target.tvPanelDetailsCargoCompanyName = null;
    target.tvPanelDetailsPublishTime = null;
    target.tvPanelDetailsTotal = null;
    target.tvPanelDetailsDate = null;
    target.tvPanelDetailsLoss = null;
    target.tvPanelDetailsPrice = null;
    target.tvPanelDetailsInvoiceType = null;
    target.tvPanelDetailsCargoMessage = null;
    target.tvPanelDetailsDownDesign = null;
    target.tvPanelDetailsDownPayment = null;
    target.tvPanelDetailsDownLoading = null;
    target.tvPanelDetailsDownPortFeePayByName = null;
    target.tvPanelDetailsDownDemurrageFee = null;
    target.tvPanelDetailsDownTwoPortHour = null;
    target.tvPanelDetailsDownShipOilPollutionPayByName = null;
    target.tvPanelDetailsDownFromSamplingModelName = null;
    target.tvPanelDetailsDownToSamplingModelName = null;
    target.tvPanelDetailsDownFromPortMeasureTypeName = null;
    target.tvPanelDetailsDownToPortMeasureTypeName = null;
    target.linearLookMore = null;
    target.tvContentUp = null;
    target.tvContentDown = null;
    target.linearDesign = null;
    target.linearPayment = null;
    target.linearLoading = null;
    target.linearPortFeePayByName = null;
    target.linearDemurrageFee = null;
    target.linearTwoPortHour = null;
    target.linearShipOilPollutionPayByName = null;
    target.linearFromSamplingModelName = null;
    target.linearToSamplingModelName = null;
    target.linearFromPortMeasureTypeName = null;
    target.linearToPortMeasureTypeName = null;
    target.flowLayout = null;
    target.tvUpdateTime = null;
    target.tvTimeTitle = null;

    // Removing the listener drops the view's reference to the anonymous listener, and through it
    // to the activity.
    linearLookMoreView.setOnClickListener(null);
    // Nulled last because the line above still needs it.
    linearLookMoreView = null;
  }
}
