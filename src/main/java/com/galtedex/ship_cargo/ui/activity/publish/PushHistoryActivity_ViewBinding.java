/*
 * Binds PushHistoryActivity's title bar, list and refresh layout from its layout by id, and clears
 * them again in unbind. Each lookup throws if its id is missing or the view has another type.
 * unbind works once per binding and throws when called again.
 */
package com.galtedex.ship_cargo.ui.activity.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class PushHistoryActivity_ViewBinding implements Unbinder {
  private PushHistoryActivity target;

  @UiThread
  public PushHistoryActivity_ViewBinding(PushHistoryActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushHistoryActivity_ViewBinding(PushHistoryActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.lvPushHistory = Utils.findRequiredViewAsType(source, R.id.lv_push_history, "field 'lvPushHistory'", ShipListView.class);
    target.srlPushHistory = Utils.findRequiredViewAsType(source, R.id.srl_push_history, "field 'srlPushHistory'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushHistoryActivity target = this.target;
    // this.target doubles as a used flag: nulling it makes the next unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.lvPushHistory = null;
    target.srlPushHistory = null;
  }
}
