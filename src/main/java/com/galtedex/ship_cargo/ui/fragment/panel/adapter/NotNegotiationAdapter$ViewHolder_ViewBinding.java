/*
 * Wires the views of one list row into the fields of a NotNegotiationAdapter.ViewHolder and later
 * releases them. The constructor looks up each id under the given root view and assigns the result
 * to the matching holder field. unbind clears those same fields and the stored target. The target
 * reference is the only state, so unbind works once after construction and a second call finds it
 * null and throws.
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

/**
 * Implements the ButterKnife Unbinder contract, so the object returned from ButterKnife.bind on
 * the holder can later release the bound views.
 */
public class NotNegotiationAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set in the constructor and cleared to null by unbind, which relies
   * on that null to detect a repeated call.
   */
  private NotNegotiationAdapter.ViewHolder target;

  /**
   * Touches views, so it must run on the UI thread. Each lookup uses findRequiredViewAsType, which
   * throws IllegalStateException naming the field from the description string when the id is
   * absent under source or the view has another class. A layout change that drops or retypes any
   * of these ids therefore fails here on the first bind, not later as a null field.
   */
  @UiThread
  public NotNegotiationAdapter$ViewHolder_ViewBinding(NotNegotiationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvItemNegotiationNotMaterialNo = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_not_material_no, "field 'tvItemNegotiationNotMaterialNo'", TextView.class);
    target.tvItemNegotiationNotPushShipCount = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_not_push_ship_count, "field 'tvItemNegotiationNotPushShipCount'", TextView.class);
    target.tvItemNegotiationNotGoods = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_not_goods, "field 'tvItemNegotiationNotGoods'", TextView.class);
    target.tvItemNegotiationNotLastTime = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_not_last_time, "field 'tvItemNegotiationNotLastTime'", TextView.class);
    target.itemNotPretend = Utils.findRequiredViewAsType(source, R.id.item_not_pretend, "field 'itemNotPretend'", ImageView.class);
    target.itemNotFromPortName = Utils.findRequiredViewAsType(source, R.id.item_not_from_port_name, "field 'itemNotFromPortName'", TextView.class);
    target.itemNotBranch = Utils.findRequiredViewAsType(source, R.id.item_not_branch, "field 'itemNotBranch'", ImageView.class);
    target.itemNotBranchOne = Utils.findRequiredViewAsType(source, R.id.item_not_branch_one, "field 'itemNotBranchOne'", ImageView.class);
    target.itemNotBranchTwo = Utils.findRequiredViewAsType(source, R.id.item_not_branch_two, "field 'itemNotBranchTwo'", ImageView.class);
    target.itemPanelDischargeTwo = Utils.findRequiredViewAsType(source, R.id.item_panel_discharge_two, "field 'itemPanelDischargeTwo'", ImageView.class);
    target.itemPanelDischargeOne = Utils.findRequiredViewAsType(source, R.id.item_panel_discharge_one, "field 'itemPanelDischargeOne'", ImageView.class);
    target.itemPanelDischargeThree = Utils.findRequiredViewAsType(source, R.id.item_panel_discharge_three, "field 'itemPanelDischargeThree'", ImageView.class);
    // The discharge container is bound as a LinearLayout, so the layout view with this id must
    // stay that type or the type check fails.
    target.linearPanelDischarge = Utils.findRequiredViewAsType(source, R.id.linear_panel_discharge, "field 'linearPanelDischarge'", LinearLayout.class);
    target.tvItemNegotiationNotToPortNameF = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_not_to_port_name_f, "field 'tvItemNegotiationNotToPortNameF'", TextView.class);
    target.tvItemNegotiationNotToPortNameS = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_not_to_port_name_s, "field 'tvItemNegotiationNotToPortNameS'", TextView.class);
    target.tvItemNegotiationNotToPortNameT = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_not_to_port_name_t, "field 'tvItemNegotiationNotToPortNameT'", TextView.class);
    target.tvItemNegotiationNotPublishName = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_not_publish_name, "field 'tvItemNegotiationNotPublishName'", TextView.class);
    target.tvItemNegotiationNotTotal = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_not_total, "field 'tvItemNegotiationNotTotal'", TextView.class);
    target.tvItemNegotiationNotPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_not_publish_time, "field 'tvItemNegotiationNotPublishTime'", TextView.class);
    target.tvItemNegotiationNotLoadDate = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_not_load_date, "field 'tvItemNegotiationNotLoadDate'", TextView.class);
    // The view under item_not_push_img must be a TextView or a subclass, since the adapter writes
    // label text into it.
    target.itemNotPushImg = Utils.findRequiredViewAsType(source, R.id.item_not_push_img, "field 'itemNotPushImg'", TextView.class);
    target.tvPanelBrowse = Utils.findRequiredViewAsType(source, R.id.tv_panel_browse, "field 'tvPanelBrowse'", TextView.class);
    target.linearBrowse = Utils.findRequiredViewAsType(source, R.id.linear_browse, "field 'linearBrowse'", LinearLayout.class);
  }

  /**
   * Releases the row's views so the holder no longer keeps them referenced. A second call throws
   * IllegalStateException because target was already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    NotNegotiationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before touching the fields makes any later unbind hit the already-cleared
    // check above.
    this.target = null;

    // Every field assigned in the constructor is nulled here. A field added to the constructor but
    // not to this list would stay referenced after unbind.
    target.tvItemNegotiationNotMaterialNo = null;
    target.tvItemNegotiationNotPushShipCount = null;
    target.tvItemNegotiationNotGoods = null;
    target.tvItemNegotiationNotLastTime = null;
    target.itemNotPretend = null;
    target.itemNotFromPortName = null;
    target.itemNotBranch = null;
    target.itemNotBranchOne = null;
    target.itemNotBranchTwo = null;
    target.itemPanelDischargeTwo = null;
    target.itemPanelDischargeOne = null;
    target.itemPanelDischargeThree = null;
    target.linearPanelDischarge = null;
    target.tvItemNegotiationNotToPortNameF = null;
    target.tvItemNegotiationNotToPortNameS = null;
    target.tvItemNegotiationNotToPortNameT = null;
    target.tvItemNegotiationNotPublishName = null;
    target.tvItemNegotiationNotTotal = null;
    target.tvItemNegotiationNotPublishTime = null;
    target.tvItemNegotiationNotLoadDate = null;
    target.itemNotPushImg = null;
    target.tvPanelBrowse = null;
    target.linearBrowse = null;
  }
}
