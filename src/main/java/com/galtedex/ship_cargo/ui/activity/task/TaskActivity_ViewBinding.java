/*
 * Wires TaskActivity to its layout. It stores the title bar, the list and its refresh layout, the
 * search field, the drawer, a tag flow layout and several text views in the activity's fields.
 * Nine views get a debounced listener that calls the activity's onViewClicked with the tapped
 * view. Four of those nine have no field in the activity, so the View kept here is the only
 * reference to them. unbind clears the fields first, then detaches the nine listeners through
 * these kept references, and it throws if called again.
 */
package com.galtedex.ship_cargo.ui.activity.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.EditTextWithIcon;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;
import com.galtedex.ship_cargo.ui.widget.TitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the activity's fields and listeners from its layout (hand-written in the form
 * ButterKnife 8.8.1 generates; ButterKnife.bind finds it by name). Each required lookup throws if
 * the id is absent or the view has another type.
 */
public class TaskActivity_ViewBinding implements Unbinder {
  private TaskActivity target;

  /**
   * Nine View references, one per clickable view, kept so unbind can remove each listener after
   * nulling the activity's fields.
   */
  private View fTMoreView;

  private View tvDataView;

  private View tvDataErrorView;

  private View tvAddressStartView;

  private View tvAddressEndView;

  private View fLlWanchengView;

  private View fLlZhuangView;

  private View tvTasksearchResetView;

  private View tvTasksearchSureView;

  @UiThread
  public TaskActivity_ViewBinding(TaskActivity target) {
    // Requires the content view to be set already, since every id is searched from the window's
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskActivity_ViewBinding(final TaskActivity target, View source) {
    this.target = target;

    // A missing id anywhere makes the constructor throw partway through, leaving the views looked
    // up earlier bound and with their listeners attached.
    target.myTopbar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'myTopbar'", TitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.task_pulltorecycler, "field 'mRecyclerView'", ShipListView.class);
    target.shiplistRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shiplist_refreshLayout, "field 'shiplistRefreshLayout'", ShipRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_Search, "field 'etSearch'", EditTextWithIcon.class);
    target.fTWancheng = Utils.findRequiredViewAsType(source, R.id.f_t_wancheng, "field 'fTWancheng'", TextView.class);
    target.fTZhuang = Utils.findRequiredViewAsType(source, R.id.f_t_zhuang, "field 'fTZhuang'", TextView.class);
    // tab_lan1 is looked up without a type check, so any View with this id is accepted.
    target.tab_lan1 = Utils.findRequiredView(source, R.id.tab_lan1, "field 'tab_lan1'");
    View view;
    // The fTMore field and its click listener come from one lookup, so the field and the clickable
    // view are the same object.
    view = Utils.findRequiredView(source, R.id.f_t_more, "field 'fTMore' and method 'onViewClicked'");
    target.fTMore = Utils.castView(view, R.id.f_t_more, "field 'fTMore'", TextView.class);
    fTMoreView = view;
    // Every listener here forwards to the same onViewClicked. The debounce flag is shared by all
    // of them, so only one tap is accepted until the main thread handles the post made by the
    // accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // drawerLayout gets no listener; only views that receive setOnClickListener in this
    // constructor react to taps through this binding.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_data, "field 'tvData' and method 'onViewClicked'");
    target.tvData = Utils.castView(view, R.id.tv_data, "field 'tvData'", TextView.class);
    tvDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data_error, "field 'tvDataError' and method 'onViewClicked'");
    target.tvDataError = Utils.castView(view, R.id.tv_data_error, "field 'tvDataError'", TextView.class);
    tvDataErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address_start, "field 'tvAddressStart' and method 'onViewClicked'");
    target.tvAddressStart = Utils.castView(view, R.id.tv_address_start, "field 'tvAddressStart'", TextView.class);
    tvAddressStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address_end, "field 'tvAddressEnd' and method 'onViewClicked'");
    target.tvAddressEnd = Utils.castView(view, R.id.tv_address_end, "field 'tvAddressEnd'", TextView.class);
    tvAddressEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flowLayout2 = Utils.findRequiredViewAsType(source, R.id.flowLayout2, "field 'flowLayout2'", TagFlowLayout.class);
    // This view and the three after it have no activity field. Their description string names only
    // the handler, and the stored View is what unbind uses to reach them.
    view = Utils.findRequiredView(source, R.id.f_ll_wancheng, "method 'onViewClicked'");
    fLlWanchengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.f_ll_zhuang, "method 'onViewClicked'");
    fLlZhuangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tasksearch_reset, "method 'onViewClicked'");
    tvTasksearchResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tasksearch_sure, "method 'onViewClicked'");
    tvTasksearchSureView = view;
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
    TaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before the work means a second call fails at the check rather than
    // touching cleared state.
    this.target = null;

    target.myTopbar = null;
    target.mRecyclerView = null;
    target.shiplistRefreshLayout = null;
    target.etSearch = null;
    target.fTWancheng = null;
    target.fTZhuang = null;
    // Only fields the activity declares are cleared here; the four field-less views appear only in
    // the listener removal below.
    target.tab_lan1 = null;
    target.fTMore = null;
    target.drawerLayout = null;
    target.tvData = null;
    target.tvDataError = null;
    target.tvAddressStart = null;
    target.tvAddressEnd = null;
    target.flowLayout2 = null;

    fTMoreView.setOnClickListener(null);
    fTMoreView = null;
    tvDataView.setOnClickListener(null);
    tvDataView = null;
    tvDataErrorView.setOnClickListener(null);
    tvDataErrorView = null;
    tvAddressStartView.setOnClickListener(null);
    tvAddressStartView = null;
    tvAddressEndView.setOnClickListener(null);
    tvAddressEndView = null;
    // These four removals are the only place the field-less clickable views are touched after
    // binding.
    fLlWanchengView.setOnClickListener(null);
    fLlWanchengView = null;
    fLlZhuangView.setOnClickListener(null);
    fLlZhuangView = null;
    tvTasksearchResetView.setOnClickListener(null);
    tvTasksearchResetView = null;
    tvTasksearchSureView.setOnClickListener(null);
    tvTasksearchSureView = null;
  }
}
