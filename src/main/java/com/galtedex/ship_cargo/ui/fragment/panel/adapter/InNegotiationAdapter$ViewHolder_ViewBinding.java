/*
 * Binds the view fields of an InNegotiationAdapter.ViewHolder to the widgets of one inflated list
 * row, and later releases them. ButterKnife.bind in the holder's constructor creates this object.
 * Its constructor resolves each id against the row view and stores the typed result in the
 * matching holder field. The holder reference is its only state; unbind clears that reference and
 * nulls the same fields, and it may succeed only once per binding.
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

public class InNegotiationAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It is set to null by unbind, and that null is how a
   * second unbind call is detected.
   */
  private InNegotiationAdapter.ViewHolder target;

  /**
   * Must run on the main thread. Each lookup searches source for the id and checks the widget
   * class. A missing view or one of another type makes the lookup throw, with the quoted field
   * description naming the holder field in the message. The row layout used by the adapter must
   * therefore contain every id listed here.
   */
  @UiThread
  public InNegotiationAdapter$ViewHolder_ViewBinding(InNegotiationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvItemNegotiationInPushShipCount = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_in_push_ship_count, "field 'tvItemNegotiationInPushShipCount'", TextView.class);
    target.tvItemNegotiationInGoods = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_in_goods, "field 'tvItemNegotiationInGoods'", TextView.class);
    target.tvItemNegotiationInLastTime = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_in_last_time, "field 'tvItemNegotiationInLastTime'", TextView.class);
    target.itemInPretend = Utils.findRequiredViewAsType(source, R.id.item_in_pretend, "field 'itemInPretend'", ImageView.class);
    target.itemInFromPortName = Utils.findRequiredViewAsType(source, R.id.item_in_from_port_name, "field 'itemInFromPortName'", TextView.class);
    target.itemInBranch = Utils.findRequiredViewAsType(source, R.id.item_in_branch, "field 'itemInBranch'", ImageView.class);
    target.itemInBranchTwo = Utils.findRequiredViewAsType(source, R.id.item_in_branch_two, "field 'itemInBranchTwo'", ImageView.class);
    target.itemInBranchOne = Utils.findRequiredViewAsType(source, R.id.item_in_branch_one, "field 'itemInBranchOne'", ImageView.class);
    target.itemPanelDischargeOne = Utils.findRequiredViewAsType(source, R.id.item_panel_discharge_one, "field 'itemPanelDischargeOne'", ImageView.class);
    target.itemPanelDischargeTwo = Utils.findRequiredViewAsType(source, R.id.item_panel_discharge_two, "field 'itemPanelDischargeTwo'", ImageView.class);
    target.itemPanelDischargeThree = Utils.findRequiredViewAsType(source, R.id.item_panel_discharge_three, "field 'itemPanelDischargeThree'", ImageView.class);
    target.linearPanelDischarge = Utils.findRequiredViewAsType(source, R.id.linear_panel_discharge, "field 'linearPanelDischarge'", LinearLayout.class);
    target.tvItemNegotiationInToPortNameF = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_in_to_port_name_f, "field 'tvItemNegotiationInToPortNameF'", TextView.class);
    target.tvItemNegotiationInToPortNameS = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_in_to_port_name_s, "field 'tvItemNegotiationInToPortNameS'", TextView.class);
    target.tvItemNegotiationInToPortNameT = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_in_to_port_name_t, "field 'tvItemNegotiationInToPortNameT'", TextView.class);
    target.tvItemNegotiationInPublishName = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_in_publish_name, "field 'tvItemNegotiationInPublishName'", TextView.class);
    target.tvItemNegotiationInTotal = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_in_total, "field 'tvItemNegotiationInTotal'", TextView.class);
    target.tvItemNegotiationInPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_in_publish_time, "field 'tvItemNegotiationInPublishTime'", TextView.class);
    target.tvItemNegotiationInLoadDate = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_in_load_date, "field 'tvItemNegotiationInLoadDate'", TextView.class);
    target.tvItemNegotiationInCount = Utils.findRequiredViewAsType(source, R.id.tv_item_negotiation_in_count, "field 'tvItemNegotiationInCount'", TextView.class);
    // itemInPanelPushImg is looked up as a TextView to match its declared type in the holder,
    // since getView sets text on it as well as toggling its visibility.
    target.itemInPanelPushImg = Utils.findRequiredViewAsType(source, R.id.item_in_panel_push_img, "field 'itemInPanelPushImg'", TextView.class);
    target.tvPanelBrowse = Utils.findRequiredViewAsType(source, R.id.tv_panel_browse, "field 'tvPanelBrowse'", TextView.class);
    // linearBrowse is bound as a container so getView can hide the whole view-count area at once,
    // rather than only the count text inside it.
    target.linearBrowse = Utils.findRequiredViewAsType(source, R.id.linear_browse, "field 'linearBrowse'", LinearLayout.class);
  }

  /**
   * CallSuper requires any subclass that overrides this method to call it, so these fields are
   * still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    InNegotiationAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran on this binding, so a repeated call fails here
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so any later call sees null at the
    // check above even though the holder object itself lives on.
    this.target = null;

    // Nulls exactly the fields the constructor assigned, so the holder no longer keeps the row's
    // widgets reachable through them.
    target.tvItemNegotiationInPushShipCount = null;
    target.tvItemNegotiationInGoods = null;
    target.tvItemNegotiationInLastTime = null;
    target.itemInPretend = null;
    target.itemInFromPortName = null;
    target.itemInBranch = null;
    target.itemInBranchTwo = null;
    target.itemInBranchOne = null;
    target.itemPanelDischargeOne = null;
    target.itemPanelDischargeTwo = null;
    target.itemPanelDischargeThree = null;
    target.linearPanelDischarge = null;
    target.tvItemNegotiationInToPortNameF = null;
    target.tvItemNegotiationInToPortNameS = null;
    target.tvItemNegotiationInToPortNameT = null;
    target.tvItemNegotiationInPublishName = null;
    target.tvItemNegotiationInTotal = null;
    target.tvItemNegotiationInPublishTime = null;
    target.tvItemNegotiationInLoadDate = null;
    target.tvItemNegotiationInCount = null;
    target.itemInPanelPushImg = null;
    target.tvPanelBrowse = null;
    target.linearBrowse = null;
  }
}
