/*
 * Finds the dialog's tab strip, pager, close icon and title in the given view and assigns them to
 * the dialog's fields. The close icon also gets a click listener that calls onViewClicked. unbind
 * clears the fields and that listener, and it may run only once.
 */
package com.galtedex.ship_cargo.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;

/**
 * Binds the target's fields and listeners from its layout (hand-written in the form
 * ButterKnife 8.8.1 generates; ButterKnife.bind finds it by name). Each required lookup throws if
 * the id is absent or the view has another type.
 */
public class MultistageDialog_ViewBinding implements Unbinder {
  private MultistageDialog target;

  /**
   * Kept separately so unbind can remove the listener after target.ivClose is cleared.
   */
  private View ivCloseView;

  @UiThread
  public MultistageDialog_ViewBinding(final MultistageDialog target, View source) {
    this.target = target;

    target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", TabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
    View view;
    // Found and cast in two steps because both the field and the click method use this view; the
    // message names both in case the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // ButterKnife's listener drops clicks that come too quickly after one already handled, so
    // onViewClicked does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultistageDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of working on fields already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTitle = null;
    target.vpContent = null;
    target.ivClose = null;
    target.tvTitle = null;

    // Removes the listener so the view no longer holds the dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
