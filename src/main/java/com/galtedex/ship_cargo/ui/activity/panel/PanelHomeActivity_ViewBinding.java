/*
 * Binds PanelHomeActivity's frameLayout to the panel_home_frame view, searching from the window's
 * decor view by default, and clears the field on unbind. A missing view, or one that is not a
 * FrameLayout, throws IllegalStateException at construction.
 */
package com.galtedex.ship_cargo.ui.activity.panel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;

public class PanelHomeActivity_ViewBinding implements Unbinder {
  private PanelHomeActivity target;

  @UiThread
  public PanelHomeActivity_ViewBinding(PanelHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PanelHomeActivity_ViewBinding(PanelHomeActivity target, View source) {
    this.target = target;

    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.panel_home_frame, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PanelHomeActivity target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
  }
}
