/*
 * Attaches EmaiActivity's title bar and email field to their layout views by id, and unbind
 * detaches them again so the activity no longer holds the view references.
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

public class EmaiActivity_ViewBinding implements Unbinder {
  private EmaiActivity target;

  @UiThread
  public EmaiActivity_ViewBinding(EmaiActivity target) {
    // Uses the window's decor view as the search root, so both ids may sit anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmaiActivity_ViewBinding(EmaiActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.emailEdittext = Utils.findRequiredViewAsType(source, R.id.email_edittext, "field 'emailEdittext'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmaiActivity target = this.target;
    // A second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.emailEdittext = null;
  }
}
