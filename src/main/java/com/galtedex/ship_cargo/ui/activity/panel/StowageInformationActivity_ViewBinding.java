/*
 * Binds the views of a stowage information screen to the fields of a StowageInformationActivity
 * and releases them again. The constructor looks up each view by resource id under a root view,
 * casts it to the field's declared type and stores it straight into the activity's fields. It also
 * wires one click handler that forwards to the activity's onViewClicked. unbind reverses this by
 * clearing the activity's fields and detaching that handler, and it may be called only once per
 * binding.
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

/**
 * Implements ButterKnife's Unbinder so the owner can keep this object after binding and call
 * unbind when its views should be released.
 */
public class StowageInformationActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled; set to null by unbind, which is how a second unbind
   * call is detected.
   */
  private StowageInformationActivity target;

  /**
   * Holds the raw clickable view so unbind can remove its listener even after the activity's own
   * field for it has been nulled.
   */
  private View linearLookMoreView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content layout must already
   * be set; otherwise none of the required ids are found and construction fails.
   */
  @UiThread
  public StowageInformationActivity_ViewBinding(StowageInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below searches only beneath source and is required: ButterKnife's Utils fails with
   * an exception carrying the quoted description if an id is missing or the view is not of the
   * requested class. Fields are assigned in order, so a failure partway leaves earlier fields set
   * and later ones untouched.
   */
  @UiThread
  public StowageInformationActivity_ViewBinding(final StowageInformationActivity target,
      View source) {
    this.target = target;

    // Temporary holder for the one view that needs both a typed field and a click listener.
    View view;
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.stowageInformationPush = Utils.findRequiredViewAsType(source, R.id.stowage_information_push, "field 'stowageInformationPush'", ImageView.class);
    target.stowageInformationCompanyName = Utils.findRequiredViewAsType(source, R.id.stowage_information_company_name, "field 'stowageInformationCompanyName'", TextView.class);
    target.tvContentDown = Utils.findRequiredViewAsType(source, R.id.tv_content_down, "field 'tvContentDown'", LinearLayout.class);
    // The lookup and the cast are done in two steps because the uncast View is needed afterwards
    // for the listener and for linearLookMoreView; the description names both the field and the
    // method, so an error message covers both bindings.
    view = Utils.findRequiredView(source, R.id.linear_look_more, "field 'linearLookMore' and method 'onViewClicked'");
    target.linearLookMore = Utils.castView(view, R.id.linear_look_more, "field 'linearLookMore'", LinearLayout.class);
    // Kept so that unbind can clear the listener; the anonymous listener captures target, and
    // leaving it attached would keep the activity reachable from the view.
    linearLookMoreView = view;
    // ButterKnife's debouncing listener drops further clicks that arrive while an earlier one is
    // still pending, so a quick double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is not passed on; onViewClicked takes no arguments, so it cannot
        // tell which view fired and relies on this being the only view routed to it.
        target.onViewClicked();
      }
    });
    target.downImg = Utils.findRequiredViewAsType(source, R.id.down_img, "field 'downImg'", ImageView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    // Looked up without a type, so lineContentDown receives a plain View and no cast check is made
    // for it.
    target.lineContentDown = Utils.findRequiredView(source, R.id.line_content_down, "field 'lineContentDown'");
    // The field name and the resource id differ here; the description string uses the field name,
    // so error messages name ratingBar rather than the id.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingbar_stowage_level, "field 'ratingBar'", RatingBar.class);
    target.stowageShipName = Utils.findRequiredViewAsType(source, R.id.stowage_ship_name, "field 'stowageShipName'", TextView.class);
    target.bidDetailsPrice = Utils.findRequiredViewAsType(source, R.id.bid_details_price, "field 'bidDetailsPrice'", TextView.class);
    target.bidDetailsPriceUnit = Utils.findRequiredViewAsType(source, R.id.bid_details_price_unit, "field 'bidDetailsPriceUnit'", TextView.class);
    target.bidDetailsBidNum = Utils.findRequiredViewAsType(source, R.id.bid_details_bid_num, "field 'bidDetailsBidNum'", TextView.class);
    target.stowageLl = Utils.findRequiredViewAsType(source, R.id.stowage_ll, "field 'stowageLl'", LinearLayout.class);
    target.bidDetailsInvoiceType = Utils.findRequiredViewAsType(source, R.id.bid_details_invoice_type, "field 'bidDetailsInvoiceType'", TextView.class);
    target.tvBidDetailsLoadDate = Utils.findRequiredViewAsType(source, R.id.tv_bid_details_load_date, "field 'tvBidDetailsLoadDate'", TextView.class);
    target.tvBidDetailsTotal = Utils.findRequiredViewAsType(source, R.id.tv_bid_details_total, "field 'tvBidDetailsTotal'", TextView.class);
    // The F, S and T suffixes are kept as named; each is a separate TextView with its own id,
    // bound the same way as the others.
    target.tvBidDetailsToPortNameF = Utils.findRequiredViewAsType(source, R.id.tv_bid_details_to_port_name_f, "field 'tvBidDetailsToPortNameF'", TextView.class);
    target.tvBidDetailsToPortNameS = Utils.findRequiredViewAsType(source, R.id.tv_bid_details_to_port_name_s, "field 'tvBidDetailsToPortNameS'", TextView.class);
    target.tvBidDetailsToPortT = Utils.findRequiredViewAsType(source, R.id.tv_bid_details_to_port_t, "field 'tvBidDetailsToPortT'", TextView.class);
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
    target.tvBidDetailsFromPortName = Utils.findRequiredViewAsType(source, R.id.tv_bid_details_from_port_name, "field 'tvBidDetailsFromPortName'", TextView.class);
    target.tvBidDetailsCargoComments = Utils.findRequiredViewAsType(source, R.id.tv_bid_details_cargo_comments, "field 'tvBidDetailsCargoComments'", TextView.class);
    // These four containers start with a capital letter but are still instance fields of the
    // activity, bound by the same required, type-checked lookup.
    target.LlFirstPort = Utils.findRequiredViewAsType(source, R.id.ll_first_port, "field 'LlFirstPort'", LinearLayout.class);
    target.LlTwoPort = Utils.findRequiredViewAsType(source, R.id.ll_two_port, "field 'LlTwoPort'", LinearLayout.class);
    target.LlThreePort = Utils.findRequiredViewAsType(source, R.id.ll_three_port, "field 'LlThreePort'", LinearLayout.class);
    target.LlCargoComments = Utils.findRequiredViewAsType(source, R.id.ll_cargo_comments, "field 'LlCargoComments'", LinearLayout.class);
    target.tvBidDetailsStatus = Utils.findRequiredViewAsType(source, R.id.tv_bid_details_status, "field 'tvBidDetailsStatus'", TextView.class);
  }

  /**
   * The CallSuper annotation means an overriding subclass must call this method so that the fields
   * and the listener are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    StowageInformationActivity target = this.target;
    // A second call, or a call after a failed clear, finds target null and throws rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer refers to the activity, and so any later
    // unbind call hits the check above.
    this.target = null;

    // Every field set in the constructor is reset to null, so code in the activity that touches
    // these views after unbind gets null rather than a stale view.
    target.mytitlebar = null;
    target.stowageInformationPush = null;
    target.stowageInformationCompanyName = null;
    target.tvContentDown = null;
    // Only the activity's reference is cleared here; the view itself still has its listener until
    // linearLookMoreView is handled at the end.
    target.linearLookMore = null;
    target.downImg = null;
    target.tvMore = null;
    // lineContentDown was bound as a plain View, and it is cleared the same way as the typed
    // fields.
    target.lineContentDown = null;
    target.ratingBar = null;
    target.stowageShipName = null;
    target.bidDetailsPrice = null;
    target.bidDetailsPriceUnit = null;
    target.bidDetailsBidNum = null;
    target.stowageLl = null;
    target.bidDetailsInvoiceType = null;
    target.tvBidDetailsLoadDate = null;
    target.tvBidDetailsTotal = null;
    target.tvBidDetailsToPortNameF = null;
    target.tvBidDetailsToPortNameS = null;
    target.tvBidDetailsToPortT = null;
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
    target.tvBidDetailsFromPortName = null;
    target.tvBidDetailsCargoComments = null;
    target.LlFirstPort = null;
    target.LlTwoPort = null;
    target.LlThreePort = null;
    target.LlCargoComments = null;
    target.tvBidDetailsStatus = null;

    // Detaches the debouncing listener, dropping its captured reference to the activity; this must
    // use linearLookMoreView because target.linearLookMore has already been nulled above.
    linearLookMoreView.setOnClickListener(null);
    // Cleared last so this binding holds no view at all once unbind returns.
    linearLookMoreView = null;
  }
}
