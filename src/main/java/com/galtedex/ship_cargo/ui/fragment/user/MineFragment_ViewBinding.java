/*
 * Connects MineFragment to its inflated layout. The constructor looks up each required view by id,
 * stores most of them in the fragment's fields, and sends clicks from ten views to the fragment's
 * single onViewClicked(View) handler. The private View fields keep the clickable views so that
 * unbind() can remove their listeners. unbind() then nulls the fragment fields and clears the
 * listeners. The expected order is one construction and one unbind; a second unbind throws.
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
import com.galtedex.ship_cargo.ui.widget.TitleBar;

/**
 * Holds the fragment only between construction and unbind(), and keeps the clickable views that
 * unbind must detach.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * A null value means unbind() has already run; unbind() checks it before clearing anything.
   */
  private MineFragment target;

  /**
   * Set in the constructor and read only by unbind(), to remove each listener. tvMineTaskView and
   * rlSettingSecretaryView have no matching fragment field, so these references are the only way
   * back to those two views.
   */
  private View mineUserMycompanyView;
  private View mineCooperativePartnerView;
  private View userManagerLayoutView;
  private View mineJurisdictionView;
  private View mineSettingsView;
  private View tvMinePersonalView;
  private View rlMineMyPalletView;
  private View rlMineMyWaybillView;
  private View tvMineTaskView;
  private View rlSettingSecretaryView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts the view. The quoted text names the field, so a
    // missing view or a wrong type produces an error that points at it.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.mineFragmentHeadPortrait = Utils.findRequiredViewAsType(source, R.id.mine_fragment_Head_portrait, "field 'mineFragmentHeadPortrait'", ImageView.class);
    // The view is found first and cast separately, because the uncast View is also needed for the
    // listener. The message names both the field and the method, since both depend on this id.
    view = Utils.findRequiredView(source, R.id.mine_user_mycompany, "field 'mineUserMycompany' and method 'onViewClicked'");
    target.mineUserMycompany = Utils.castView(view, R.id.mine_user_mycompany, "field 'mineUserMycompany'", LinearLayout.class);
    mineUserMycompanyView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the main thread
    // re-enables clicks. A quick double tap therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound view calls the same handler with the clicked view. The fragment must tell
        // them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.llPermissionLayout = Utils.findRequiredViewAsType(source, R.id.ll_user_mycompany, "field 'llPermissionLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mine_cooperative_partner, "field 'mineCooperativePartner' and method 'onViewClicked'");
    target.mineCooperativePartner = Utils.castView(view, R.id.mine_cooperative_partner, "field 'mineCooperativePartner'", LinearLayout.class);
    mineCooperativePartnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_good_friend_management, "field 'userManagerLayout' and method 'onViewClicked'");
    target.userManagerLayout = Utils.castView(view, R.id.mine_good_friend_management, "field 'userManagerLayout'", LinearLayout.class);
    userManagerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_Jurisdiction, "field 'mineJurisdiction' and method 'onViewClicked'");
    target.mineJurisdiction = Utils.castView(view, R.id.mine_Jurisdiction, "field 'mineJurisdiction'", RelativeLayout.class);
    mineJurisdictionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.linePermission = Utils.findRequiredView(source, R.id.mine_permission_line, "field 'linePermission'");
    view = Utils.findRequiredView(source, R.id.mine_settings, "field 'mineSettings' and method 'onViewClicked'");
    target.mineSettings = Utils.castView(view, R.id.mine_settings, "field 'mineSettings'", RelativeLayout.class);
    mineSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_personal, "field 'tvMinePersonal' and method 'onViewClicked'");
    target.tvMinePersonal = Utils.castView(view, R.id.tv_mine_personal, "field 'tvMinePersonal'", RelativeLayout.class);
    tvMinePersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_my_pallet, "field 'rlMineMyPallet' and method 'onViewClicked'");
    target.rlMineMyPallet = Utils.castView(view, R.id.rl_mine_my_pallet, "field 'rlMineMyPallet'", RelativeLayout.class);
    rlMineMyPalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_my_waybill, "field 'rlMineMyWaybill' and method 'onViewClicked'");
    target.rlMineMyWaybill = Utils.castView(view, R.id.rl_mine_my_waybill, "field 'rlMineMyWaybill'", RelativeLayout.class);
    rlMineMyWaybillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMineFragmentUsername = Utils.findRequiredViewAsType(source, R.id.tv_mine_fragment_username, "field 'tvMineFragmentUsername'", TextView.class);
    target.tvMineFragmentPosition = Utils.findRequiredViewAsType(source, R.id.tv_mine_fragment_position, "field 'tvMineFragmentPosition'", TextView.class);
    target.mineSafetyFill = Utils.findRequiredViewAsType(source, R.id.mine_safety_fill, "field 'mineSafetyFill'", ImageView.class);
    target.mineSettingFill = Utils.findRequiredViewAsType(source, R.id.mine_setting_fill, "field 'mineSettingFill'", ImageView.class);
    // This view gets a click listener but no fragment field, so only tvMineTaskView keeps a
    // reference for unbind().
    view = Utils.findRequiredView(source, R.id.tv_mine_task, "method 'onViewClicked'");
    tvMineTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_secretary, "method 'onViewClicked'");
    rlSettingSecretaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled first. Any later call then hits the
    // null check and throws.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment fields stops the fragment from holding the old view tree after its view
    // is destroyed.
    target.mytitlebar = null;
    target.mineFragmentHeadPortrait = null;
    target.mineUserMycompany = null;
    target.llPermissionLayout = null;
    target.mineCooperativePartner = null;
    target.userManagerLayout = null;
    target.mineJurisdiction = null;
    target.linePermission = null;
    target.mineSettings = null;
    target.tvMinePersonal = null;
    target.rlMineMyPallet = null;
    target.rlMineMyWaybill = null;
    target.tvMineFragmentUsername = null;
    target.tvMineFragmentPosition = null;
    target.mineSafetyFill = null;
    target.mineSettingFill = null;

    // Each listener captures the fragment. Clearing it stops a view that outlives the binding from
    // keeping the fragment reachable.
    mineUserMycompanyView.setOnClickListener(null);
    mineUserMycompanyView = null;
    mineCooperativePartnerView.setOnClickListener(null);
    mineCooperativePartnerView = null;
    userManagerLayoutView.setOnClickListener(null);
    userManagerLayoutView = null;
    mineJurisdictionView.setOnClickListener(null);
    mineJurisdictionView = null;
    mineSettingsView.setOnClickListener(null);
    mineSettingsView = null;
    tvMinePersonalView.setOnClickListener(null);
    tvMinePersonalView = null;
    rlMineMyPalletView.setOnClickListener(null);
    rlMineMyPalletView = null;
    rlMineMyWaybillView.setOnClickListener(null);
    rlMineMyWaybillView = null;
    tvMineTaskView.setOnClickListener(null);
    tvMineTaskView = null;
    rlSettingSecretaryView.setOnClickListener(null);
    rlSettingSecretaryView = null;
  }
}
