/*
 * Connects an EndNegotiationFragment's list, refresh layout and search box to the views found
 * under a root view, and clears those fields again on unbind. The constructor fails if any of the
 * three ids is missing or has another type. unbind may run only once, because a second call
 * throws.
 */
package com.galtedex.ship_cargo.ui.fragment.panel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;

public class EndNegotiationFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind so that the fields can be nulled; a null value afterwards marks the
   * binding as cleared.
   */
  private EndNegotiationFragment target;

  @UiThread
  public EndNegotiationFragment_ViewBinding(EndNegotiationFragment target, View source) {
    this.target = target;

    target.lvNegotiation = Utils.findRequiredViewAsType(source, R.id.lv_negotiation, "field 'lvNegotiation'", ShipListView.class);
    target.srlNegotiation = Utils.findRequiredViewAsType(source, R.id.srl_negotiation, "field 'srlNegotiation'", ShipRefreshLayout.class);
    target.etPanelSearch = Utils.findRequiredViewAsType(source, R.id.tv_panel_search, "field 'etPanelSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EndNegotiationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind throws at the check above instead
    // of running again.
    this.target = null;

    target.lvNegotiation = null;
    target.srlNegotiation = null;
    target.etPanelSearch = null;
  }
}
