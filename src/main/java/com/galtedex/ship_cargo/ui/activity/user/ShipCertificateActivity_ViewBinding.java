/*
 * Binds ShipCertificateActivity's title bar and certificate grid from its layout and clears both
 * references in unbind. It attaches no click listeners.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class ShipCertificateActivity_ViewBinding implements Unbinder {
  private ShipCertificateActivity target;

  @UiThread
  public ShipCertificateActivity_ViewBinding(ShipCertificateActivity target) {
    // Binding an activity looks views up from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipCertificateActivity_ViewBinding(ShipCertificateActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.shipCertificateGridview = Utils.findRequiredViewAsType(source, R.id.ship_certificate_gridview, "field 'shipCertificateGridview'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipCertificateActivity target = this.target;
    // unbind may run once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.shipCertificateGridview = null;
  }
}
