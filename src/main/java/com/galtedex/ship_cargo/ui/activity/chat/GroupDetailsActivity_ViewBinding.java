/*
 * Looks up the title bar, member grid, loading view and leave button of a GroupDetailsActivity and
 * stores them in its fields. Clicks on the leave button go to its onViewClicked method. Each
 * lookup is required and fails if its id is missing. unbind clears every field and removes the
 * listener, and a second call throws.
 */
package com.galtedex.ship_cargo.ui.activity.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.easeui.widget.EaseExpandGridView;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class GroupDetailsActivity_ViewBinding implements Unbinder {
  private GroupDetailsActivity target;

  private View btDelgroupView;

  @UiThread
  public GroupDetailsActivity_ViewBinding(GroupDetailsActivity target) {
    // Uses the window's decor view, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDetailsActivity_ViewBinding(final GroupDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.ownerAdminGridview = Utils.findRequiredViewAsType(source, R.id.group_member_gridview, "field 'ownerAdminGridview'", EaseExpandGridView.class);
    target.mypageloading = Utils.findRequiredViewAsType(source, R.id.mypageloading, "field 'mypageloading'", ShipEmptyView.class);
    // The view is found once and then cast, because it serves both as the btDelgroup field and as
    // the click source.
    view = Utils.findRequiredView(source, R.id.bt_delgroup, "field 'btDelgroup' and method 'onViewClicked'");
    target.btDelgroup = Utils.castView(view, R.id.bt_delgroup, "field 'btDelgroup'", TextView.class);
    btDelgroupView = view;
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
    GroupDetailsActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ownerAdminGridview = null;
    target.mypageloading = null;
    target.btDelgroup = null;

    // Removing the listener drops its reference to the activity.
    btDelgroupView.setOnClickListener(null);
    btDelgroupView = null;
  }
}
