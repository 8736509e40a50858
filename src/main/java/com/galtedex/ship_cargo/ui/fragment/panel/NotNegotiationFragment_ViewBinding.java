/*
 * Looks up the list, refresh layout and search box of the not-negotiated panel fragment in the
 * given root view and stores them in that fragment's fields; unbind later sets those fields to
 * null again.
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

public class NotNegotiationFragment_ViewBinding implements Unbinder {
  private NotNegotiationFragment target;

  @UiThread
  public NotNegotiationFragment_ViewBinding(NotNegotiationFragment target, View source) {
    this.target = target;

    target.lvNegotiation = Utils.findRequiredViewAsType(source, R.id.lv_negotiation, "field 'lvNegotiation'", ShipListView.class);
    target.srlNegotiation = Utils.findRequiredViewAsType(source, R.id.srl_negotiation, "field 'srlNegotiation'", ShipRefreshLayout.class);
    // The layout id tv_panel_search is bound to an EditText field, so the view under that id must
    // be an EditText or the lookup fails with an IllegalStateException.
    target.etPanelSearch = Utils.findRequiredViewAsType(source, R.id.tv_panel_search, "field 'etPanelSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotNegotiationFragment target = this.target;
    // Unbind works only once: the first call clears the target, so any later call ends here with
    // an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so this binding no longer holds on to
    // the fragment.
    this.target = null;

    target.lvNegotiation = null;
    target.srlNegotiation = null;
    target.etPanelSearch = null;
  }
}
