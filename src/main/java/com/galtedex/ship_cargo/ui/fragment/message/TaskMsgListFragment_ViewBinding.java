/*
 * Binds TaskMsgListFragment's list view and refresh layout by id, as required views of the stated
 * types. unbind nulls both fields and the stored target.
 */
package com.galtedex.ship_cargo.ui.fragment.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;

public class TaskMsgListFragment_ViewBinding implements Unbinder {
  private TaskMsgListFragment target;

  @UiThread
  public TaskMsgListFragment_ViewBinding(TaskMsgListFragment target, View source) {
    this.target = target;

    // Both lookups happen in the constructor, so the fields are set as soon as the binding object
    // exists.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.task_msg_pulltorecycler, "field 'mRecyclerView'", ShipListView.class);
    target.shiplistRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shiplist_refreshLayout, "field 'shiplistRefreshLayout'", ShipRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskMsgListFragment target = this.target;
    // Unbinding twice throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.shiplistRefreshLayout = null;
  }
}
