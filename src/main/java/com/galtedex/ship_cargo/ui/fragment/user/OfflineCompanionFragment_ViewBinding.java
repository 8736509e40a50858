/*
 * Finds the search field, the list view and the refresh layout by id and stores them in the
 * fragment's fields. No listeners are attached here. unbind() nulls those fields once, and a
 * repeated call throws.
 */
package com.galtedex.ship_cargo.ui.fragment.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;

public class OfflineCompanionFragment_ViewBinding implements Unbinder {
  private OfflineCompanionFragment target;

  @UiThread
  public OfflineCompanionFragment_ViewBinding(OfflineCompanionFragment target, View source) {
    this.target = target;

    // Throws if any of these ids is missing from the layout, or if the view has another type.
    target.onlineEdittext = Utils.findRequiredViewAsType(source, R.id.onffline_Edittext, "field 'onlineEdittext'", EditText.class);
    target.lvPartneroffline = Utils.findRequiredViewAsType(source, R.id.lv_partneroffline, "field 'lvPartneroffline'", ShipListView.class);
    target.srlPartneroffline = Utils.findRequiredViewAsType(source, R.id.srl_partneroffline, "field 'srlPartneroffline'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfflineCompanionFragment target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onlineEdittext = null;
    target.lvPartneroffline = null;
    target.srlPartneroffline = null;
  }
}
