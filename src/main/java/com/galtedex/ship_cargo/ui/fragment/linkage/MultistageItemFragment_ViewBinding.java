/*
 * Binds the fragment's address list and forwards each item tap to the fragment's click handler as
 * the tapped position. The constructor looks up the required view, stores it in the target's field
 * and installs the listener. unbind reverses both steps and may run only once, because a second
 * call finds the target already cleared and throws.
 */
package com.galtedex.ship_cargo.ui.fragment.linkage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;

/**
 * 多级选择item页面绑定事件
 */
public class MultistageItemFragment_ViewBinding implements Unbinder {
  private MultistageItemFragment target;

  private View lvAddressView;

  @UiThread
  public MultistageItemFragment_ViewBinding(final MultistageItemFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lv_address, "field 'lvAddress' and method 'onViewClicked'");
    target.lvAddress = Utils.castView(view, R.id.lv_address, "field 'lvAddress'", ListView.class);
    // Kept so unbind can still detach the listener after the target's field has been nulled.
    lvAddressView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onViewClicked(p2);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MultistageItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvAddress = null;

    ((AdapterView<?>) lvAddressView).setOnItemClickListener(null);
    lvAddressView = null;
  }
}
