/*
 * Attaches the list and refresh layout of ShipReleaseVolumeFragment, found by id in the source
 * view, and detaches them on unbind. Both fields stay null until this constructor runs. unbind
 * nulls both, and throws if the bindings were already cleared.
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

public class ShipReleaseVolumeFragment_ViewBinding implements Unbinder {
  private ShipReleaseVolumeFragment target;

  @UiThread
  public ShipReleaseVolumeFragment_ViewBinding(ShipReleaseVolumeFragment target, View source) {
    this.target = target;

    // The lookup checks both the id and the view type, and throws with the quoted field name when
    // either does not match.
    target.listviewFragmnetOwner = Utils.findRequiredViewAsType(source, R.id.listview_fragmnet_owner, "field 'listviewFragmnetOwner'", ShipListView.class);
    target.srlFragmnetOwnerLayout = Utils.findRequiredViewAsType(source, R.id.srl_fragmnet_owner_layout, "field 'srlFragmnetOwnerLayout'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipReleaseVolumeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listviewFragmnetOwner = null;
    target.srlFragmnetOwnerLayout = null;
  }
}
