/*
 * Binds the view fields of EndNegotiationAdapter.ViewHolder to the views of one list row and later
 * releases them. The constructor looks up each id under the given source view and stores the view,
 * cast to the field's declared type, in the holder. unbind drops the holder reference and nulls
 * every field it set. One binding serves one bind/unbind cycle: unbind may run once, and a second
 * call throws.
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

public class EndNegotiationAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private EndNegotiationAdapter.ViewHolder target;

  /**
   * Marked for the UI thread because it reads and keeps Android views.
   */
  @UiThread
  public EndNegotiationAdapter$ViewHolder_ViewBinding(EndNegotiationAdapter.ViewHolder target,
      View source) {
    // Kept so that unbind can later clear the same holder's fields.
    this.target = target;

    // findRequiredViewAsType throws when the id is not found under source or the view is not of
    // the requested class; the quoted field text goes into that error message.
    target.tvItemNegotiationEndMaterialNo = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_end_material_no, "field 'tvItemNegotiationEndMaterialNo'", TextView.class);
    target.tvItemNegotiationEndPushShipCount = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_end_push_ship_count, "field 'tvItemNegotiationEndPushShipCount'", TextView.class);
    target.tvItemNegotiationEndGoods = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_end_goods, "field 'tvItemNegotiationEndGoods'", TextView.class);
    target.tvItemNegotiationEndLastTime = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_end_last_time, "field 'tvItemNegotiationEndLastTime'", TextView.class);
    // The class passed must match the view type in the row layout: the pretend, branch and
    // discharge views are ImageViews, while most other fields are TextViews.
    target.itemEndPretend = Utils.findRequiredViewAsType(source, R.id.item_end_pretend, "field 'itemEndPretend'", ImageView.class);
    target.itemEndFromPortName = Utils.findRequiredViewAsType(source, R.id.item_end_from_port_name, "field 'itemEndFromPortName'", TextView.class);
    target.itemEndBranch = Utils.findRequiredViewAsType(source, R.id.item_end_branch, "field 'itemEndBranch'", ImageView.class);
    target.itemEndBranchTwo = Utils.findRequiredViewAsType(source, R.id.item_end_branch_two, "field 'itemEndBranchTwo'", ImageView.class);
    target.itemEndBranchOne = Utils.findRequiredViewAsType(source, R.id.item_end_branch_one, "field 'itemEndBranchOne'", ImageView.class);
    target.itemPanelDischargeOne = Utils.findRequiredViewAsType(source, R.id.item_panel_discharge_one, "field 'itemPanelDischargeOne'", ImageView.class);
    target.itemPanelDischargeTwo = Utils.findRequiredViewAsType(source, R.id.item_panel_discharge_two, "field 'itemPanelDischargeTwo'", ImageView.class);
    target.itemPanelDischargeThree = Utils.findRequiredViewAsType(source, R.id.item_panel_discharge_three, "field 'itemPanelDischargeThree'", ImageView.class);
    // The discharge container is bound as a LinearLayout; the adapter shown never uses it, but the
    // lookup still fails if the id is absent.
    target.linearPanelDischarge = Utils.findRequiredViewAsType(source, R.id.linear_panel_discharge, "field 'linearPanelDischarge'", LinearLayout.class);
    target.tvItemNegotiationEndToPortNameF = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_end_to_port_name_f, "field 'tvItemNegotiationEndToPortNameF'", TextView.class);
    target.tvItemNegotiationEndToPortNameS = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_end_to_port_name_s, "field 'tvItemNegotiationEndToPortNameS'", TextView.class);
    target.tvItemNegotiationEndToPortNameT = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_end_to_port_name_t, "field 'tvItemNegotiationEndToPortNameT'", TextView.class);
    target.tvItemNegotiationEndPublishName = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_end_publish_name, "field 'tvItemNegotiationEndPublishName'", TextView.class);
    target.tvItemNegotiationEndTotal = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_end_total, "field 'tvItemNegotiationEndTotal'", TextView.class);
    target.tvItemNegotiationEndPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_end_publish_time, "field 'tvItemNegotiationEndPublishTime'", TextView.class);
    target.tvItemNegotiationEndLoadDate = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_end_load_date, "field 'tvItemNegotiationEndLoadDate'", TextView.class);
    target.tvItemNegotiationEndCount = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_end_count, "field 'tvItemNegotiationEndCount'", TextView.class);
    target.itemEndStowageInformation = Utils.findRequiredViewAsType(source, R.id.item_end_stowage_information, "field 'itemEndStowageInformation'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    // Bound as a TextView because the adapter writes the 草稿 or 推送 label text into it.
    target.itemEndPanelPushImg = Utils.findRequiredViewAsType(source, R.id.item_end_panel_push_img, "field 'itemEndPanelPushImg'", TextView.class);
    target.tvPanelBrowse = Utils.findRequiredViewAsType(source, R.id.tv_panel_browse, "field 'tvPanelBrowse'", TextView.class);
    // Parent of the browse-count text; the adapter hides or shows it as a whole.
    target.linearBrowse = Utils.findRequiredViewAsType(source, R.id.linear_browse, "field 'linearBrowse'", LinearLayout.class);
  }

  /**
   * Subclasses that override unbind must call this version so the holder's fields still get
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    EndNegotiationAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means any later unbind call always reaches the
    // check above.
    this.target = null;

    // Nulling each field drops the holder's references to the row's views, so the holder no longer
    // keeps them alive.
    target.tvItemNegotiationEndMaterialNo = null;
    target.tvItemNegotiationEndPushShipCount = null;
    target.tvItemNegotiationEndGoods = null;
    target.tvItemNegotiationEndLastTime = null;
    target.itemEndPretend = null;
    target.itemEndFromPortName = null;
    target.itemEndBranch = null;
    target.itemEndBranchTwo = null;
    target.itemEndBranchOne = null;
    target.itemPanelDischargeOne = null;
    target.itemPanelDischargeTwo = null;
    target.itemPanelDischargeThree = null;
    target.linearPanelDischarge = null;
    target.tvItemNegotiationEndToPortNameF = null;
    target.tvItemNegotiationEndToPortNameS = null;
    target.tvItemNegotiationEndToPortNameT = null;
    target.tvItemNegotiationEndPublishName = null;
    target.tvItemNegotiationEndTotal = null;
    target.tvItemNegotiationEndPublishTime = null;
    target.tvItemNegotiationEndLoadDate = null;
    target.tvItemNegotiationEndCount = null;
    target.itemEndStowageInformation = null;
    target.tvEndTime = null;
    target.itemEndPanelPushImg = null;
    target.tvPanelBrowse = null;
    target.linearBrowse = null;
  }
}
