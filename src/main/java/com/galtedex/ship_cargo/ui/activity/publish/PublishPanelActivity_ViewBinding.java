/*
 * Connects PublishPanelActivity's view fields to the views of its layout, and later drops those
 * references. The constructor looks up each view by resource id under a root view, casts it to the
 * field's type and stores it straight into the activity's field, so those fields must be visible
 * from this package. unbind clears the same fields in the same order, and it works once per
 * binding: a second call throws. The binding has to be created after the activity's layout is in
 * place and before any code reads the fields, and unbind has to run after their last use.
 */
package com.galtedex.ship_cargo.ui.activity.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.TextViewWithStar;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class PublishPanelActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is held until unbind sets it to null, and that null
   * is also how a repeated unbind is detected.
   */
  private PublishPanelActivity target;

  /**
   * Searches the window's decor view, which holds the content view, so ids from the activity's
   * layout are found only once that layout has been set on the window. Called earlier, the first
   * lookup fails.
   */
  @UiThread
  public PublishPanelActivity_ViewBinding(PublishPanelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException when the id is absent under source or the view cannot
   * be cast to the given class, and the quoted text names the field in that message. Lookups run
   * top to bottom, so a failure leaves earlier fields set and later ones untouched.
   */
  @UiThread
  public PublishPanelActivity_ViewBinding(PublishPanelActivity target, View source) {
    // Stored before the lookups so that unbind can reach the activity. If any lookup throws, this
    // binding object never reaches the caller.
    this.target = target;

    // Each line matches one activity field to one id. The field's declared type must accept the
    // class passed here, or the assignment does not compile.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.tvSelectCargoName = Utils.findRequiredViewAsType(source, R.id.tv_select_cargo_name, "field 'tvSelectCargoName'", TextView.class);
    target.linearPublishpanelPush = Utils.findRequiredViewAsType(source, R.id.Linear_publish_panel_push, "field 'linearPublishpanelPush'", LinearLayout.class);
    target.llPublishPanelShipowner = Utils.findRequiredViewAsType(source, R.id.ll_publish_panel_shipowner, "field 'llPublishPanelShipowner'", RelativeLayout.class);
    target.ivPublishPanelShips = Utils.findRequiredViewAsType(source, R.id.iv_publish_panel_ships, "field 'ivPublishPanelShips'", ImageView.class);
    target.llPublishPanelShip = Utils.findRequiredViewAsType(source, R.id.ll_publish_panel_ship, "field 'llPublishPanelShip'", RelativeLayout.class);
    target.shipOwnerCount = Utils.findRequiredViewAsType(source, R.id.ship_owner_count, "field 'shipOwnerCount'", TextView.class);
    target.shipCount = Utils.findRequiredViewAsType(source, R.id.ship_count, "field 'shipCount'", TextView.class);
    target.etFare = Utils.findRequiredViewAsType(source, R.id.et_fare, "field 'etFare'", EditText.class);
    target.tvCargoMessage = Utils.findRequiredViewAsType(source, R.id.tv_cargo_message, "field 'tvCargoMessage'", TextView.class);
    target.tvPublishPublic = Utils.findRequiredViewAsType(source, R.id.tv_publish_public, "field 'tvPublishPublic'", TextView.class);
    target.tvSwitchSelected = Utils.findRequiredViewAsType(source, R.id.tv_switch_selected, "field 'tvSwitchSelected'", TextView.class);
    // Bound to the third-party SwitchButton type, so the layout must place that widget, or a
    // subclass of it, at this id for the cast to pass.
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", SwitchButton.class);
    target.llPublishPanelPublic = Utils.findRequiredViewAsType(source, R.id.ll_publish_panel_public, "field 'llPublishPanelPublic'", LinearLayout.class);
    target.tvPush = Utils.findRequiredViewAsType(source, R.id.tv_push, "field 'tvPush'", TextView.class);
    target.ivShipOwnerRight = Utils.findRequiredViewAsType(source, R.id.iv_ship_owner_right, "field 'ivShipOwnerRight'", ImageView.class);
    target.ivShipRight = Utils.findRequiredViewAsType(source, R.id.iv_ship_right, "field 'ivShipRight'", ImageView.class);
    target.llPushLayout = Utils.findRequiredViewAsType(source, R.id.ll_push_layout, "field 'llPushLayout'", LinearLayout.class);
    target.ivMoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_more_icon, "field 'ivMoreIcon'", ImageView.class);
    target.llMoreButton = Utils.findRequiredViewAsType(source, R.id.ll_more_button, "field 'llMoreButton'", LinearLayout.class);
    target.etDensity = Utils.findRequiredViewAsType(source, R.id.et_density, "field 'etDensity'", EditText.class);
    target.tvPaymentType = Utils.findRequiredViewAsType(source, R.id.tv_payment_type, "field 'tvPaymentType'", TextView.class);
    target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
    target.tvPortFeePayBy = Utils.findRequiredViewAsType(source, R.id.tv_port_fee_pay_by, "field 'tvPortFeePayBy'", TextView.class);
    target.etPortFee = Utils.findRequiredViewAsType(source, R.id.et_port_fee, "field 'etPortFee'", EditText.class);
    target.tvShipOilPollutionPayBy = Utils.findRequiredViewAsType(source, R.id.tv_ship_oil_pollution_pay_by, "field 'tvShipOilPollutionPayBy'", TextView.class);
    target.etTwoPortHour = Utils.findRequiredViewAsType(source, R.id.et_two_port_hour, "field 'etTwoPortHour'", EditText.class);
    target.tvFromSamplingModel = Utils.findRequiredViewAsType(source, R.id.tv_from_sampling_model, "field 'tvFromSamplingModel'", TextView.class);
    target.tvToPortMeasureType = Utils.findRequiredViewAsType(source, R.id.tv_to_port_measure_type, "field 'tvToPortMeasureType'", TextView.class);
    target.svPublishPanel = Utils.findRequiredViewAsType(source, R.id.sv_publish_panel, "field 'svPublishPanel'", ScrollView.class);
    // The confirm control is bound as a TextView, so the view at this id may be any TextView
    // subclass, a Button included.
    target.btnPublishPanelConfirm = Utils.findRequiredViewAsType(source, R.id.btn_publish_panel_confirm, "field 'btnPublishPanelConfirm'", TextView.class);
    // This field takes the view with id iv_publish_panel_shipowner, not an id that matches its own
    // name. Renaming the field or the id means updating this line.
    target.ivPushShipCompany = Utils.findRequiredViewAsType(source, R.id.iv_publish_panel_shipowner, "field 'ivPushShipCompany'", ImageView.class);
    target.tvPushShip = Utils.findRequiredViewAsType(source, R.id.tv_push_ship_name, "field 'tvPushShip'", TextView.class);
    target.llPublishPushShipInfo = Utils.findRequiredViewAsType(source, R.id.ll_publish_push_ship_info, "field 'llPublishPushShipInfo'", LinearLayout.class);
    target.llAddNextToPort = Utils.findRequiredViewAsType(source, R.id.ll_add_next_to_port, "field 'llAddNextToPort'", LinearLayout.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    target.llMoreLayout = Utils.findRequiredViewAsType(source, R.id.ll_more_layout, "field 'llMoreLayout'", LinearLayout.class);
    target.etTotal = Utils.findRequiredViewAsType(source, R.id.et_total, "field 'etTotal'", EditText.class);
    target.etTotalRange = Utils.findRequiredViewAsType(source, R.id.et_total_range, "field 'etTotalRange'", EditText.class);
    target.tvToSamplingModel = Utils.findRequiredViewAsType(source, R.id.tv_to_sampling_model, "field 'tvToSamplingModel'", TextView.class);
    target.tvFromPortMeasureType = Utils.findRequiredViewAsType(source, R.id.tv_from_port_measure_type, "field 'tvFromPortMeasureType'", TextView.class);
    target.etLoss = Utils.findRequiredViewAsType(source, R.id.et_loss, "field 'etLoss'", EditText.class);
    target.tvSelectFromPort = Utils.findRequiredViewAsType(source, R.id.tv_select_from_port, "field 'tvSelectFromPort'", TextView.class);
    // The to-port S and T groups each bind a label, an input, a container and a delete icon. Every
    // one of them is a required lookup, so the layout must contain them even if they are hidden at
    // run time.
    target.tvToPortS = Utils.findRequiredViewAsType(source, R.id.tv_to_port_s, "field 'tvToPortS'", TextView.class);
    target.etToPortS = Utils.findRequiredViewAsType(source, R.id.et_to_port_s, "field 'etToPortS'", EditText.class);
    target.toPortSLayout = Utils.findRequiredViewAsType(source, R.id.to_port_s_layout, "field 'toPortSLayout'", LinearLayout.class);
    target.tvToPortT = Utils.findRequiredViewAsType(source, R.id.tv_to_port_t, "field 'tvToPortT'", TextView.class);
    target.etToPortT = Utils.findRequiredViewAsType(source, R.id.et_to_port_t, "field 'etToPortT'", EditText.class);
    target.toPortTLayout = Utils.findRequiredViewAsType(source, R.id.to_port_t_layout, "field 'toPortTLayout'", LinearLayout.class);
    target.tvToPortFirst = Utils.findRequiredViewAsType(source, R.id.tv_to_port_first, "field 'tvToPortFirst'", TextView.class);
    target.ivToPortSDelete = Utils.findRequiredViewAsType(source, R.id.iv_to_port_s_delete, "field 'ivToPortSDelete'", ImageView.class);
    target.ivToPortTDelete = Utils.findRequiredViewAsType(source, R.id.iv_to_port_t_delete, "field 'ivToPortTDelete'", ImageView.class);
    // Bound with the app's TextViewWithStar type, so a plain TextView at this id fails the cast.
    target.tvToPortTKey = Utils.findRequiredViewAsType(source, R.id.tv_to_port_t_key, "field 'tvToPortTKey'", TextViewWithStar.class);
    target.etToPortTotal = Utils.findRequiredViewAsType(source, R.id.et_to_port_total, "field 'etToPortTotal'", EditText.class);
    target.etDemurrageFee = Utils.findRequiredViewAsType(source, R.id.et_demurrage_fee, "field 'etDemurrageFee'", EditText.class);
    target.tvDemurrageFeePayBy = Utils.findRequiredViewAsType(source, R.id.tv_demurrage_fee_pay_by, "field 'tvDemurrageFeePayBy'", TextView.class);
    target.tvLoadDateStart = Utils.findRequiredViewAsType(source, R.id.tv_load_date_start, "field 'tvLoadDateStart'", TextView.class);
    target.tvShipmentDate = Utils.findRequiredViewAsType(source, R.id.tv_shipment_date, "field 'tvShipmentDate'", TextView.class);
    target.etShipmentDateRangeDay = Utils.findRequiredViewAsType(source, R.id.et_shipment_date_range_day, "field 'etShipmentDateRangeDay'", EditText.class);
    target.tvLoadDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_load_date_end, "field 'tvLoadDateEnd'", TextView.class);
    target.tvInvoiceFee = Utils.findRequiredViewAsType(source, R.id.tv_invoice_fee, "field 'tvInvoiceFee'", TextView.class);
  }

  /**
   * Marked CallSuper, so an override must call this method or the fields below stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before any clearing, so a second call sees null
    // and throws instead of running again.
    PublishPanelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor set, in the same order, so the activity stops holding the
    // view tree after unbind. Any later read of these fields gets null.
    target.titleBar = null;
    target.tvSelectCargoName = null;
    target.linearPublishpanelPush = null;
    target.llPublishPanelShipowner = null;
    target.ivPublishPanelShips = null;
    target.llPublishPanelShip = null;
    target.shipOwnerCount = null;
    target.shipCount = null;
    target.etFare = null;
    target.tvCargoMessage = null;
    target.tvPublishPublic = null;
    target.tvSwitchSelected = null;
    target.switchButton = null;
    target.llPublishPanelPublic = null;
    target.tvPush = null;
    target.ivShipOwnerRight = null;
    target.ivShipRight = null;
    target.llPushLayout = null;
    target.ivMoreIcon = null;
    target.llMoreButton = null;
    target.etDensity = null;
    target.tvPaymentType = null;
    target.tvInvoiceType = null;
    target.tvPortFeePayBy = null;
    target.etPortFee = null;
    target.tvShipOilPollutionPayBy = null;
    target.etTwoPortHour = null;
    target.tvFromSamplingModel = null;
    target.tvToPortMeasureType = null;
    target.svPublishPanel = null;
    target.btnPublishPanelConfirm = null;
    target.ivPushShipCompany = null;
    target.tvPushShip = null;
    target.llPublishPushShipInfo = null;
    target.llAddNextToPort = null;
    target.llMessage = null;
    target.llMoreLayout = null;
    target.etTotal = null;
    target.etTotalRange = null;
    target.tvToSamplingModel = null;
    target.tvFromPortMeasureType = null;
    target.etLoss = null;
    target.tvSelectFromPort = null;
    target.tvToPortS = null;
    target.etToPortS = null;
    target.toPortSLayout = null;
    target.tvToPortT = null;
    target.etToPortT = null;
    target.toPortTLayout = null;
    target.tvToPortFirst = null;
    target.ivToPortSDelete = null;
    target.ivToPortTDelete = null;
    target.tvToPortTKey = null;
    target.etToPortTotal = null;
    target.etDemurrageFee = null;
    target.tvDemurrageFeePayBy = null;
    target.tvLoadDateStart = null;
    target.tvShipmentDate = null;
    target.etShipmentDateRangeDay = null;
    target.tvLoadDateEnd = null;
    // This is the last field cleared. A field added to the constructor needs a matching line here,
    // or its view stays referenced after unbind.
    target.tvInvoiceFee = null;
  }
}
