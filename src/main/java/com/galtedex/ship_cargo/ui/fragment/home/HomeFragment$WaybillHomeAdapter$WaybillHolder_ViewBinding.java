/*
 * Binds the row views of HomeFragment.WaybillHomeAdapter.WaybillHolder to an inflated waybill list
 * item and releases them again. The holder's constructor calls ButterKnife.bind, which reaches
 * this constructor to fill thirteen fields from the row view. unbind then nulls them and refuses
 * to run a second time.
 */
package com.galtedex.ship_cargo.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;

public class HomeFragment$WaybillHomeAdapter$WaybillHolder_ViewBinding implements Unbinder {
  private HomeFragment.WaybillHomeAdapter.WaybillHolder target;

  @UiThread
  public HomeFragment$WaybillHomeAdapter$WaybillHolder_ViewBinding(
      HomeFragment.WaybillHomeAdapter.WaybillHolder target, View source) {
    this.target = target;

    // Every id must exist in the row layout with the given type, or findRequiredViewAsType throws
    // and the row cannot be built.
    target.tvNodeName = Utils.findRequiredViewAsType(source, R.id.tv_node_name, "field 'tvNodeName'", TextView.class);
    target.tvOriginatingTime = Utils.findRequiredViewAsType(source, R.id.tv_originating_time, "field 'tvOriginatingTime'", TextView.class);
    target.tvRouteName = Utils.findRequiredViewAsType(source, R.id.tv_route_name, "field 'tvRouteName'", TextView.class);
    target.tvShipName = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tvShipName'", TextView.class);
    target.llShipLayout = Utils.findRequiredViewAsType(source, R.id.ll_ship_layout, "field 'llShipLayout'", LinearLayout.class);
    // The two tag text views come from ids without the Tag suffix (tv_home_lastnode and
    // tv_home_nextnode), so field and id names must be changed together.
    target.tvHomeLastnodeTag = Utils.findRequiredViewAsType(source, R.id.tv_home_lastnode, "field 'tvHomeLastnodeTag'", TextView.class);
    target.tvHomeNextnodeTag = Utils.findRequiredViewAsType(source, R.id.tv_home_nextnode, "field 'tvHomeNextnodeTag'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    // These two fields are looked up as TextView, matching their declared type in WaybillHolder,
    // where text, background and colour are set on them. Changing the view type in the layout
    // would make this lookup throw.
    target.ivHomeLastnode = Utils.findRequiredViewAsType(source, R.id.iv_home_lastnode, "field 'ivHomeLastnode'", TextView.class);
    target.ivHomeNextnode = Utils.findRequiredViewAsType(source, R.id.iv_home_nextnode, "field 'ivHomeNextnode'", TextView.class);
    target.linearLoaction = Utils.findRequiredViewAsType(source, R.id.linear_loaction, "field 'linearLoaction'", LinearLayout.class);
    target.llHomeNextnode = Utils.findRequiredViewAsType(source, R.id.ll_home_nextnode, "field 'llHomeNextnode'", LinearLayout.class);
    target.llHomeLastnode = Utils.findRequiredViewAsType(source, R.id.ll_home_lastnode, "field 'llHomeLastnode'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment.WaybillHomeAdapter.WaybillHolder target = this.target;
    // Throws on a repeated call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled through the local copy, since this.target is already null.
    target.tvNodeName = null;
    target.tvOriginatingTime = null;
    target.tvRouteName = null;
    target.tvShipName = null;
    target.llShipLayout = null;
    target.tvHomeLastnodeTag = null;
    target.tvHomeNextnodeTag = null;
    target.tvGoodsName = null;
    target.ivHomeLastnode = null;
    target.ivHomeNextnode = null;
    target.linearLoaction = null;
    target.llHomeNextnode = null;
    target.llHomeLastnode = null;
  }
}
