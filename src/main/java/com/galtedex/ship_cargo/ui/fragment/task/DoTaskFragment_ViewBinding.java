package com.galtedex.ship_cargo.ui.fragment.task;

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
public class DoTaskFragment_ViewBinding implements Unbinder {
  private DoTaskFragment target;

  @UiThread
  public DoTaskFragment_ViewBinding(DoTaskFragment target, View source) {
    this.target = target;

    target.lvDoTask = Utils.findRequiredViewAsType(source, R.id.lv_do_task, "field 'lvDoTask'", ShipListView.class);
    target.srlDoTask = Utils.findRequiredViewAsType(source, R.id.srl_do_task, "field 'srlDoTask'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvDoTask = null;
    target.srlDoTask = null;
  }
}
