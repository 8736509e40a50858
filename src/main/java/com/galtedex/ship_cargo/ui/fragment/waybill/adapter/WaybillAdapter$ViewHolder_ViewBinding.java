/*
 * Binds a WaybillAdapter.ViewHolder to the widgets of one inflated row and later releases them.
 * The constructor looks up each id in the source view, casts it to the field's widget type and
 * stores it on the holder. unbind sets every one of those fields back to null. The holder
 * reference is kept only between the two calls, so a second unbind fails.
 */
package com.galtedex.ship_cargo.ui.fragment.waybill.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;

public class WaybillAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled. unbind sets this to null, which is how a repeated unbind is
     * detected.
     */
    private WaybillAdapter.ViewHolder target;

    /**
     * Must run on the UI thread. It throws at the first of the sixteen ids that is missing from
     * source or has a different widget type, so a layout without all of them cannot be bound.
     */
    @UiThread
    public WaybillAdapter$ViewHolder_ViewBinding(WaybillAdapter.ViewHolder target, View source) {
        this.target = target;

        // The quoted text names the field in the exception message when this lookup fails.
        target.tvItemWaybillPort = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_port, "field 'tvItemWaybillPort'", TextView.class);
        target.waybShipName = Utils.findRequiredViewAsType(source, R.id.wayb_ship_name, "field 'waybShipName'", TextView.class);
        target.waybRating = Utils.findRequiredViewAsType(source, R.id.wayb_rating, "field 'waybRating'", RatingBar.class);
        target.tvItemWaybillStatus = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_status, "field 'tvItemWaybillStatus'", TextView.class);
        target.tvItemWaybillGoods = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_goods, "field 'tvItemWaybillGoods'", TextView.class);
        target.tvItemWaybillLoadDate = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_load_date, "field 'tvItemWaybillLoadDate'", TextView.class);
        target.tvItemWaybillCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_create_time, "field 'tvItemWaybillCreateTime'", TextView.class);
        target.tvItemWaybillPointNow = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_point_now, "field 'tvItemWaybillPointNow'", TextView.class);
        target.tvItemWaybillPointNext = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_point_next, "field 'tvItemWaybillPointNext'", TextView.class);
        target.llItemWaybillShipLocation = Utils.findRequiredViewAsType(source, R.id.ll_item_waybill_ship_location, "field 'llItemWaybillShipLocation'", LinearLayout.class);
        target.ivItemWaybillTodoRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_item_waybill_todo_red_point, "field 'ivItemWaybillTodoRedPoint'", ImageView.class);
        target.llItemWaybillDoTask = Utils.findRequiredViewAsType(source, R.id.ll_item_waybill_do_task, "field 'llItemWaybillDoTask'", LinearLayout.class);
        target.llItemWaybillAllocateTask = Utils.findRequiredViewAsType(source, R.id.ll_item_waybill_allocate_task, "field 'llItemWaybillAllocateTask'", LinearLayout.class);
        target.llItemWaybillChat = Utils.findRequiredViewAsType(source, R.id.ll_item_waybill_chat, "field 'llItemWaybillChat'", LinearLayout.class);
        target.tvItemWaybillPointNowTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_point_now_title, "field 'tvItemWaybillPointNowTitle'", TextView.class);
        target.tvItemWaybillPointNextTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_point_next_title, "field 'tvItemWaybillPointNextTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The holder is read into a local and the field is cleared before the views are released.
        // A repeated call therefore sees null and throws instead of clearing twice.
        WaybillAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field means the holder no longer keeps the row's widgets reachable, even
        // while the holder itself is still referenced.
        target.tvItemWaybillPort = null;
        target.waybShipName = null;
        target.waybRating = null;
        target.tvItemWaybillStatus = null;
        target.tvItemWaybillGoods = null;
        target.tvItemWaybillLoadDate = null;
        target.tvItemWaybillCreateTime = null;
        target.tvItemWaybillPointNow = null;
        target.tvItemWaybillPointNext = null;
        target.llItemWaybillShipLocation = null;
        target.ivItemWaybillTodoRedPoint = null;
        target.llItemWaybillDoTask = null;
        target.llItemWaybillAllocateTask = null;
        target.llItemWaybillChat = null;
        target.tvItemWaybillPointNowTitle = null;
        target.tvItemWaybillPointNextTitle = null;
    }
}
