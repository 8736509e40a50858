package com.galtedex.ship_cargo.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.NoScrollViewPager;

/**
 * Binds the activity's fields and listeners from its layout (hand-written in the form
 * ButterKnife 8.8.1 generates; ButterKnife.bind finds it by name). Each required lookup throws if
 * the id is absent or the view has another type.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.homeViewpager = Utils.findRequiredViewAsType(source, R.id.home_viewpager, "field 'homeViewpager'", NoScrollViewPager.class);
    target.tabMain = Utils.findRequiredViewAsType(source, R.id.tab_main, "field 'tabMain'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeViewpager = null;
    target.tabMain = null;
  }
}
