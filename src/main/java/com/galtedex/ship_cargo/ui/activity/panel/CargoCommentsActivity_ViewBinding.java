/*
 * Binds CargoCommentsActivity's title bar, note input and counter text fields to views found by
 * id, and clears them again on unbind. The one-argument constructor searches the activity's window
 * decor view, while the two-argument one searches any given root. Each lookup is required, so a
 * missing or wrongly typed view throws while binding. unbind may run only once per binding.
 */
package com.galtedex.ship_cargo.ui.activity.panel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class CargoCommentsActivity_ViewBinding implements Unbinder {
  private CargoCommentsActivity target;

  @UiThread
  public CargoCommentsActivity_ViewBinding(CargoCommentsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CargoCommentsActivity_ViewBinding(CargoCommentsActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.cargoCommentsEt = Utils.findRequiredViewAsType(source, R.id.cargo_comments_et, "field 'cargoCommentsEt'", EditText.class);
    target.etCarfoCommentsHint = Utils.findRequiredViewAsType(source, R.id.et_cargo_comments_hint, "field 'etCarfoCommentsHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CargoCommentsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind finds null and throws instead of
    // nulling fields twice.
    this.target = null;

    target.mytitlebar = null;
    target.cargoCommentsEt = null;
    target.etCarfoCommentsHint = null;
  }
}
