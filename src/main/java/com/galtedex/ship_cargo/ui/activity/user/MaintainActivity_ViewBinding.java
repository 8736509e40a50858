/*
 * Connects MaintainActivity's fields to the views in its layout and routes clicks on the arrow
 * image and the add-to row to onViewClicked. Construction looks up each view by id under a root
 * view and stores it in the activity. It also keeps the two clickable views so that unbind can
 * detach their listeners. unbind clears the activity's fields and those listeners, and it may run
 * only once per binding.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class MaintainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees the null and throws.
   */
  private MaintainActivity target;

  /**
   * The arrow image, kept so unbind can remove its click listener.
   */
  private View view2131296639;

  /**
   * The add-to row, kept for the same reason as the arrow view.
   */
  private View view2131297379;

  @UiThread
  public MaintainActivity_ViewBinding(MaintainActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaintainActivity_ViewBinding(final MaintainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view has another type, so a
    // layout that lacks any bound view fails at bind time.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.tvMaintainName = Utils.findRequiredViewAsType(source, R.id.tv_maintain_name, "field 'tvMaintainName'", TextView.class);
    target.tvMaintainContact = Utils.findRequiredViewAsType(source, R.id.tv_maintain_contact, "field 'tvMaintainContact'", TextView.class);
    target.tvMaintainPhone = Utils.findRequiredViewAsType(source, R.id.tv_maintain_phone, "field 'tvMaintainPhone'", TextView.class);
    target.tvMaintainAddto = Utils.findRequiredViewAsType(source, R.id.tv_maintain_addto, "field 'tvMaintainAddto'", TextView.class);
    // Lookup and cast are split so the raw view can be kept and given a listener; the description
    // names both the field and the method for any error.
    view = Utils.findRequiredView(source, R.id.img_maintain_arrow, "field 'imgMaintainArrow' and method 'onViewClicked'");
    target.imgMaintainArrow = Utils.castView(view, R.id.img_maintain_arrow, "field 'imgMaintainArrow'", ImageView.class);
    view2131296639 = view;
    // The debouncing listener drops a click that follows another too quickly, then forwards the
    // clicked view to onViewClicked, whose id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_maintain_addto, "field 'rlMaintainAddto' and method 'onViewClicked'");
    target.rlMaintainAddto = Utils.castView(view, R.id.rl_maintain_addto, "field 'rlMaintainAddto'", RelativeLayout.class);
    view2131297379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvMaintain = Utils.findRequiredViewAsType(source, R.id.lv_maintain, "field 'lvMaintain'", ListView.class);
    target.maintainCompanyName = Utils.findRequiredViewAsType(source, R.id.maintain_company_name, "field 'maintainCompanyName'", TextView.class);
    target.maintainUserName = Utils.findRequiredViewAsType(source, R.id.maintain_user_name, "field 'maintainUserName'", TextView.class);
    target.maintainUserPhone = Utils.findRequiredViewAsType(source, R.id.maintain_user_phone, "field 'maintainUserPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.tvMaintainName = null;
    target.tvMaintainContact = null;
    target.tvMaintainPhone = null;
    target.tvMaintainAddto = null;
    target.imgMaintainArrow = null;
    target.rlMaintainAddto = null;
    target.lvMaintain = null;
    target.maintainCompanyName = null;
    target.maintainUserName = null;
    target.maintainUserPhone = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listener classes.
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131297379.setOnClickListener(null);
    view2131297379 = null;
  }
}
