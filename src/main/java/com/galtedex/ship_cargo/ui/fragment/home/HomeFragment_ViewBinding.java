/*
 * Binds HomeFragment's list, refresh layout and image from its inflated layout and sends image
 * taps to onViewClicked. The constructor writes each view straight into the fragment's fields, so
 * those fields must be visible to this class. unbind nulls the fields, detaches the click listener
 * and clears target, so a second unbind throws.
 */
package com.galtedex.ship_cargo.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept only so unbind can remove the click listener that the constructor installs.
   */
  private View homeFragmentImgView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.lvHomeList = Utils.findRequiredViewAsType(source, R.id.lv_home_list, "field 'lvHomeList'", ListView.class);
    target.shipRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout_home, "field 'shipRefreshLayout'", ShipRefreshLayout.class);
    // The image is looked up as a plain View first because it serves both as the typed field and
    // as the click source.
    view = Utils.findRequiredView(source, R.id.home_fragment_img, "field 'homeFragmentImg' and method 'onViewClicked'");
    target.homeFragmentImg = Utils.castView(view, R.id.home_fragment_img, "field 'homeFragmentImg'", ImageView.class);
    homeFragmentImgView = view;
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvHomeList = null;
    target.shipRefreshLayout = null;
    target.homeFragmentImg = null;

    // Removing the listener drops the anonymous class's reference to the fragment held by the
    // view.
    homeFragmentImgView.setOnClickListener(null);
    homeFragmentImgView = null;
  }
}
