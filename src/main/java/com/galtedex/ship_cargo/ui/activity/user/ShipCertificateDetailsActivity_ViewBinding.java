package com.galtedex.ship_cargo.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.youth.banner.Banner;

/**
 * Binds the activity's fields and listeners from its layout (hand-written in the form
 * ButterKnife 8.8.1 generates; ButterKnife.bind finds it by name). Each required lookup throws if
 * the id is absent or the view has another type.
 */
public class ShipCertificateDetailsActivity_ViewBinding implements Unbinder {
  private ShipCertificateDetailsActivity target;

  @UiThread
  public ShipCertificateDetailsActivity_ViewBinding(ShipCertificateDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipCertificateDetailsActivity_ViewBinding(ShipCertificateDetailsActivity target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipCertificateDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
