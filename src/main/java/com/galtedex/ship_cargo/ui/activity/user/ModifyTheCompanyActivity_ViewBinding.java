/*
 * Binds the title bar and the company edit field of ModifyTheCompanyActivity from its layout, and
 * on unbind sets both fields back to null.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class ModifyTheCompanyActivity_ViewBinding implements Unbinder {
  private ModifyTheCompanyActivity target;

  @UiThread
  public ModifyTheCompanyActivity_ViewBinding(ModifyTheCompanyActivity target) {
    // The decor view is the root searched for both ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyTheCompanyActivity_ViewBinding(ModifyTheCompanyActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    // Throws at bind time if the edit field is missing or is not an EditText, so initView can use
    // it without a null check.
    target.modifyTheCompanyEdittext = Utils.findRequiredViewAsType(source, R.id.modify_the_company_edittext, "field 'modifyTheCompanyEdittext'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyTheCompanyActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.modifyTheCompanyEdittext = null;
  }
}
