/*
 * Binds the fragment's list and refresh layout fields to views found by id in the inflated layout,
 * and clears them again on unbind.
 */
package com.galtedex.ship_cargo.ui.fragment.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;

public class TaskNoteFragment_ViewBinding implements Unbinder {
  private TaskNoteFragment target;

  @UiThread
  public TaskNoteFragment_ViewBinding(TaskNoteFragment target, View source) {
    this.target = target;

    target.lvWaybillLineDetail = Utils.findRequiredViewAsType(source, R.id.lv_waybill_line_detail, "field 'lvWaybillLineDetail'", ShipListView.class);
    target.srlWaybillDetails = Utils.findRequiredViewAsType(source, R.id.srl_waybill_details, "field 'srlWaybillDetails'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskNoteFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment's null checks on srlWaybillDetails see that its views
    // are gone.
    target.lvWaybillLineDetail = null;
    target.srlWaybillDetails = null;
  }
}
