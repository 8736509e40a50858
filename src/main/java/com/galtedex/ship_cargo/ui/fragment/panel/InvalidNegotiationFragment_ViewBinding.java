/*
 * Connects an InvalidNegotiationFragment's list and refresh layout, bound through their own ids,
 * and the shared search box id to the views found under a root view. unbind nulls all three
 * fields. The constructor fails if any id is missing or has another type, and a second unbind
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

public class InvalidNegotiationFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the bindings as cleared.
   */
  private InvalidNegotiationFragment target;

  @UiThread
  public InvalidNegotiationFragment_ViewBinding(InvalidNegotiationFragment target, View source) {
    this.target = target;

    target.lvInvalidNegotiation = Utils.findRequiredViewAsType(source, R.id.lv_invalid_negotiation, "field 'lvInvalidNegotiation'", ShipListView.class);
    target.srlInvalidNegotiation = Utils.findRequiredViewAsType(source, R.id.srl_invalid_negotiation, "field 'srlInvalidNegotiation'", ShipRefreshLayout.class);
    target.etPanelSearch = Utils.findRequiredViewAsType(source, R.id.tv_panel_search, "field 'etPanelSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvalidNegotiationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails at the check above.
    this.target = null;

    target.lvInvalidNegotiation = null;
    // Once this is null, the fragment's request callbacks skip their UI updates.
    target.srlInvalidNegotiation = null;
    target.etPanelSearch = null;
  }
}
