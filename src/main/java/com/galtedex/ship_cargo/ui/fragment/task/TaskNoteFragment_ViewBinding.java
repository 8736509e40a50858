/*
 * Binds the fragment's list view and refresh layout from the inflated view by id; on unbind it
 * sets both fields back to null and forgets the fragment.
 */
package com.galtedex.ship_cargo.ui.fragment.task;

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

        // findRequiredViewAsType throws if the id is missing or the view has another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerV, "field 'mRecyclerView'", ShipListView.class);
        target.shiplistRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shiplist_refreshLayout, "field 'shiplistRefreshLayout'", ShipRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TaskNoteFragment target = this.target;
        // A second unbind throws IllegalStateException, because the first one clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.shiplistRefreshLayout = null;
    }
}
