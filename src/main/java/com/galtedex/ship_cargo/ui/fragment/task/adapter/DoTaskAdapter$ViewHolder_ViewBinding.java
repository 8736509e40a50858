/*
 * Fills the four image and text fields of a DoTaskAdapter row holder from the row view by id; on
 * unbind it clears them and the stored holder, so a second unbind throws IllegalStateException.
 */
package com.galtedex.ship_cargo.ui.fragment.task.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;

public class DoTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DoTaskAdapter.ViewHolder target;

    @UiThread
    public DoTaskAdapter$ViewHolder_ViewBinding(DoTaskAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the row layout lacks the id or
        // the view has another type, so the layout and these fields must change together.
        target.ivItemDoTaskFinish = Utils.findRequiredViewAsType(source, R.id.iv_item_do_task_finish, "field 'ivItemDoTaskFinish'", ImageView.class);
        target.ivItemDoTaskUnFinish = Utils.findRequiredViewAsType(source, R.id.iv_item_do_task_un_finish, "field 'ivItemDoTaskUnFinish'", ImageView.class);
        target.tvItemDoTaskNodeName = Utils.findRequiredViewAsType(source, R.id.tv_item_do_task_node_name, "field 'tvItemDoTaskNodeName'", TextView.class);
        target.tvItemDoTaskPush = Utils.findRequiredViewAsType(source, R.id.tv_item_do_task_push, "field 'tvItemDoTaskPush'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DoTaskAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so that the check above catches any repeat call.
        this.target = null;

        target.ivItemDoTaskFinish = null;
        target.ivItemDoTaskUnFinish = null;
        target.tvItemDoTaskNodeName = null;
        target.tvItemDoTaskPush = null;
    }
}
