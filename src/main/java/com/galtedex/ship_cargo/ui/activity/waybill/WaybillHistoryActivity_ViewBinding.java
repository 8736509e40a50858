/*
 * Finds the title bar, refresh layout and history list of WaybillHistoryActivity under a root view
 * and stores them in the activity's fields. Item clicks on the list are forwarded to onItemClicked
 * with the row position. unbind clears the fields and the listener, and it may be called only
 * once.
 */
package com.galtedex.ship_cargo.ui.activity.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class WaybillHistoryActivity_ViewBinding implements Unbinder {
  private WaybillHistoryActivity target;

  private View lvWaybillHistoryView;

  /**
   * Searches from the activity's decor view, so the content view must already be set.
   */
  @UiThread
  public WaybillHistoryActivity_ViewBinding(WaybillHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaybillHistoryActivity_ViewBinding(final WaybillHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.srlWaybillHistory = Utils.findRequiredViewAsType(source, R.id.srl_waybill_history, "field 'srlWaybillHistory'", ShipRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.lv_waybill_history, "field 'lvWaybillHistory' and method 'onItemClicked'");
    target.lvWaybillHistory = Utils.castView(view, R.id.lv_waybill_history, "field 'lvWaybillHistory'", ShipListView.class);
    lvWaybillHistoryView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClicked(p2);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw. The list listener is then removed through
    // the private copy, because the activity's field is already null.
    WaybillHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.srlWaybillHistory = null;
    target.lvWaybillHistory = null;

    ((AdapterView<?>) lvWaybillHistoryView).setOnItemClickListener(null);
    lvWaybillHistoryView = null;
  }
}
