/*
 * Fills the five view fields of a LeaderboardsAdapter.ViewHolder from one row view, and clears
 * them again in unbind. The constructor must run before the holder's fields are read, and unbind
 * may run only once after that.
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

public class LeaderboardsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LeaderboardsAdapter.ViewHolder target;

  @UiThread
  public LeaderboardsAdapter$ViewHolder_ViewBinding(LeaderboardsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and casts the view to the given class. A missing view or a
    // view of another type throws, with the quoted field name in the message, so the row layout
    // must contain all five ids.
    target.leaderboardsId = Utils.findRequiredViewAsType(source, R.id.leaderboards_id, "field 'leaderboardsId'", TextView.class);
    target.leaderboardsName = Utils.findRequiredViewAsType(source, R.id.leaderboards_name, "field 'leaderboardsName'", TextView.class);
    target.leaderboardsCarryOut = Utils.findRequiredViewAsType(source, R.id.leaderboards_carry_out, "field 'leaderboardsCarryOut'", TextView.class);
    target.leaderboardsNum = Utils.findRequiredViewAsType(source, R.id.leaderboards_num, "field 'leaderboardsNum'", TextView.class);
    target.ivItemSalesman = Utils.findRequiredViewAsType(source, R.id.iv_item_salesman, "field 'ivItemSalesman'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderboardsAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leaderboardsId = null;
    target.leaderboardsName = null;
    target.leaderboardsCarryOut = null;
    target.leaderboardsNum = null;
    target.ivItemSalesman = null;
  }
}
