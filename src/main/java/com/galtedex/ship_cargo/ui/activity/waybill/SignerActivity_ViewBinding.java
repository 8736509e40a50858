/*
 * Binds SignerActivity's title bar, list view and search field by id under a root view. unbind
 * nulls them again and may be called only once.
 */
package com.galtedex.ship_cargo.ui.activity.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class SignerActivity_ViewBinding implements Unbinder {
  private SignerActivity target;

  @UiThread
  public SignerActivity_ViewBinding(SignerActivity target) {
    // The window's decor view is the root searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignerActivity_ViewBinding(SignerActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.shipListView = Utils.findRequiredViewAsType(source, R.id.choose_signer_lv, "field 'shipListView'", ShipListView.class);
    target.etSearchSigner = Utils.findRequiredViewAsType(source, R.id.et_search_signer, "field 'etSearchSigner'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignerActivity target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.shipListView = null;
    target.etSearchSigner = null;
  }
}
