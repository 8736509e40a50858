/*
 * Connects BidDetailsActivity to its layout. The constructor finds each required view under the
 * given root, casts it to the field's type and assigns it on the activity. It also attaches
 * debounced click listeners to the give-up, renegotiation, ok and look-more views, and these
 * forward to the activity's onViewClicked. unbind is called once after binding: it clears all
 * fields, then removes the four listeners through the views kept in this object's own fields.
 */
package com.galtedex.ship_cargo.ui.activity.panel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class BidDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind so that the same activity's fields can be cleared. Null afterwards marks the
   * binding as spent.
   */
  private BidDetailsActivity target;

  /**
   * Each of these four fields keeps one clickable view, so unbind can detach its listener after
   * the activity's own field has been nulled.
   */
  private View view2131296337;

  private View view2131296344;

  private View view2131296340;

  private View view2131296962;

  /**
   * Uses the window's decor view as the search root, so every id looked up below must lie
   * somewhere in the activity's current window content.
   */
  @UiThread
  public BidDetailsActivity_ViewBinding(BidDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id not found under source makes the required lookup throw, so the layout must contain all
   * of these views. Fields assigned before such a failure stay set.
   */
  @UiThread
  public BidDetailsActivity_ViewBinding(final BidDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the lookup result long enough to cast it, store it
    // in the field and attach the listener.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call. The quoted text only names
    // the field in the error message if the view is missing or of another type.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.tvItemNegotiationShipName = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_ship_name, "field 'tvItemNegotiationShipName'", TextView.class);
    target.tvBidCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_bid_company_name, "field 'tvBidCompanyName'", TextView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    // Clickable views are found as plain View first, because the same object is both cast into the
    // typed field and kept untyped for unbind.
    view = Utils.findRequiredView(source, R.id.bid_details_give_up, "field 'bidDetailsGiveUp' and method 'onViewClicked'");
    target.bidDetailsGiveUp = Utils.castView(view, R.id.bid_details_give_up, "field 'bidDetailsGiveUp'", TextView.class);
    view2131296337 = view;
    // The debouncing listener drops further clicks, on this or any other debounced view, until a
    // re-enable step posted on the first click has run. A quick double tap therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on. A single onViewClicked handles give-up, renegotiation and
        // ok, and must tell them apart from this argument.
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the give-up view: required lookup, cast into the field, untyped copy for
    // unbind, then a debounced forward.
    view = Utils.findRequiredView(source, R.id.bid_details_renegotiation, "field 'bidDetailsRenegotiation' and method 'onViewClicked'");
    target.bidDetailsRenegotiation = Utils.castView(view, R.id.bid_details_renegotiation, "field 'bidDetailsRenegotiation'", TextView.class);
    view2131296344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Third forwarding view. Like the two before it, it hands the clicked view to onViewClicked.
    view = Utils.findRequiredView(source, R.id.bid_details_ok, "field 'bidDetailsOk' and method 'onViewClicked'");
    target.bidDetailsOk = Utils.castView(view, R.id.bid_details_ok, "field 'bidDetailsOk'", TextView.class);
    view2131296340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bidDetailsImg = Utils.findRequiredViewAsType(source, R.id.bid_details_img, "field 'bidDetailsImg'", ImageView.class);
    target.llBidBtn = Utils.findRequiredViewAsType(source, R.id.ll_bid_btn, "field 'llBidBtn'", LinearLayout.class);
    // The look-more target is a LinearLayout, so the click listener sits on the layout container
    // itself.
    view = Utils.findRequiredView(source, R.id.linear_look_more, "field 'linearLookMore' and method 'onViewClicked'");
    target.linearLookMore = Utils.castView(view, R.id.linear_look_more, "field 'linearLookMore'", LinearLayout.class);
    view2131296962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other three, this listener calls the onViewClicked overload with no
        // arguments, so that handler cannot see which view fired.
        target.onViewClicked();
      }
    });
    target.downImg = Utils.findRequiredViewAsType(source, R.id.down_img, "field 'downImg'", ImageView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.tvContentDown = Utils.findRequiredViewAsType(source, R.id.tv_content_down, "field 'tvContentDown'", LinearLayout.class);
    // Bound without a cast because the field is a plain View. Any widget type under this id
    // satisfies it.
    target.lineContentDown = Utils.findRequiredView(source, R.id.line_content_down, "field 'lineContentDown'");
    target.bidDetailsPrice = Utils.findRequiredViewAsType(source, R.id.bid_details_price, "field 'bidDetailsPrice'", TextView.class);
    target.bidDetailsPriceUnit = Utils.findRequiredViewAsType(source, R.id.bid_details_price_unit, "field 'bidDetailsPriceUnit'", TextView.class);
    target.bidDetailsBidNum = Utils.findRequiredViewAsType(source, R.id.bid_details_bid_num, "field 'bidDetailsBidNum'", TextView.class);
    // The lookup goes by the id, not the field name, and a view of another type under that id
    // makes the cast throw.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.bid_details_rating_bar, "field 'ratingBar'", RatingBar.class);
    target.linearDetailsBid = Utils.findRequiredViewAsType(source, R.id.linear_details_bid, "field 'linearDetailsBid'", LinearLayout.class);
    target.bidDetailsInvoiceType = Utils.findRequiredViewAsType(source, R.id.bid_details_invoice_type, "field 'bidDetailsInvoiceType'", TextView.class);
    target.tvBidDetailsLoadDate = Utils.findRequiredViewAsType(source, R.id.tv_bid_details_load_date, "field 'tvBidDetailsLoadDate'", TextView.class);
    target.tvBidDetailsTotal = Utils.findRequiredViewAsType(source, R.id.tv_bid_details_total, "field 'tvBidDetailsTotal'", TextView.class);
    target.tvBidDetailsToPortNameF = Utils.findRequiredViewAsType(source, R.id.tv_bid_details_to_port_name_f, "field 'tvBidDetailsToPortNameF'", TextView.class);
    target.tvBidDetailsToPortNameS = Utils.findRequiredViewAsType(source, R.id.tv_bid_details_to_port_name_s, "field 'tvBidDetailsToPortNameS'", TextView.class);
    target.tvBidDetailsToPortNameT = Utils.findRequiredViewAsType(source, R.id.tv_bid_details_to_port_t, "field 'tvBidDetailsToPortNameT'", TextView.class);
    target.tvBidDetailsLatestMaterialCategoryNames = Utils.findRequiredViewAsType(source, R.id.tv_bid_details_latest_material_category_names, "field 'tvBidDetailsLatestMaterialCategoryNames'", TextView.class);
    target.tvBidDetailsLoss = Utils.findRequiredViewAsType(source, R.id.tv_bid_details_loss, "field 'tvBidDetailsLoss'", TextView.class);
    target.tvBidDetailsComments = Utils.findRequiredViewAsType(source, R.id.tv_bid_details_comments, "field 'tvBidDetailsComments'", TextView.class);
    target.bidTvContentUp = Utils.findRequiredViewAsType(source, R.id.bid_tv_content_up, "field 'bidTvContentUp'", LinearLayout.class);
    target.tvPanelDetailsDownDesign = Utils.findRequiredViewAsType(source, R.id.tv_panel_details_down_design, "field 'tvPanelDetailsDownDesign'", TextView.class);
    target.linearDesign = Utils.findRequiredViewAsType(source, R.id.linear_design, "field 'linearDesign'", LinearLayout.class);
    target.tvPanelDetailsDownPayment = Utils.findRequiredViewAsType(source, R.id.tv_panel_details_down_payment, "field 'tvPanelDetailsDownPayment'", TextView.class);
    target.linearPayment = Utils.findRequiredViewAsType(source, R.id.linear_payment, "field 'linearPayment'", LinearLayout.class);
    target.tvPanelDetailsDownLoading = Utils.findRequiredViewAsType(source, R.id.tv_panel_details_down_loading, "field 'tvPanelDetailsDownLoading'", TextView.class);
    target.linearLoading = Utils.findRequiredViewAsType(source, R.id.linear_loading, "field 'linearLoading'", LinearLayout.class);
    target.tvPanelDetailsDownPortFeePayByName = Utils.findRequiredViewAsType(source, R.id.tv_panel_details_down_portFeePayByName, "field 'tvPanelDetailsDownPortFeePayByName'", TextView.class);
    target.linearPortFeePayByName = Utils.findRequiredViewAsType(source, R.id.linear_port_fee_pay_by_name, "field 'linearPortFeePayByName'", LinearLayout.class);
    target.tvPanelDetailsDownDemurrageFee = Utils.findRequiredViewAsType(source, R.id.tv_panel_details_down_demurrage_fee, "field 'tvPanelDetailsDownDemurrageFee'", TextView.class);
    target.linearDemurrageFee = Utils.findRequiredViewAsType(source, R.id.linear_demurrage_fee, "field 'linearDemurrageFee'", LinearLayout.class);
    target.tvPanelDetailsDownTwoPortHour = Utils.findRequiredViewAsType(source, R.id.tv_panel_details_down_two_port_hour, "field 'tvPanelDetailsDownTwoPortHour'", TextView.class);
    target.linearTwoPortHour = Utils.findRequiredViewAsType(source, R.id.linear_two_port_hour, "field 'linearTwoPortHour'", LinearLayout.class);
    target.tvPanelDetailsDownShipOilPollutionPayByName = Utils.findRequiredViewAsType(source, R.id.tv_panel_details_down_ship_oil_pollution_pay_by_name, "field 'tvPanelDetailsDownShipOilPollutionPayByName'", TextView.class);
    target.linearShipOilPollutionPayByName = Utils.findRequiredViewAsType(source, R.id.linear_ship_oil_pollution_pay_by_name, "field 'linearShipOilPollutionPayByName'", LinearLayout.class);
    target.tvPanelDetailsDownFromSamplingModelName = Utils.findRequiredViewAsType(source, R.id.tv_panel_details_down_from_sampling_model_name, "field 'tvPanelDetailsDownFromSamplingModelName'", TextView.class);
    target.linearFromSamplingModelName = Utils.findRequiredViewAsType(source, R.id.linear_from_sampling_model_name, "field 'linearFromSamplingModelName'", LinearLayout.class);
    target.tvPanelDetailsDownToSamplingModelName = Utils.findRequiredViewAsType(source, R.id.tv_panel_details_down_to_sampling_model_name, "field 'tvPanelDetailsDownToSamplingModelName'", TextView.class);
    target.linearToSamplingModelName = Utils.findRequiredViewAsType(source, R.id.linear_to_sampling_model_name, "field 'linearToSamplingModelName'", LinearLayout.class);
    target.tvPanelDetailsDownFromPortMeasureTypeName = Utils.findRequiredViewAsType(source, R.id.tv_panel_details_down_from_port_measure_type_name, "field 'tvPanelDetailsDownFromPortMeasureTypeName'", TextView.class);
    target.linearFromPortMeasureTypeName = Utils.findRequiredViewAsType(source, R.id.linear_from_port_measure_type_name, "field 'linearFromPortMeasureTypeName'", LinearLayout.class);
    target.tvPanelDetailsDownToPortMeasureTypeName = Utils.findRequiredViewAsType(source, R.id.tv_panel_details_down_to_port_measure_type_name, "field 'tvPanelDetailsDownToPortMeasureTypeName'", TextView.class);
    target.linearToPortMeasureTypeName = Utils.findRequiredViewAsType(source, R.id.linear_to_port_measure_type_name, "field 'linearToPortMeasureTypeName'", LinearLayout.class);
    target.tvBidDetailsStatus = Utils.findRequiredViewAsType(source, R.id.tv_bid_details_status, "field 'tvBidDetailsStatus'", TextView.class);
    target.LlTwoPort = Utils.findRequiredViewAsType(source, R.id.ll_two_port, "field 'LlTwoPort'", LinearLayout.class);
    target.LlThreePort = Utils.findRequiredViewAsType(source, R.id.ll_three_port, "field 'LlThreePort'", LinearLayout.class);
    target.tvBidDetailsFromPortName = Utils.findRequiredViewAsType(source, R.id.tv_bid_details_from_port_name, "field 'tvBidDetailsFromPortName'", TextView.class);
    target.tvBidDetailsCargoComments = Utils.findRequiredViewAsType(source, R.id.tv_bid_details_cargo_comments, "field 'tvBidDetailsCargoComments'", TextView.class);
    // This is the last lookup. Reaching the end means every required view was found and cast, so
    // the activity may rely on all these fields being set.
    target.LlCargoComments = Utils.findRequiredViewAsType(source, R.id.ll_cargo_comments, "field 'LlCargoComments'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is set to null.
    BidDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views. Activity code that reads
    // these fields after unbind sees null.
    target.mytitlebar = null;
    target.tvItemNegotiationShipName = null;
    target.tvBidCompanyName = null;
    target.linear = null;
    target.bidDetailsGiveUp = null;
    target.bidDetailsRenegotiation = null;
    target.bidDetailsOk = null;
    target.bidDetailsImg = null;
    target.llBidBtn = null;
    target.linearLookMore = null;
    target.downImg = null;
    target.tvMore = null;
    target.tvContentDown = null;
    target.lineContentDown = null;
    target.bidDetailsPrice = null;
    target.bidDetailsPriceUnit = null;
    target.bidDetailsBidNum = null;
    target.ratingBar = null;
    target.linearDetailsBid = null;
    target.bidDetailsInvoiceType = null;
    target.tvBidDetailsLoadDate = null;
    target.tvBidDetailsTotal = null;
    target.tvBidDetailsToPortNameF = null;
    target.tvBidDetailsToPortNameS = null;
    target.tvBidDetailsToPortNameT = null;
    target.tvBidDetailsLatestMaterialCategoryNames = null;
    target.tvBidDetailsLoss = null;
    target.tvBidDetailsComments = null;
    target.bidTvContentUp = null;
    target.tvPanelDetailsDownDesign = null;
    target.linearDesign = null;
    target.tvPanelDetailsDownPayment = null;
    target.linearPayment = null;
    target.tvPanelDetailsDownLoading = null;
    target.linearLoading = null;
    target.tvPanelDetailsDownPortFeePayByName = null;
    target.linearPortFeePayByName = null;
    target.tvPanelDetailsDownDemurrageFee = null;
    target.linearDemurrageFee = null;
    target.tvPanelDetailsDownTwoPortHour = null;
    target.linearTwoPortHour = null;
    target.tvPanelDetailsDownShipOilPollutionPayByName = null;
    target.linearShipOilPollutionPayByName = null;
    target.tvPanelDetailsDownFromSamplingModelName = null;
    target.linearFromSamplingModelName = null;
    target.tvPanelDetailsDownToSamplingModelName = null;
    target.linearToSamplingModelName = null;
    target.tvPanelDetailsDownFromPortMeasureTypeName = null;
    target.linearFromPortMeasureTypeName = null;
    target.tvPanelDetailsDownToPortMeasureTypeName = null;
    target.linearToPortMeasureTypeName = null;
    target.tvBidDetailsStatus = null;
    target.LlTwoPort = null;
    target.LlThreePort = null;
    target.tvBidDetailsFromPortName = null;
    target.tvBidDetailsCargoComments = null;
    target.LlCargoComments = null;

    // Listeners are removed through this object's own copies, because the activity fields pointing
    // at the same views were nulled above. This stops clicks from reaching the target after
    // unbind.
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
    view2131296340.setOnClickListener(null);
    view2131296340 = null;
    view2131296962.setOnClickListener(null);
    // All four stored views end null, matching the cleared target.
    view2131296962 = null;
  }
}
