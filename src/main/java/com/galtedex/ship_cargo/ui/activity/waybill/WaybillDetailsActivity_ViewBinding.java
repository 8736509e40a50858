/*
 * Looks up the views of WaybillDetailsActivity by resource id, stores them in the activity's
 * fields, and sends clicks on seven of them to the activity's single onViewClicked method; unbind
 * undoes all of this. The two-argument constructor does every lookup in one pass under a given
 * root view, and the one-argument form supplies the window's decor view as that root. Each
 * clickable view is also kept in a private field here, because unbind nulls the activity's fields
 * before it detaches the listeners and still needs to reach those views. unbind works once; a
 * second call throws.
 */
package com.galtedex.ship_cargo.ui.activity.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.NoScrollListView;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class WaybillDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private WaybillDetailsActivity target;

  /**
   * Holds the same view as target.tvWaybillDetailMap, so unbind can remove its click listener
   * after the activity's field has been cleared. The six View fields below do the same job for
   * their own clickable views.
   */
  private View tvWaybillDetailMapView;

  private View fLlWanchengView;

  private View fLlZhuangView;

  private View btnWaybillDetailDoTaskView;

  private View btnWaybillDetailAllocateTaskView;

  private View btnWaybillDetailChatView;

  private View tvWaybillDetailMoreView;

  /**
   * Searches from the activity's decor view, so every id must be somewhere in the window. Call
   * this only after the content view has been set, or the lookups fail.
   */
  @UiThread
  public WaybillDetailsActivity_ViewBinding(WaybillDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws an IllegalStateException that quotes the given description when
   * the id is absent under source. The AsType and castView variants also throw when the view has a
   * different class, so a layout missing any of these views fails here instead of leaving a null
   * field.
   */
  @UiThread
  public WaybillDetailsActivity_ViewBinding(final WaybillDetailsActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: it carries the found view into castView, into the private
    // field and into setOnClickListener.
    View view;
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.mypageloading = Utils.findRequiredViewAsType(source, R.id.mypageloading, "field 'mypageloading'", ShipEmptyView.class);
    target.tvWaybillDetailNumber = Utils.findRequiredViewAsType(source, R.id.tv_waybill_detail_number, "field 'tvWaybillDetailNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_waybill_detail_map, "field 'tvWaybillDetailMap' and method 'onViewClicked'");
    target.tvWaybillDetailMap = Utils.castView(view, R.id.tv_waybill_detail_map, "field 'tvWaybillDetailMap'", TextView.class);
    tvWaybillDetailMapView = view;
    // All seven clickable views share target.onViewClicked, so the activity must tell them apart
    // by the view passed in. The debouncing listener drops further clicks until a runnable it
    // posts to the view has run, so a fast double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWaybillDetailPort = Utils.findRequiredViewAsType(source, R.id.tv_waybill_detail_port, "field 'tvWaybillDetailPort'", TextView.class);
    target.tvWaybillDetailShipName = Utils.findRequiredViewAsType(source, R.id.tv_waybill_detail_ship_name, "field 'tvWaybillDetailShipName'", TextView.class);
    target.rbWaybillDetailGrade = Utils.findRequiredViewAsType(source, R.id.rb_waybill_detail_grade, "field 'rbWaybillDetailGrade'", RatingBar.class);
    target.tvWaybillDetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_waybill_detail_status, "field 'tvWaybillDetailStatus'", TextView.class);
    target.tvWaybillDetailGoods = Utils.findRequiredViewAsType(source, R.id.tv_waybill_detail_goods, "field 'tvWaybillDetailGoods'", TextView.class);
    target.tvWaybillDetailLoadDate = Utils.findRequiredViewAsType(source, R.id.tv_waybill_detail_load_date, "field 'tvWaybillDetailLoadDate'", TextView.class);
    target.tvWaybillDetailCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_waybill_detail_create_time, "field 'tvWaybillDetailCreateTime'", TextView.class);
    target.tvWaybillDetailLoss = Utils.findRequiredViewAsType(source, R.id.tv_waybill_detail_loss, "field 'tvWaybillDetailLoss'", TextView.class);
    target.fTWancheng = Utils.findRequiredViewAsType(source, R.id.f_t_wancheng, "field 'fTWancheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.f_ll_wancheng, "field 'fLlWancheng' and method 'onViewClicked'");
    target.fLlWancheng = Utils.castView(view, R.id.f_ll_wancheng, "field 'fLlWancheng'", LinearLayout.class);
    fLlWanchengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fTZhuang = Utils.findRequiredViewAsType(source, R.id.f_t_zhuang, "field 'fTZhuang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.f_ll_zhuang, "field 'fLlZhuang' and method 'onViewClicked'");
    target.fLlZhuang = Utils.castView(view, R.id.f_ll_zhuang, "field 'fLlZhuang'", LinearLayout.class);
    fLlZhuangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shiplistRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shiplist_refreshLayout, "field 'shiplistRefreshLayout'", ShipRefreshLayout.class);
    // Bound as a plain View with no class check, since no type is requested.
    target.tabLan1 = Utils.findRequiredView(source, R.id.tab_lan1, "field 'tabLan1'");
    view = Utils.findRequiredView(source, R.id.btn_waybill_detail_do_task, "field 'btnWaybillDetailDoTask' and method 'onViewClicked'");
    target.btnWaybillDetailDoTask = Utils.castView(view, R.id.btn_waybill_detail_do_task, "field 'btnWaybillDetailDoTask'", RelativeLayout.class);
    btnWaybillDetailDoTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_waybill_detail_allocate_task, "field 'btnWaybillDetailAllocateTask' and method 'onViewClicked'");
    target.btnWaybillDetailAllocateTask = Utils.castView(view, R.id.btn_waybill_detail_allocate_task, "field 'btnWaybillDetailAllocateTask'", TextView.class);
    btnWaybillDetailAllocateTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_waybill_detail_chat, "field 'btnWaybillDetailChat' and method 'onViewClicked'");
    target.btnWaybillDetailChat = Utils.castView(view, R.id.btn_waybill_detail_chat, "field 'btnWaybillDetailChat'", TextView.class);
    btnWaybillDetailChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field named mRecyclerView holds a NoScrollListView found under the id recyclerV.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerV, "field 'mRecyclerView'", NoScrollListView.class);
    target.tvWaybillDetailNoData = Utils.findRequiredViewAsType(source, R.id.tv_waybill_detail_no_data, "field 'tvWaybillDetailNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_waybill_detail_more, "field 'tvWaybillDetailMore' and method 'onViewClicked'");
    target.tvWaybillDetailMore = Utils.castView(view, R.id.tv_waybill_detail_more, "field 'tvWaybillDetailMore'", TextView.class);
    tvWaybillDetailMoreView = view;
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
    // Copies the target to a local and clears the field first, so a second unbind sees null and
    // throws instead of touching the views again.
    WaybillDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null, so any later use of them in the
    // activity gets null.
    target.mytitlebar = null;
    target.mypageloading = null;
    target.tvWaybillDetailNumber = null;
    target.tvWaybillDetailMap = null;
    target.tvWaybillDetailPort = null;
    target.tvWaybillDetailShipName = null;
    target.rbWaybillDetailGrade = null;
    target.tvWaybillDetailStatus = null;
    target.tvWaybillDetailGoods = null;
    target.tvWaybillDetailLoadDate = null;
    target.tvWaybillDetailCreateTime = null;
    target.tvWaybillDetailLoss = null;
    target.fTWancheng = null;
    target.fLlWancheng = null;
    target.fTZhuang = null;
    target.fLlZhuang = null;
    target.shiplistRefreshLayout = null;
    target.tabLan1 = null;
    target.btnWaybillDetailDoTask = null;
    target.btnWaybillDetailAllocateTask = null;
    target.btnWaybillDetailChat = null;
    target.mRecyclerView = null;
    target.tvWaybillDetailNoData = null;
    target.tvWaybillDetailMore = null;

    // Listeners are removed through the private copies because the matching activity fields are
    // already null. Afterwards a click on a view that is still on screen no longer reaches
    // onViewClicked.
    tvWaybillDetailMapView.setOnClickListener(null);
    tvWaybillDetailMapView = null;
    fLlWanchengView.setOnClickListener(null);
    fLlWanchengView = null;
    fLlZhuangView.setOnClickListener(null);
    fLlZhuangView = null;
    btnWaybillDetailDoTaskView.setOnClickListener(null);
    btnWaybillDetailDoTaskView = null;
    btnWaybillDetailAllocateTaskView.setOnClickListener(null);
    btnWaybillDetailAllocateTaskView = null;
    btnWaybillDetailChatView.setOnClickListener(null);
    btnWaybillDetailChatView = null;
    tvWaybillDetailMoreView.setOnClickListener(null);
    tvWaybillDetailMoreView = null;
  }
}
