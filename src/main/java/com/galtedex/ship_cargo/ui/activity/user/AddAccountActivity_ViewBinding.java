/*
 * Binds and unbinds the views of the account invitation screen. The constructors look up each
 * field's view by id under a root view and assign it to the activity, and unbind clears those
 * fields again. A binding can be unbound only once; a second call throws.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class AddAccountActivity_ViewBinding implements Unbinder {
  private AddAccountActivity target;

  @UiThread
  public AddAccountActivity_ViewBinding(AddAccountActivity target) {
    // When no root is given, the lookup runs over the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAccountActivity_ViewBinding(AddAccountActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and to have the stated type; otherwise an error is
    // raised that names the quoted field.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.flexAddaccountJoin = Utils.findRequiredViewAsType(source, R.id.flex_addaccount_join, "field 'flexAddaccountJoin'", FlexboxLayout.class);
    target.etAddAccountName = Utils.findRequiredViewAsType(source, R.id.et_add_account_name, "field 'etAddAccountName'", EditText.class);
    target.etAddAccountPhone = Utils.findRequiredViewAsType(source, R.id.et_add_account_phone, "field 'etAddAccountPhone'", EditText.class);
    target.etAddAccountPositon = Utils.findRequiredViewAsType(source, R.id.et_add_account_positon, "field 'etAddAccountPositon'", EditText.class);
    target.etAddAccountEmail = Utils.findRequiredViewAsType(source, R.id.et_add_account_email, "field 'etAddAccountEmail'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAccountActivity target = this.target;
    // Guards against a second unbind, because the target reference is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.flexAddaccountJoin = null;
    target.etAddAccountName = null;
    target.etAddAccountPhone = null;
    target.etAddAccountPositon = null;
    target.etAddAccountEmail = null;
  }
}
