/*
 * Wires DictListSelectActivity's views to its fields and clicks. The back, confirm and result
 * views are fields and also send their clicks to target.onViewClicked; the title and the list are
 * plain fields. The one-argument constructor looks everything up from the window's decor view.
 * unbind clears the fields, removes the three listeners and forgets the target, so a second unbind
 * throws.
 */
package com.galtedex.ship_cargo.ui.fragment.panel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.ShipListView;

/**
 * Binds the activity's fields and listeners from its layout (hand-written in the form
 * ButterKnife 8.8.1 generates; ButterKnife.bind finds it by name). Each required lookup throws if
 * the id is absent or the view has another type.
 */
public class DictListSelectActivity_ViewBinding implements Unbinder {
  private DictListSelectActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View ivBackImgView;

  private View ivComfrimBtnView;

  private View tvResultBtnView;

  @UiThread
  public DictListSelectActivity_ViewBinding(DictListSelectActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DictListSelectActivity_ViewBinding(final DictListSelectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_img, "field 'ivBackImg' and method 'onViewClicked'");
    target.ivBackImg = Utils.castView(view, R.id.iv_back_img, "field 'ivBackImg'", ImageView.class);
    ivBackImgView = view;
    // The clicked view is passed on, so onViewClicked can tell the three views apart by id;
    // ButterKnife's debouncing listener lets one click through at a time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comfrim_btn, "field 'ivComfrimBtn' and method 'onViewClicked'");
    target.ivComfrimBtn = Utils.castView(view, R.id.iv_comfrim_btn, "field 'ivComfrimBtn'", TextView.class);
    ivComfrimBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views only fill fields and get no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvDict = Utils.findRequiredViewAsType(source, R.id.lv_dict, "field 'lvDict'", ShipListView.class);
    view = Utils.findRequiredView(source, R.id.tv_result_btn, "field 'tvResultBtn' and method 'onViewClicked'");
    target.tvResultBtn = Utils.castView(view, R.id.tv_result_btn, "field 'tvResultBtn'", TextView.class);
    tvResultBtnView = view;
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
    DictListSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind throw instead of running twice.
    this.target = null;

    target.ivBackImg = null;
    target.ivComfrimBtn = null;
    target.tvTitle = null;
    target.lvDict = null;
    target.tvResultBtn = null;

    // Listeners are removed so the views no longer hold callbacks into the activity.
    ivBackImgView.setOnClickListener(null);
    ivBackImgView = null;
    ivComfrimBtnView.setOnClickListener(null);
    ivComfrimBtnView = null;
    tvResultBtnView.setOnClickListener(null);
    tvResultBtnView = null;
  }
}
