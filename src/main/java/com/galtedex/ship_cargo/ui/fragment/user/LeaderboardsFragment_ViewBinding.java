/*
 * Binds LeaderboardsFragment's annotated fields using Butter Knife. The constructor looks up each
 * view in the inflated layout and stores it in the fragment's field. It also attaches debounced
 * click listeners to the three avatar layouts, each forwarding to onViewClicked. unbind reverses
 * this once, nulling the fragment's view fields and detaching the listeners; a second call throws.
 */
package com.galtedex.ship_cargo.ui.fragment.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.ShipViewPager;

public class LeaderboardsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private LeaderboardsFragment target;

  /**
   * The three avatar layouts, held only so unbind can remove the click listeners attached to them.
   */
  private View view2131297044;

  private View view2131297045;

  private View view2131297046;

  @UiThread
  public LeaderboardsFragment_ViewBinding(final LeaderboardsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.leaderboardsViewpager = Utils.findRequiredViewAsType(source, R.id.leaderboards_viewpager, "field 'leaderboardsViewpager'", ShipViewPager.class);
    target.ivLeaderboardsBg = Utils.findRequiredViewAsType(source, R.id.iv_leaderboards_bg, "field 'ivLeaderboardsBg'", ImageView.class);
    target.ivLeaderboardsAvatar1 = Utils.findRequiredViewAsType(source, R.id.iv_leaderboards_avatar1, "field 'ivLeaderboardsAvatar1'", ImageView.class);
    target.ivLeaderboardsAvatar2 = Utils.findRequiredViewAsType(source, R.id.iv_leaderboards_avatar2, "field 'ivLeaderboardsAvatar2'", ImageView.class);
    target.ivLeaderboardsAvatar3 = Utils.findRequiredViewAsType(source, R.id.iv_leaderboards_avatar3, "field 'ivLeaderboardsAvatar3'", ImageView.class);
    target.tvLeaderboardsName1 = Utils.findRequiredViewAsType(source, R.id.tv_leaderboards_name1, "field 'tvLeaderboardsName1'", TextView.class);
    target.tvLeaderboardsName2 = Utils.findRequiredViewAsType(source, R.id.tv_leaderboards_name2, "field 'tvLeaderboardsName2'", TextView.class);
    target.tvLeaderboardsName3 = Utils.findRequiredViewAsType(source, R.id.tv_leaderboards_name3, "field 'tvLeaderboardsName3'", TextView.class);
    // Avatar layouts are looked up untyped first, so the same view can be cast into the field and
    // also given a listener.
    view = Utils.findRequiredView(source, R.id.ll_leaderboards_avatar1, "field 'llLeaderboardsAvatar1' and method 'onViewClicked'");
    target.llLeaderboardsAvatar1 = Utils.castView(view, R.id.ll_leaderboards_avatar1, "field 'llLeaderboardsAvatar1'", LinearLayout.class);
    view2131297044 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the previous one has been
    // processed, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_leaderboards_avatar2, "field 'llLeaderboardsAvatar2' and method 'onViewClicked'");
    target.llLeaderboardsAvatar2 = Utils.castView(view, R.id.ll_leaderboards_avatar2, "field 'llLeaderboardsAvatar2'", LinearLayout.class);
    view2131297045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_leaderboards_avatar3, "field 'llLeaderboardsAvatar3' and method 'onViewClicked'");
    target.llLeaderboardsAvatar3 = Utils.castView(view, R.id.ll_leaderboards_avatar3, "field 'llLeaderboardsAvatar3'", LinearLayout.class);
    view2131297046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTitleBg = Utils.findRequiredViewAsType(source, R.id.iv_title_bg, "field 'ivTitleBg'", ImageView.class);
    target.llLeaderboardsLayout = Utils.findRequiredViewAsType(source, R.id.ll_leaderboards_layout, "field 'llLeaderboardsLayout'", LinearLayout.class);
    target.rlLeaderboards = Utils.findRequiredViewAsType(source, R.id.rl_leaderboards, "field 'rlLeaderboards'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaderboardsFragment target = this.target;
    // Guards against a second unbind; target is cleared first, which marks this binder as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields releases its references to the destroyed view tree.
    target.leaderboardsViewpager = null;
    target.ivLeaderboardsBg = null;
    target.ivLeaderboardsAvatar1 = null;
    target.ivLeaderboardsAvatar2 = null;
    target.ivLeaderboardsAvatar3 = null;
    target.tvLeaderboardsName1 = null;
    target.tvLeaderboardsName2 = null;
    target.tvLeaderboardsName3 = null;
    target.llLeaderboardsAvatar1 = null;
    target.llLeaderboardsAvatar2 = null;
    target.llLeaderboardsAvatar3 = null;
    target.ivTitleBg = null;
    target.llLeaderboardsLayout = null;
    target.rlLeaderboards = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment through the views.
    view2131297044.setOnClickListener(null);
    view2131297044 = null;
    view2131297045.setOnClickListener(null);
    view2131297045 = null;
    view2131297046.setOnClickListener(null);
    view2131297046 = null;
  }
}
