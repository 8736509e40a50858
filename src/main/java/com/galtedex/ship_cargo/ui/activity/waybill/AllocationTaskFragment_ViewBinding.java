/*
 * Connects AllocationTaskFragment to its layout with ButterKnife. The constructor finds each
 * required view by id, stores it in the fragment's fields, and routes taps on the batch button and
 * the custom node button to onViewClicked. unbind reverses this by clearing the fields and both
 * click listeners, and it may run only once per binding.
 */
package com.galtedex.ship_cargo.ui.activity.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;

public class AllocationTaskFragment_ViewBinding implements Unbinder {
  private AllocationTaskFragment target;

  /**
   * The two clickable views are kept only so unbind can detach their listeners.
   */
  private View view2131296304;

  private View view2131296305;

  @UiThread
  public AllocationTaskFragment_ViewBinding(final AllocationTaskFragment target, View source) {
    this.target = target;

    View view;
    target.allocationPortName = Utils.findRequiredViewAsType(source, R.id.allocation_port_name, "field 'allocationPortName'", TextView.class);
    target.allocationPortShipName = Utils.findRequiredViewAsType(source, R.id.allocation_port_ship_name, "field 'allocationPortShipName'", TextView.class);
    target.allocationTaskNoteLv = Utils.findRequiredViewAsType(source, R.id.allocation_task_note_lv, "field 'allocationTaskNoteLv'", ListView.class);
    // The batch button is both a field and a click source, so it is found once, cast to TextView
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.allocation_batch_allot_sign, "field 'allocationBatchAllotSign' and method 'onViewClicked'");
    target.allocationBatchAllotSign = Utils.castView(view, R.id.allocation_batch_allot_sign, "field 'allocationBatchAllotSign'", TextView.class);
    view2131296304 = view;
    // DebouncingOnClickListener drops taps that follow too quickly on one already being handled,
    // so a double tap does not open the signer or custom screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mypageloading = Utils.findRequiredViewAsType(source, R.id.mypageloading, "field 'mypageloading'", ShipEmptyView.class);
    view = Utils.findRequiredView(source, R.id.allocation_custom_task_note, "method 'onViewClicked'");
    view2131296305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllocationTaskFragment target = this.target;
    // A second unbind fails fast, because target and the stored views are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding on to views after they are released.
    target.allocationPortName = null;
    target.allocationPortShipName = null;
    target.allocationTaskNoteLv = null;
    target.allocationBatchAllotSign = null;
    target.mypageloading = null;

    view2131296304.setOnClickListener(null);
    view2131296304 = null;
    view2131296305.setOnClickListener(null);
    view2131296305 = null;
  }
}
