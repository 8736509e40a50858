package com.galtedex.ship_cargo.ui.fragment.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;

/**
 * Binds the fragment's fields and listeners from its layout (hand-written in the form
 * ButterKnife 8.8.1 generates; ButterKnife.bind finds it by name). Each required lookup throws if
 * the id is absent or the view has another type.
 */
public class MessageHomeFragment_ViewBinding implements Unbinder {
  private MessageHomeFragment target;

  @UiThread
  public MessageHomeFragment_ViewBinding(MessageHomeFragment target, View source) {
    this.target = target;

    target.lvMessageHome = Utils.findRequiredViewAsType(source, R.id.lv_message_home, "field 'lvMessageHome'", ShipListView.class);
    target.srlMessageHome = Utils.findRequiredViewAsType(source, R.id.srl_message_home, "field 'srlMessageHome'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvMessageHome = null;
    target.srlMessageHome = null;
  }
}
