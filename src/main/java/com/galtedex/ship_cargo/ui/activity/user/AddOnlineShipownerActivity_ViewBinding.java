/*
 * Assigns the partner invitation screen's title bar, company field, message field and suggestion
 * list from a root view by id, and clears those fields on unbind; a second unbind throws.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class AddOnlineShipownerActivity_ViewBinding implements Unbinder {
  private AddOnlineShipownerActivity target;

  @UiThread
  public AddOnlineShipownerActivity_ViewBinding(AddOnlineShipownerActivity target) {
    // Uses the activity window's decor view as the root when none is passed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOnlineShipownerActivity_ViewBinding(AddOnlineShipownerActivity target, View source) {
    this.target = target;

    // Each view must exist and have the stated type; otherwise an error is raised that names the
    // quoted field.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.invitingOnlineCompanyName = Utils.findRequiredViewAsType(source, R.id.inviting_online_company_name, "field 'invitingOnlineCompanyName'", EditText.class);
    target.invitingOnlineMsg = Utils.findRequiredViewAsType(source, R.id.inviting_online_msg, "field 'invitingOnlineMsg'", EditText.class);
    target.lvCompanySuggestion = Utils.findRequiredViewAsType(source, R.id.lv_company_suggestion, "field 'lvCompanySuggestion'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOnlineShipownerActivity target = this.target;
    // Unbinding twice fails here, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.invitingOnlineCompanyName = null;
    target.invitingOnlineMsg = null;
    target.lvCompanySuggestion = null;
  }
}
