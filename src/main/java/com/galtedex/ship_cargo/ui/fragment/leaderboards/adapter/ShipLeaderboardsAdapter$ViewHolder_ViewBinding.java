/*
 * Fills the five view fields of a ShipLeaderboardsAdapter.ViewHolder from one row, and clears them
 * in unbind. It looks up the same ids as the LeaderboardsAdapter binding, which matches
 * ShipLeaderboardsAdapter inflating the same item_leaderboards layout.
 */
package com.galtedex.ship_cargo.ui.fragment.leaderboards.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;

public class ShipLeaderboardsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShipLeaderboardsAdapter.ViewHolder target;

  @UiThread
  public ShipLeaderboardsAdapter$ViewHolder_ViewBinding(ShipLeaderboardsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type throws, naming the quoted field, so each of these
    // five ids must be present in the row.
    target.leaderboardsId = Utils.findRequiredViewAsType(source, R.id.leaderboards_id, "field 'leaderboardsId'", TextView.class);
    target.leaderboardsName = Utils.findRequiredViewAsType(source, R.id.leaderboards_name, "field 'leaderboardsName'", TextView.class);
    target.leaderboardsCarryOut = Utils.findRequiredViewAsType(source, R.id.leaderboards_carry_out, "field 'leaderboardsCarryOut'", TextView.class);
    target.leaderboardsNum = Utils.findRequiredViewAsType(source, R.id.leaderboards_num, "field 'leaderboardsNum'", TextView.class);
    target.ivItemSalesman = Utils.findRequiredViewAsType(source, R.id.iv_item_salesman, "field 'ivItemSalesman'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipLeaderboardsAdapter.ViewHolder target = this.target;
    // Only the first unbind clears the fields; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leaderboardsId = null;
    target.leaderboardsName = null;
    target.leaderboardsCarryOut = null;
    target.leaderboardsNum = null;
    target.ivItemSalesman = null;
  }
}
