/*
 * Binds LoginActivity's two input fields, scroll view, root layout and five clickable text views
 * from a root view, sending every click to onViewClicked(View). Four of the clickable views also
 * become activity fields; the privacy link has only a listener, so the handle kept here is its
 * only reference. unbind nulls the eight activity fields, detaches the five listeners and throws
 * if it is called twice.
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

/**
 * Binds the activity's fields and listeners from its layout (hand-written in the form
 * ButterKnife 8.8.1 generates; ButterKnife.bind finds it by name). Each required lookup throws if
 * the id is absent or the view has another type.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here marks the bindings as gone.
   */
  private LoginActivity target;

  private View tvLoginRegisterView;

  private View tvLoginForgetPwdView;

  private View btnLoginCommitView;

  private View tvLoginAgreementView;

  private View tvLoginPrivacyView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The search root is the window's decor view; each required id must exist by now, or its
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // The username and password inputs have no listener; each is found and cast to EditText in one
    // step.
    target.etLoginUsername = Utils.findRequiredViewAsType(source, R.id.et_login_username, "field 'etLoginUsername'", EditText.class);
    target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
    View view;
    // Untyped lookup first, since the same View is both cast into the field and given the
    // listener; the message names both bindings in the missing-id error.
    view = Utils.findRequiredView(source, R.id.tv_login_register, "field 'tvLoginRegister' and method 'onViewClicked'");
    target.tvLoginRegister = Utils.castView(view, R.id.tv_login_register, "field 'tvLoginRegister'", TextView.class);
    tvLoginRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_forget_pwd, "field 'tvLoginForgetPwd' and method 'onViewClicked'");
    target.tvLoginForgetPwd = Utils.castView(view, R.id.tv_login_forget_pwd, "field 'tvLoginForgetPwd'", TextView.class);
    tvLoginForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_commit, "field 'btnLoginCommit' and method 'onViewClicked'");
    // The commit control is bound as a TextView, so the layout's view at this id must be a
    // TextView or a subclass such as Button.
    target.btnLoginCommit = Utils.castView(view, R.id.btn_login_commit, "field 'btnLoginCommit'", TextView.class);
    btnLoginCommitView = view;
    // Debounced: taps that arrive before the main thread re-enables clicks are dropped, which
    // keeps a quick double tap from calling onViewClicked twice for the commit control.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_agreement, "field 'tvLoginAgreement' and method 'onViewClicked'");
    target.tvLoginAgreement = Utils.castView(view, R.id.tv_login_agreement, "field 'tvLoginAgreement'", TextView.class);
    tvLoginAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable containers, bound as fields only.
    target.svLogin = Utils.findRequiredViewAsType(source, R.id.sv_login, "field 'svLogin'", ScrollView.class);
    target.login_ll = Utils.findRequiredViewAsType(source, R.id.login_ll, "field 'login_ll'", RelativeLayout.class);
    // Listener only; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_login_privacy, "method 'onViewClicked'");
    tvLoginPrivacyView = view;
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
    LoginActivity target = this.target;
    // Rejects a second call, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLoginUsername = null;
    target.etLoginPassword = null;
    target.tvLoginRegister = null;
    target.tvLoginForgetPwd = null;
    target.btnLoginCommit = null;
    target.tvLoginAgreement = null;
    target.svLogin = null;
    target.login_ll = null;

    // Each listener holds the activity through the captured target, so each one is detached before
    // its handle is nulled.
    tvLoginRegisterView.setOnClickListener(null);
    tvLoginRegisterView = null;
    tvLoginForgetPwdView.setOnClickListener(null);
    tvLoginForgetPwdView = null;
    btnLoginCommitView.setOnClickListener(null);
    btnLoginCommitView = null;
    tvLoginAgreementView.setOnClickListener(null);
    tvLoginAgreementView = null;
    tvLoginPrivacyView.setOnClickListener(null);
    tvLoginPrivacyView = null;
  }
}
