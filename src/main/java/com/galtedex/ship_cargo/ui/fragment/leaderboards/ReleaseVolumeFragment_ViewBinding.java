/*
 * Binds ReleaseVolumeFragment's list and refresh layout from the inflated view and releases them
 * on unbind. A missing id or a view of the wrong type throws with the field name in the message.
 * unbind clears target before nulling the fields, so a repeated call throws IllegalStateException.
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

public class ReleaseVolumeFragment_ViewBinding implements Unbinder {
  private ReleaseVolumeFragment target;

  @UiThread
  public ReleaseVolumeFragment_ViewBinding(ReleaseVolumeFragment target, View source) {
    this.target = target;

    target.listviewFragmnetOwner = Utils.findRequiredViewAsType(source, R.id.listview_fragmnet_owner, "field 'listviewFragmnetOwner'", ShipListView.class);
    target.srlFragmnetOwnerLayout = Utils.findRequiredViewAsType(source, R.id.srl_fragmnet_owner_layout, "field 'srlFragmnetOwnerLayout'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseVolumeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once nulled, these fields must not be used by the fragment until it binds again.
    target.listviewFragmnetOwner = null;
    target.srlFragmnetOwnerLayout = null;
  }
}
