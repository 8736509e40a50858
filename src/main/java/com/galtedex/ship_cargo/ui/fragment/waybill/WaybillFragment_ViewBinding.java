/*
 * Connects WaybillFragment's annotated fields and click handlers to views in its layout. Each
 * field gets the view with its resource id, the list's item clicks go to onItemClicked, and the
 * two date labels plus the reset and confirm buttons send their clicks to onViewClicked. Views
 * that carry a listener are kept in fields of their own, so unbind can detach their listeners
 * after it has nulled the fragment's fields.
 */
package com.galtedex.ship_cargo.ui.fragment.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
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

public class WaybillFragment_ViewBinding implements Unbinder {
  private WaybillFragment target;

  /**
   * Kept apart from the fragment's fields, which unbind nulls first, so the listeners can still be
   * removed afterwards.
   */
  private View lvWaybillView;

  private View tvTimeStartView;

  private View tvTimeEndView;

  private View tvTasksearchResetView;

  private View tvTasksearchSureView;

  @UiThread
  public WaybillFragment_ViewBinding(final WaybillFragment target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_Search, "field 'etSearch'", EditTextWithIcon.class);
    target.fWaybScreen = Utils.findRequiredViewAsType(source, R.id.f_wayb_screen, "field 'fWaybScreen'", TextView.class);
    View view;
    // findRequiredView followed by castView splits the lookup from the cast, so the same view can
    // be stored in the field and also given a listener.
    view = Utils.findRequiredView(source, R.id.lv_waybill, "field 'lvWaybill' and method 'onItemClicked'");
    target.lvWaybill = Utils.castView(view, R.id.lv_waybill, "field 'lvWaybill'", ShipListView.class);
    lvWaybillView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the item position is passed on; the row view and id are dropped.
        target.onItemClicked(p2);
      }
    });
    target.refreshLayoutWaybillHome = Utils.findRequiredViewAsType(source, R.id.refresh_layout_waybill_home, "field 'refreshLayoutWaybillHome'", ShipRefreshLayout.class);
    target.drawerWaybill = Utils.findRequiredViewAsType(source, R.id.drawer_waybill, "field 'drawerWaybill'", DrawerLayout.class);
    target.flowLayout2 = Utils.findRequiredViewAsType(source, R.id.flowLayout2, "field 'flowLayout2'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_time_start, "field 'tvTimeStart' and method 'onViewClicked'");
    target.tvTimeStart = Utils.castView(view, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    tvTimeStartView = view;
    // Debouncing listeners drop a click that arrives while an earlier one is still pending, so a
    // double tap does not open two date pickers or start two reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_end, "field 'tvTimeEnd' and method 'onViewClicked'");
    target.tvTimeEnd = Utils.castView(view, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    tvTimeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The reset and confirm buttons have no field in the fragment, only a click binding.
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
    WaybillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw.
    this.target = null;

    target.mytitlebar = null;
    target.etSearch = null;
    target.fWaybScreen = null;
    target.lvWaybill = null;
    target.refreshLayoutWaybillHome = null;
    target.drawerWaybill = null;
    target.flowLayout2 = null;
    target.tvTimeStart = null;
    target.tvTimeEnd = null;

    ((AdapterView<?>) lvWaybillView).setOnItemClickListener(null);
    // With the listeners detached, the views no longer reach the fragment through the anonymous
    // listener classes after unbinding.
    lvWaybillView = null;
    tvTimeStartView.setOnClickListener(null);
    tvTimeStartView = null;
    tvTimeEndView.setOnClickListener(null);
    tvTimeEndView = null;
    tvTasksearchResetView.setOnClickListener(null);
    tvTasksearchResetView = null;
    tvTasksearchSureView.setOnClickListener(null);
    tvTasksearchSureView = null;
  }
}
