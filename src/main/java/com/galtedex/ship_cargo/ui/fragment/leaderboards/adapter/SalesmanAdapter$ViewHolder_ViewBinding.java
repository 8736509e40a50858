/*
 * Fills the seven view fields of a SalesmanAdapter.ViewHolder from one salesman row, and clears
 * them again in unbind. iv_item_salesman is the only id it shares with the LeaderboardsAdapter
 * binding; the rest are salesman-specific. The constructor must run before the holder's fields are
 * read, and unbind may follow only once.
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

public class SalesmanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SalesmanAdapter.ViewHolder target;

  @UiThread
  public SalesmanAdapter$ViewHolder_ViewBinding(SalesmanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup throws if source lacks the id or if the view has another type. The quoted field
    // name appears in that error, which points to the layout entry that is missing or wrong.
    target.leaderboardsId = Utils.findRequiredViewAsType(source, R.id.leaderboards_id_salesman, "field 'leaderboardsId'", TextView.class);
    target.leaderboardsName = Utils.findRequiredViewAsType(source, R.id.leaderboards_name_salesman, "field 'leaderboardsName'", TextView.class);
    target.leaderboardsCarryOut = Utils.findRequiredViewAsType(source, R.id.leaderboards_carry_out_salesman, "field 'leaderboardsCarryOut'", TextView.class);
    target.tvItemSalesmanMyself = Utils.findRequiredViewAsType(source, R.id.tv_item_salesman_myself, "field 'tvItemSalesmanMyself'", TextView.class);
    target.leaderboardsAvatar = Utils.findRequiredViewAsType(source, R.id.leaderboards_avatar, "field 'leaderboardsAvatar'", ImageView.class);
    target.ivItemSalesman = Utils.findRequiredViewAsType(source, R.id.iv_item_salesman, "field 'ivItemSalesman'", ImageView.class);
    target.leaderboardsNum = Utils.findRequiredViewAsType(source, R.id.leaderboards_num_salesman, "field 'leaderboardsNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesmanAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leaderboardsId = null;
    target.leaderboardsName = null;
    target.leaderboardsCarryOut = null;
    target.tvItemSalesmanMyself = null;
    target.leaderboardsAvatar = null;
    target.ivItemSalesman = null;
    target.leaderboardsNum = null;
  }
}
