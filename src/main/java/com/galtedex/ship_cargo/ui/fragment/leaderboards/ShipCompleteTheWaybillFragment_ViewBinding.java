/*
 * Binds the list and refresh layout of ShipCompleteTheWaybillFragment from its view tree and
 * releases them again. Both fields stay null until this constructor runs. unbind nulls both
 * fields, and a second call throws because target is already cleared.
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

public class ShipCompleteTheWaybillFragment_ViewBinding implements Unbinder {
  private ShipCompleteTheWaybillFragment target;

  @UiThread
  public ShipCompleteTheWaybillFragment_ViewBinding(ShipCompleteTheWaybillFragment target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw, with the quoted field name
    // in the message.
    target.listviewFragmnetOwner = Utils.findRequiredViewAsType(source, R.id.listview_fragmnet_owner, "field 'listviewFragmnetOwner'", ShipListView.class);
    target.srlFragmnetOwnerLayout = Utils.findRequiredViewAsType(source, R.id.srl_fragmnet_owner_layout, "field 'srlFragmnetOwnerLayout'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipCompleteTheWaybillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listviewFragmnetOwner = null;
    target.srlFragmnetOwnerLayout = null;
  }
}
