/*
 * Binds the two views of a signer list row, the name text and the communication text, into a
 * SignerAdapter.ViewHolder by id. unbind nulls both fields and the target, and throws on a second
 * call.
 */
package com.galtedex.ship_cargo.ui.activity.waybill.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;

public class SignerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SignerAdapter.ViewHolder target;

  @UiThread
  public SignerAdapter$ViewHolder_ViewBinding(SignerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.choosePeopleName = Utils.findRequiredViewAsType(source, R.id.choose_people_name, "field 'choosePeopleName'", TextView.class);
    target.tvCommunication = Utils.findRequiredViewAsType(source, R.id.tv_communication, "field 'tvCommunication'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.choosePeopleName = null;
    target.tvCommunication = null;
  }
}
