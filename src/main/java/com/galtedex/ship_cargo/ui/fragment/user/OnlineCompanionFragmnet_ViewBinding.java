package com.galtedex.ship_cargo.ui.fragment.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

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
public class OnlineCompanionFragmnet_ViewBinding implements Unbinder {
  private OnlineCompanionFragmnet target;

  @UiThread
  public OnlineCompanionFragmnet_ViewBinding(OnlineCompanionFragmnet target, View source) {
    this.target = target;

    target.onlineEdittext = Utils.findRequiredViewAsType(source, R.id.online_Edittext, "field 'onlineEdittext'", EditText.class);
    target.lvPartneronline = Utils.findRequiredViewAsType(source, R.id.lv_partneronline, "field 'lvPartneronline'", ShipListView.class);
    target.srlPartneronline = Utils.findRequiredViewAsType(source, R.id.srl_partneronline, "field 'srlPartneronline'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineCompanionFragmnet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onlineEdittext = null;
    target.lvPartneronline = null;
    target.srlPartneronline = null;
  }
}
