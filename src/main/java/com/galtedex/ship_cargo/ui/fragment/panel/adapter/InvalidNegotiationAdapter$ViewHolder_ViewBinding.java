/*
 * Binds the view-holder's fields to the child views of one inflated list row, and later releases
 * them. The constructor looks up each view by resource id inside the given source view and casts
 * it to the field's type. It fails if a view is absent or has another type. unbind drops the
 * stored holder and sets every one of those fields back to null. The constructor has to run before
 * unbind, and unbind works only once per instance, because a second call finds the holder already
 * cleared.
 */
package com.galtedex.ship_cargo.ui.fragment.panel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;

public class InvalidNegotiationAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. It is kept so unbind can reach it, and is set to null
   * there to mark the bindings as cleared.
   */
  private InvalidNegotiationAdapter.ViewHolder target;

  /**
   * Annotated to run on the UI thread. Each lookup passes a description of the field, which Butter
   * Knife's Utils puts in its error message if the id is missing or the view has the wrong type.
   * So a layout that lacks any of these ids makes the constructor throw instead of leaving a field
   * null.
   */
  @UiThread
  public InvalidNegotiationAdapter$ViewHolder_ViewBinding(InvalidNegotiationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The views are looked up in declaration order. Each assignment is independent, so a throw
    // part way through leaves the earlier fields set and the later ones untouched.
    target.tvItemNegotiationInvalidMaterialNo = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_invalid_material_no, "field 'tvItemNegotiationInvalidMaterialNo'", TextView.class);
    target.tvItemNegotiationInvalidPushShipCount = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_invalid_push_ship_count, "field 'tvItemNegotiationInvalidPushShipCount'", TextView.class);
    target.tvItemNegotiationInvalidGoods = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_invalid_goods, "field 'tvItemNegotiationInvalidGoods'", TextView.class);
    target.tvItemNegotiationInvalidLastTime = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_invalid_last_time, "field 'tvItemNegotiationInvalidLastTime'", TextView.class);
    target.itemInvalidPretend = Utils.findRequiredViewAsType(source, R.id.item_invalid_pretend, "field 'itemInvalidPretend'", ImageView.class);
    target.itemInvalidFromPortName = Utils.findRequiredViewAsType(source, R.id.item_invalid_from_port_name, "field 'itemInvalidFromPortName'", TextView.class);
    target.itemInvalidBranch = Utils.findRequiredViewAsType(source, R.id.item_invalid_branch, "field 'itemInvalidBranch'", ImageView.class);
    target.itemInvalidBranchTwo = Utils.findRequiredViewAsType(source, R.id.item_invalid_branch_two, "field 'itemInvalidBranchTwo'", ImageView.class);
    target.itemInvalidBranchOne = Utils.findRequiredViewAsType(source, R.id.item_invalid_branch_one, "field 'itemInvalidBranchOne'", ImageView.class);
    target.itemPanelDischargeOne = Utils.findRequiredViewAsType(source, R.id.item_panel_discharge_one, "field 'itemPanelDischargeOne'", ImageView.class);
    target.itemPanelDischargeTwo = Utils.findRequiredViewAsType(source, R.id.item_panel_discharge_two, "field 'itemPanelDischargeTwo'", ImageView.class);
    target.itemPanelDischargeThree = Utils.findRequiredViewAsType(source, R.id.item_panel_discharge_three, "field 'itemPanelDischargeThree'", ImageView.class);
    target.linearPanelDischarge = Utils.findRequiredViewAsType(source, R.id.linear_panel_discharge, "field 'linearPanelDischarge'", LinearLayout.class);
    target.tvItemNegotiationInvalidToPortNameF = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_invalid_to_port_name_f, "field 'tvItemNegotiationInvalidToPortNameF'", TextView.class);
    target.tvItemNegotiationInvalidToPortNameS = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_invalid_to_port_name_s, "field 'tvItemNegotiationInvalidToPortNameS'", TextView.class);
    target.tvItemNegotiationInvalidToPortNameT = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_invalid_to_port_name_t, "field 'tvItemNegotiationInvalidToPortNameT'", TextView.class);
    target.tvItemNegotiationInvalidPublishName = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_invalid_publish_name, "field 'tvItemNegotiationInvalidPublishName'", TextView.class);
    target.tvItemNegotiationInvalidTotal = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_invalid_total, "field 'tvItemNegotiationInvalidTotal'", TextView.class);
    target.tvItemNegotiationInvalidPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_invalid_publish_time, "field 'tvItemNegotiationInvalidPublishTime'", TextView.class);
    target.tvItemNegotiationInvalidLoadDate = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_invalid_load_date, "field 'tvItemNegotiationInvalidLoadDate'", TextView.class);
    target.tvItemNegotiationInvalidCount = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_invalid_count, "field 'tvItemNegotiationInvalidCount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Despite its name, this field is bound as a TextView. The adapter writes label text into it,
    // so the layout must supply a TextView under this id.
    target.itemInvalidPushImg = Utils.findRequiredViewAsType(source, R.id.item_invalid_push_img, "field 'itemInvalidPushImg'", TextView.class);
    target.tvPanelBrowse = Utils.findRequiredViewAsType(source, R.id.tv_panel_browse, "field 'tvPanelBrowse'", TextView.class);
    target.linearBrowse = Utils.findRequiredViewAsType(source, R.id.linear_browse, "field 'linearBrowse'", LinearLayout.class);
  }

  /**
   * Marked CallSuper, so any subclass that overrides unbind must still call this one for the
   * holder's fields to be cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied into a local first so its fields can still be cleared after this.target
    // is reset to null.
    InvalidNegotiationAdapter.ViewHolder target = this.target;
    // A second call ends here with an exception, so callers must unbind each binding exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each view field to null means the holder no longer references the row's views once
    // unbinding is done.
    target.tvItemNegotiationInvalidMaterialNo = null;
    target.tvItemNegotiationInvalidPushShipCount = null;
    target.tvItemNegotiationInvalidGoods = null;
    target.tvItemNegotiationInvalidLastTime = null;
    target.itemInvalidPretend = null;
    target.itemInvalidFromPortName = null;
    target.itemInvalidBranch = null;
    target.itemInvalidBranchTwo = null;
    target.itemInvalidBranchOne = null;
    target.itemPanelDischargeOne = null;
    target.itemPanelDischargeTwo = null;
    target.itemPanelDischargeThree = null;
    target.linearPanelDischarge = null;
    target.tvItemNegotiationInvalidToPortNameF = null;
    target.tvItemNegotiationInvalidToPortNameS = null;
    target.tvItemNegotiationInvalidToPortNameT = null;
    target.tvItemNegotiationInvalidPublishName = null;
    target.tvItemNegotiationInvalidTotal = null;
    target.tvItemNegotiationInvalidPublishTime = null;
    target.tvItemNegotiationInvalidLoadDate = null;
    target.tvItemNegotiationInvalidCount = null;
    target.tvTime = null;
    target.itemInvalidPushImg = null;
    target.tvPanelBrowse = null;
    target.linearBrowse = null;
  }
}
