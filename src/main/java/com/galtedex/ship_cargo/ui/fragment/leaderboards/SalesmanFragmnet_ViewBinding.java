/*
 * Binds the seven view fields of SalesmanFragmnet to views found by id under a source view, and
 * clears them again. The constructor stores the target and then assigns each field in turn. unbind
 * is meant to run once: it nulls every field, and a second call throws. Each lookup goes through
 * ButterKnife's Utils, which throws with the quoted field name when the id is absent or the view
 * has another type.
 */
package com.galtedex.ship_cargo.ui.fragment.leaderboards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;

public class SalesmanFragmnet_ViewBinding implements Unbinder {
  private SalesmanFragmnet target;

  @UiThread
  public SalesmanFragmnet_ViewBinding(SalesmanFragmnet target, View source) {
    this.target = target;

    // The field llMyselfSalesman is filled from the id relativeLayout and checked as a
    // RelativeLayout, so the layout must carry that id on a view of that type.
    target.llMyselfSalesman = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'llMyselfSalesman'", RelativeLayout.class);
    target.leaderboardsIdSalesmanMyself = Utils.findRequiredViewAsType(source, R.id.leaderboards_id_salesman_myself, "field 'leaderboardsIdSalesmanMyself'", TextView.class);
    target.leaderboardsAvatarMyself = Utils.findRequiredViewAsType(source, R.id.leaderboards_avatar_myself, "field 'leaderboardsAvatarMyself'", ImageView.class);
    target.leaderboardsNameSalesmanMyself = Utils.findRequiredViewAsType(source, R.id.leaderboards_name_salesman_myself, "field 'leaderboardsNameSalesmanMyself'", TextView.class);
    target.leaderboardsNumSalesmanMyself = Utils.findRequiredViewAsType(source, R.id.leaderboards_num_salesman_myself, "field 'leaderboardsNumSalesmanMyself'", TextView.class);
    target.lvNegotiation = Utils.findRequiredViewAsType(source, R.id.lv_negotiation, "field 'lvNegotiation'", ShipListView.class);
    target.srlNegotiation = Utils.findRequiredViewAsType(source, R.id.srl_negotiation, "field 'srlNegotiation'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesmanFragmnet target = this.target;
    // Clearing target before the fields are nulled is what makes a repeated unbind stop here
    // rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMyselfSalesman = null;
    target.leaderboardsIdSalesmanMyself = null;
    target.leaderboardsAvatarMyself = null;
    target.leaderboardsNameSalesmanMyself = null;
    target.leaderboardsNumSalesmanMyself = null;
    target.lvNegotiation = null;
    target.srlNegotiation = null;
  }
}
