/*
 * Fills ConfirmPhoneNoActivity's fields from a root view and sends clicks on four of the views to
 * its onViewClicked(View). unbind undoes both and may run only once. The four clickable views are
 * kept in this object's own fields so unbind can detach their listeners after it has nulled the
 * activity's fields.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
public class ConfirmPhoneNoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to reject a second call.
   */
  private ConfirmPhoneNoActivity target;

  private View btnResetNextView;

  private View btResetRegisterView;

  private View btResetForgetPwdView;

  private View timeBtnResetMsgCodeGetView;

  @UiThread
  public ConfirmPhoneNoActivity_ViewBinding(ConfirmPhoneNoActivity target) {
    // Searches the whole window from its decor view, so the content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmPhoneNoActivity_ViewBinding(final ConfirmPhoneNoActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched untyped first, since the same View is both cast into the
    // activity field and given the listener; the message names both, so a missing id reports each
    // binding that needs it.
    view = Utils.findRequiredView(source, R.id.btn_reset_next, "field 'btnResetNext' and method 'onViewClicked'");
    target.btnResetNext = Utils.castView(view, R.id.btn_reset_next, "field 'btnResetNext'", Button.class);
    btnResetNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_reset_register, "field 'bvResetRegister' and method 'onViewClicked'");
    target.bvResetRegister = Utils.castView(view, R.id.bt_reset_register, "field 'bvResetRegister'", TextView.class);
    btResetRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_reset_forget_pwd, "field 'bvResetForgetPwd' and method 'onViewClicked'");
    target.bvResetForgetPwd = Utils.castView(view, R.id.bt_reset_forget_pwd, "field 'bvResetForgetPwd'", TextView.class);
    btResetForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to the project's TimeButton, so the view at this id must be a TimeButton or a subclass,
    // or castView throws.
    view = Utils.findRequiredView(source, R.id.timeBtn_reset_msg_code_get, "field 'timeBtnResetMsgCodeGet' and method 'onViewClicked'");
    target.timeBtnResetMsgCodeGet = Utils.castView(view, R.id.timeBtn_reset_msg_code_get, "field 'timeBtnResetMsgCodeGet'", TimeButton.class);
    timeBtnResetMsgCodeGetView = view;
    // Debounced like the others: a second tap before the main thread re-enables clicks is dropped,
    // and all four views feed the one onViewClicked, which must tell them apart by p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields with no listener, each looked up and cast in one step.
    target.etResetPhoneNo = Utils.findRequiredViewAsType(source, R.id.et_reset_phone_no, "field 'etResetPhoneNo'", EditText.class);
    target.etResetMsgCode = Utils.findRequiredViewAsType(source, R.id.et_reset_msg_code, "field 'etResetMsgCode'", EditText.class);
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmPhoneNoActivity target = this.target;
    // A second call throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnResetNext = null;
    target.bvResetRegister = null;
    target.bvResetForgetPwd = null;
    target.timeBtnResetMsgCodeGet = null;
    target.etResetPhoneNo = null;
    target.etResetMsgCode = null;
    target.mytitlebar = null;

    // Detaching the listeners matters because each anonymous listener holds target; left attached,
    // the views would keep the activity reachable.
    btnResetNextView.setOnClickListener(null);
    btnResetNextView = null;
    btResetRegisterView.setOnClickListener(null);
    btResetRegisterView = null;
    btResetForgetPwdView.setOnClickListener(null);
    btResetForgetPwdView = null;
    timeBtnResetMsgCodeGetView.setOnClickListener(null);
    timeBtnResetMsgCodeGetView = null;
  }
}
