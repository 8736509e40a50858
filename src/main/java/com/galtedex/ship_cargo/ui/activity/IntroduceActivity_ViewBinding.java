/*
 * Binds IntroduceActivity's annotated fields to views by id and routes the start button's clicks
 * to onViewClicked through a debouncing listener. unbind nulls those fields and detaches the
 * listener, and it can run only once.
 */
package com.galtedex.ship_cargo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;

public class IntroduceActivity_ViewBinding implements Unbinder {
  private IntroduceActivity target;

  private View btnIntroduceNextView;

  @UiThread
  public IntroduceActivity_ViewBinding(IntroduceActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroduceActivity_ViewBinding(final IntroduceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // message names the field.
    target.vpIntroduce = Utils.findRequiredViewAsType(source, R.id.vp_introduce, "field 'vpIntroduce'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_introduce_next, "field 'btnIntroduceNext' and method 'onViewClicked'");
    target.btnIntroduceNext = Utils.castView(view, R.id.btn_introduce_next, "field 'btnIntroduceNext'", TextView.class);
    // The button view is kept so that unbind can remove its click listener.
    btnIntroduceNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llIndicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'llIndicator'", LinearLayout.class);
    target.ivSelectedDot = Utils.findRequiredViewAsType(source, R.id.iv_selected_dot, "field 'ivSelectedDot'", ImageView.class);
    target.rlDots = Utils.findRequiredViewAsType(source, R.id.rl_dots, "field 'rlDots'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroduceActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpIntroduce = null;
    target.btnIntroduceNext = null;
    target.llIndicator = null;
    target.ivSelectedDot = null;
    target.rlDots = null;

    btnIntroduceNextView.setOnClickListener(null);
    btnIntroduceNextView = null;
  }
}
