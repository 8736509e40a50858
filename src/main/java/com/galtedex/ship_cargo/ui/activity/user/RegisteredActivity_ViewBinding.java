/*
 * Connects the registration screen's layout to RegisteredActivity: the constructor fills the title
 * bar, scroll and layout containers, input fields, countdown button and submit button. It also
 * gives four views a debounced click listener, each forwarding the tapped view to the activity's
 * one onViewClicked method. Those four views are kept here so unbind can clear their listeners
 * after it nulls the activity's fields.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.TimeButton;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

/**
 * Binds the activity's fields and listeners from its layout (hand-written in the form
 * ButterKnife 8.8.1 generates; ButterKnife.bind finds it by name). Each required lookup throws if
 * the id is absent or the view has another type.
 */
public class RegisteredActivity_ViewBinding implements Unbinder {
  private RegisteredActivity target;

  /**
   * These keep the views that got listeners. The privacy and agreement views exist only here,
   * because the activity has no fields for them.
   */
  private View timeBtnRegisterMsgCodeGetView;

  private View btRegisteredCarryoutView;

  private View tvRegisterPrivacyView;

  private View tvRegisterAgreementView;

  /**
   * Uses the decor view as the search root, so setContentView must already have run, or the first
   * lookup throws.
   */
  @UiThread
  public RegisteredActivity_ViewBinding(RegisteredActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisteredActivity_ViewBinding(final RegisteredActivity target, View source) {
    this.target = target;

    // The id mytitlebar fills the field titleBar, and the et_register ids fill fields named
    // etReset. The id, not the field name, decides which view each field gets.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.svLayout = Utils.findRequiredViewAsType(source, R.id.sv_layout, "field 'svLayout'", ScrollView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", RelativeLayout.class);
    target.etResetPhoneNo = Utils.findRequiredViewAsType(source, R.id.et_register_phone_no, "field 'etResetPhoneNo'", EditText.class);
    target.etResetMsgCode = Utils.findRequiredViewAsType(source, R.id.et_register_msg_code, "field 'etResetMsgCode'", EditText.class);
    View view;
    // This view must be a TimeButton, or castView throws. The same view is both stored in the
    // activity's field and given the listener.
    view = Utils.findRequiredView(source, R.id.timeBtn_register_msg_code_get, "field 'timeBtnResetMsgCodeGet' and method 'onViewClicked'");
    target.timeBtnResetMsgCodeGet = Utils.castView(view, R.id.timeBtn_register_msg_code_get, "field 'timeBtnResetMsgCodeGet'", TimeButton.class);
    timeBtnRegisterMsgCodeGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRegisterPwd = Utils.findRequiredViewAsType(source, R.id.et_register_pwd, "field 'etRegisterPwd'", EditText.class);
    target.etRegisterPwdRepeat = Utils.findRequiredViewAsType(source, R.id.et_register_pwd_repeat, "field 'etRegisterPwdRepeat'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_registered_carryout, "field 'btRegisteredCarryout' and method 'onViewClicked'");
    target.btRegisteredCarryout = Utils.castView(view, R.id.bt_registered_carryout, "field 'btRegisteredCarryout'", TextView.class);
    btRegisteredCarryoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is bound here, and findRequiredView does no cast, so these two views may be
    // of any View type.
    view = Utils.findRequiredView(source, R.id.tv_register_privacy, "method 'onViewClicked'");
    tvRegisterPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_agreement, "method 'onViewClicked'");
    tvRegisterAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws, because target is nulled first and checked on entry. Listeners are
   * removed after the fields are nulled, so no view keeps the activity reachable through its
   * captured reference.
   */
  @Override
  @CallSuper
  public void unbind() {
    RegisteredActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.svLayout = null;
    target.llLayout = null;
    target.etResetPhoneNo = null;
    target.etResetMsgCode = null;
    target.timeBtnResetMsgCodeGet = null;
    target.etRegisterPwd = null;
    target.etRegisterPwdRepeat = null;
    target.btRegisteredCarryout = null;

    timeBtnRegisterMsgCodeGetView.setOnClickListener(null);
    timeBtnRegisterMsgCodeGetView = null;
    btRegisteredCarryoutView.setOnClickListener(null);
    btRegisteredCarryoutView = null;
    tvRegisterPrivacyView.setOnClickListener(null);
    tvRegisterPrivacyView = null;
    tvRegisterAgreementView.setOnClickListener(null);
    tvRegisterAgreementView = null;
  }
}
