/*
 * Binds PasswordModifyActivity's fields to their views by id, routes clicks on the code button to
 * onViewClicked, and on unbind clears every field and detaches that listener.
 */
package com.galtedex.ship_cargo.ui.activity.setting;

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
import com.galtedex.ship_cargo.ui.widget.TimeButton;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class PasswordModifyActivity_ViewBinding implements Unbinder {
  private PasswordModifyActivity target;

  /**
   * Holds the code button so unbind can remove the click listener set on it.
   */
  private View view2131297579;

  @UiThread
  public PasswordModifyActivity_ViewBinding(PasswordModifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordModifyActivity_ViewBinding(final PasswordModifyActivity target, View source) {
    this.target = target;

    View view;
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    // findRequiredView comes first because one view serves both the field and the click handler;
    // castView then checks that it is a TimeButton. Both throw if the id is missing or the type
    // differs.
    view = Utils.findRequiredView(source, R.id.tv_account_getverified, "field 'tvAccountGetverified' and method 'onViewClicked'");
    target.tvAccountGetverified = Utils.castView(view, R.id.tv_account_getverified, "field 'tvAccountGetverified'", TimeButton.class);
    view2131297579 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so rapid taps do
    // not reach onViewClicked several times.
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
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.tvAccountGetverified = null;
    target.etAccountPhone = null;
    target.etAccountVerification = null;
    target.etAccountNewpassword = null;
    target.etAccountConfirmpassword = null;
    target.ll_layout = null;

    // The listener is cleared before the reference is dropped, so the view no longer holds the
    // activity through the anonymous listener.
    view2131297579.setOnClickListener(null);
    view2131297579 = null;
  }
}
