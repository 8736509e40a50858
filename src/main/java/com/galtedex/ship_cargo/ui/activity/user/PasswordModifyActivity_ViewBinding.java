/*
 * Wires PasswordModifyActivity's annotated fields to the views in its layout and routes clicks on
 * the code-request button to onViewClicked. unbind clears those references afterwards and may be
 * called once.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class PasswordModifyActivity_ViewBinding implements Unbinder {
  private PasswordModifyActivity target;

  private View tvAccountGetverifiedView;

  @UiThread
  public PasswordModifyActivity_ViewBinding(PasswordModifyActivity target) {
    // Binding an activity looks views up from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordModifyActivity_ViewBinding(final PasswordModifyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a view id missing from the layout fails here rather than later
    // as a null field.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_account_getverified, "field 'tvAccountGetverified' and method 'onViewClicked'");
    target.tvAccountGetverified = Utils.castView(view, R.id.tv_account_getverified, "field 'tvAccountGetverified'", TextView.class);
    // The button is kept here as well so unbind can remove its listener after the activity field
    // is cleared.
    tvAccountGetverifiedView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps sends at most one code
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etAccountPhone = Utils.findRequiredViewAsType(source, R.id.et_account_phone, "field 'etAccountPhone'", TextView.class);
    target.etAccountVerification = Utils.findRequiredViewAsType(source, R.id.et_account_verification, "field 'etAccountVerification'", EditText.class);
    target.etAccountNewpassword = Utils.findRequiredViewAsType(source, R.id.et_account_newpassword, "field 'etAccountNewpassword'", EditText.class);
    target.etAccountConfirmpassword = Utils.findRequiredViewAsType(source, R.id.et_account_confirmpassword, "field 'etAccountConfirmpassword'", EditText.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordModifyActivity target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.tvAccountGetverified = null;
    target.etAccountPhone = null;
    target.etAccountVerification = null;
    target.etAccountNewpassword = null;
    target.etAccountConfirmpassword = null;
    target.ll_layout = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    tvAccountGetverifiedView.setOnClickListener(null);
    tvAccountGetverifiedView = null;
  }
}
