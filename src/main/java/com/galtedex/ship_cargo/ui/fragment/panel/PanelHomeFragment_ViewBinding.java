/*
 * Looks up the pager, title bar and tab layout of the panel home fragment in the given root view,
 * assigns them to its fields, and sets them to null on unbind.
 */
package com.galtedex.ship_cargo.ui.fragment.panel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class PanelHomeFragment_ViewBinding implements Unbinder {
  private PanelHomeFragment target;

  @UiThread
  public PanelHomeFragment_ViewBinding(PanelHomeFragment target, View source) {
    this.target = target;

    target.panelViewPager = Utils.findRequiredViewAsType(source, R.id.pallet_fragment, "field 'panelViewPager'", ViewPager.class);
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.palletTabLayout = Utils.findRequiredViewAsType(source, R.id.pallet_tabLayout, "field 'palletTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PanelHomeFragment target = this.target;
    // A second unbind finds the target already cleared and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.panelViewPager = null;
    target.mytitlebar = null;
    target.palletTabLayout = null;
  }
}
