/*
 * Finds the activity's title bar, three level lists, multi-select header, button row and its reset
 * and confirm texts in a root view, and assigns them to the activity's fields. unbind sets all
 * eight fields back to null. The one-argument constructor uses the window's decor view as the
 * root.
 */
package com.galtedex.ship_cargo.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.commonlib.widget.selectheader.MultiSelectListHeaderView;
import com.galtedex.ship_cargo.R;

/**
 * Binds the activity's fields and listeners from its layout (hand-written in the form
 * ButterKnife 8.8.1 generates; ButterKnife.bind finds it by name). Each required lookup throws if
 * the id is absent or the view has another type.
 */
public class ThreeLevelSelectActivity_ViewBinding implements Unbinder {
  private ThreeLevelSelectActivity target;

  @UiThread
  public ThreeLevelSelectActivity_ViewBinding(ThreeLevelSelectActivity target) {
    // The decor view holds the content only after setContentView, so the binding must be created
    // after that call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThreeLevelSelectActivity_ViewBinding(ThreeLevelSelectActivity target, View source) {
    this.target = target;

    // Lookups run in this order, so the first missing id decides which field the exception names.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.listFirstLevel = Utils.findRequiredViewAsType(source, R.id.list_first_level, "field 'listFirstLevel'", ListView.class);
    target.listSecondLevel = Utils.findRequiredViewAsType(source, R.id.list_second_level, "field 'listSecondLevel'", ListView.class);
    target.listThirdLevel = Utils.findRequiredViewAsType(source, R.id.list_third_level, "field 'listThirdLevel'", ListView.class);
    target.multiSelectHeader = Utils.findRequiredViewAsType(source, R.id.multi_select_header, "field 'multiSelectHeader'", MultiSelectListHeaderView.class);
    target.llMultiSelectBtn = Utils.findRequiredViewAsType(source, R.id.ll_multi_select_btn, "field 'llMultiSelectBtn'", LinearLayout.class);
    target.tvMultiSelectReset = Utils.findRequiredViewAsType(source, R.id.tv_multi_select_reset, "field 'tvMultiSelectReset'", TextView.class);
    target.tvMultiSelectMarkTrue = Utils.findRequiredViewAsType(source, R.id.tv_multi_select_mark_true, "field 'tvMultiSelectMarkTrue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreeLevelSelectActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the views be freed while the activity object is still
    // referenced.
    target.mytitlebar = null;
    target.listFirstLevel = null;
    target.listSecondLevel = null;
    target.listThirdLevel = null;
    target.multiSelectHeader = null;
    target.llMultiSelectBtn = null;
    target.tvMultiSelectReset = null;
    target.tvMultiSelectMarkTrue = null;
  }
}
