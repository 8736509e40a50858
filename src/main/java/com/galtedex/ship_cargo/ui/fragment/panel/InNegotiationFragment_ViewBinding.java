/*
 * Connects an InNegotiationFragment's list, refresh layout and search box to the views found under
 * a root view, and nulls them again on unbind. The constructor fails if any of the three ids is
 * missing or has another type. A second unbind throws.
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

public class InNegotiationFragment_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind; null afterwards means the bindings are already cleared.
   */
  private InNegotiationFragment target;

  @UiThread
  public InNegotiationFragment_ViewBinding(InNegotiationFragment target, View source) {
    this.target = target;

    target.lvNegotiation = Utils.findRequiredViewAsType(source, R.id.lv_negotiation, "field 'lvNegotiation'", ShipListView.class);
    target.srlNegotiation = Utils.findRequiredViewAsType(source, R.id.srl_negotiation, "field 'srlNegotiation'", ShipRefreshLayout.class);
    target.etPanelSearch = Utils.findRequiredViewAsType(source, R.id.tv_panel_search, "field 'etPanelSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InNegotiationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails at the check above instead of running again.
    this.target = null;

    target.lvNegotiation = null;
    // Once this is null, the fragment's request callbacks skip their UI updates.
    target.srlNegotiation = null;
    target.etPanelSearch = null;
  }
}
