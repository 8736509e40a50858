/*
 * Connects ResetPwdActivity's annotated fields to views found by id in a root view, and routes
 * clicks on the next and SMS-code buttons to onViewClicked. The one-argument constructor uses the
 * window's decor view as that root, so the content view must already be set. unbind reverses all
 * of this and may run only once.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.TimeButton;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class ResetPwdActivity_ViewBinding implements Unbinder {
  private ResetPwdActivity target;

  /**
   * Kept so unbind can detach the click listeners after the target's fields have been nulled.
   */
  private View findPswNextView;
  private View timeBtnResetMsgCodeGetView;

  @UiThread
  public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent from the layout or its
    // view has another type. A layout that drops one of these ids therefore fails as soon as
    // binding starts.
    target.etResetPassword = Utils.findRequiredViewAsType(source, R.id.et_resetpwd_password, "field 'etResetPassword'", EditText.class);
    target.etResetPasswordSecond = Utils.findRequiredViewAsType(source, R.id.et_resetpwd_password_second, "field 'etResetPasswordSecond'", EditText.class);
    view = Utils.findRequiredView(source, R.id.find_psw_next, "field 'findPswNext' and method 'onViewClicked'");
    target.findPswNext = Utils.castView(view, R.id.find_psw_next, "field 'findPswNext'", TextView.class);
    findPswNextView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.etResetPhoneNo = Utils.findRequiredViewAsType(source, R.id.et_resetpwd_phone_no, "field 'etResetPhoneNo'", EditText.class);
    target.etResetMsgCode = Utils.findRequiredViewAsType(source, R.id.et_resetpwd_msg_code, "field 'etResetMsgCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.timeBtn_resetpwd_msg_code_get, "field 'timeBtnResetMsgCodeGet' and method 'onViewClicked'");
    target.timeBtnResetMsgCodeGet = Utils.castView(view, R.id.timeBtn_resetpwd_msg_code_get, "field 'timeBtnResetMsgCodeGet'", TimeButton.class);
    timeBtnResetMsgCodeGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.svLayout = Utils.findRequiredViewAsType(source, R.id.sv_layout, "field 'svLayout'", ScrollView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPwdActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etResetPassword = null;
    target.etResetPasswordSecond = null;
    target.findPswNext = null;
    target.titleBar = null;
    target.etResetPhoneNo = null;
    target.etResetMsgCode = null;
    target.timeBtnResetMsgCodeGet = null;
    target.svLayout = null;
    target.llLayout = null;

    // Removing the listeners drops the anonymous classes' reference to the activity.
    findPswNextView.setOnClickListener(null);
    findPswNextView = null;
    timeBtnResetMsgCodeGetView.setOnClickListener(null);
    timeBtnResetMsgCodeGetView = null;
  }
}
