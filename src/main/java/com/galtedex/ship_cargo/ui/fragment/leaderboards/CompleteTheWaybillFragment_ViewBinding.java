/*
 * Copies the list and the refresh layout from the inflated view into CompleteTheWaybillFragment's
 * fields and nulls them again on unbind. Each lookup fails with an exception naming the field if
 * the id is missing or the view has another type. target also serves as a bound flag: unbind
 * clears it first, so calling unbind twice throws instead of passing silently.
 */
package com.galtedex.ship_cargo.ui.fragment.leaderboards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;

public class CompleteTheWaybillFragment_ViewBinding implements Unbinder {
  private CompleteTheWaybillFragment target;

  @UiThread
  public CompleteTheWaybillFragment_ViewBinding(CompleteTheWaybillFragment target, View source) {
    this.target = target;

    target.listviewFragmnetOwner = Utils.findRequiredViewAsType(source, R.id.listview_fragmnet_owner, "field 'listviewFragmnetOwner'", ShipListView.class);
    target.srlFragmnetOwnerLayout = Utils.findRequiredViewAsType(source, R.id.srl_fragmnet_owner_layout, "field 'srlFragmnetOwnerLayout'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteTheWaybillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment must not touch these fields until it is bound again.
    target.listviewFragmnetOwner = null;
    target.srlFragmnetOwnerLayout = null;
  }
}
