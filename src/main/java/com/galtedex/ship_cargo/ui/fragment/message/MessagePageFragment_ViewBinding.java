/*
 * Binds and clears MessagePageFragment's three view fields. The constructor looks up each one by
 * id in the given root view, as a required view of the stated type. unbind nulls those fields and
 * the stored target, so the fragment must not use them afterwards.
 */
package com.galtedex.ship_cargo.ui.fragment.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.ShipViewPager;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class MessagePageFragment_ViewBinding implements Unbinder {
  private MessagePageFragment target;

  @UiThread
  public MessagePageFragment_ViewBinding(MessagePageFragment target, View source) {
    this.target = target;

    target.myTopbar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'myTopbar'", TitleBar.class);
    target.tabT1 = Utils.findRequiredViewAsType(source, R.id.tab_11, "field 'tabT1'", SlidingTabLayout.class);
    target.messageViewPager = Utils.findRequiredViewAsType(source, R.id.message_viewPager, "field 'messageViewPager'", ShipViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagePageFragment target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTopbar = null;
    target.tabT1 = null;
    target.messageViewPager = null;
  }
}
