/*
 * Links each of the twenty-one view fields of TaskFragmentAdapter.ViewHolder to the view with the
 * matching id inside one task row, checking the type as it goes. Utils.findRequiredViewAsType
 * fails when an id is missing from the row or the view found has another class, so item_task must
 * contain every id listed here with the declared type. unbind sets every field back to null and
 * the stored target with it, which makes a second unbind throw.
 */
package com.galtedex.ship_cargo.ui.activity.task.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;

public class TaskFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; unbind sets it to null.
   */
  private TaskFragmentAdapter.ViewHolder target;

  @UiThread
  public TaskFragmentAdapter$ViewHolder_ViewBinding(TaskFragmentAdapter.ViewHolder target,
      View source) {
    // Stored first so that unbind can later reach the same holder and clear the fields bound
    // below.
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class, and the quoted
    // field name only appears in the error when that fails.
    target.tvPortName = Utils.findRequiredViewAsType(source, R.id.tv_port_name, "field 'tvPortName'", TextView.class);
    target.zhgIcon = Utils.findRequiredViewAsType(source, R.id.zhg_icon, "field 'zhgIcon'", ImageView.class);
    target.tvZhg = Utils.findRequiredViewAsType(source, R.id.tv_zhg, "field 'tvZhg'", TextView.class);
    target.ivIsfinish = Utils.findRequiredViewAsType(source, R.id.iv_isfinish, "field 'ivIsfinish'", ImageView.class);
    target.tvIsfinish = Utils.findRequiredViewAsType(source, R.id.tv_isfinish, "field 'tvIsfinish'", TextView.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.item1Tv1 = Utils.findRequiredViewAsType(source, R.id.item1_tv1, "field 'item1Tv1'", TextView.class);
    target.item1Tv2 = Utils.findRequiredViewAsType(source, R.id.item1_tv2, "field 'item1Tv2'", TextView.class);
    target.item1Tv3 = Utils.findRequiredViewAsType(source, R.id.item1_tv3, "field 'item1Tv3'", TextView.class);
    target.item1Tv4 = Utils.findRequiredViewAsType(source, R.id.item1_tv4, "field 'item1Tv4'", TextView.class);
    target.item1Tv5 = Utils.findRequiredViewAsType(source, R.id.item1_tv5, "field 'item1Tv5'", TextView.class);
    target.item001 = Utils.findRequiredViewAsType(source, R.id.item001, "field 'item001'", TextView.class);
    target.item2Tv1 = Utils.findRequiredViewAsType(source, R.id.item2_tv1, "field 'item2Tv1'", TextView.class);
    target.item2Tv2 = Utils.findRequiredViewAsType(source, R.id.item2_tv2, "field 'item2Tv2'", TextView.class);
    target.item2Tv3 = Utils.findRequiredViewAsType(source, R.id.item2_tv3, "field 'item2Tv3'", TextView.class);
    target.item2Tv4 = Utils.findRequiredViewAsType(source, R.id.item2_tv4, "field 'item2Tv4'", TextView.class);
    target.item2Tv5 = Utils.findRequiredViewAsType(source, R.id.item2_tv5, "field 'item2Tv5'", TextView.class);
    // The task body is bound as a RelativeLayout, so the view with that id in the row layout must
    // be one.
    target.taskItem = Utils.findRequiredViewAsType(source, R.id.task_item, "field 'taskItem'", RelativeLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    // The chat entry is an ImageView, while the location entry below it is a TextView.
    target.taskGoinTalk = Utils.findRequiredViewAsType(source, R.id.task_goin_talk, "field 'taskGoinTalk'", ImageView.class);
    target.taskGoinLocation = Utils.findRequiredViewAsType(source, R.id.task_goin_location, "field 'taskGoinLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskFragmentAdapter.ViewHolder target = this.target;
    // A binding can be cleared once; a repeated call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields are cleared, so the binding holds no reference to the holder
    // afterwards.
    this.target = null;

    // Every field bound in the constructor is set back to null here, so the holder drops its
    // references to the row's views.
    target.tvPortName = null;
    target.zhgIcon = null;
    target.tvZhg = null;
    target.ivIsfinish = null;
    target.tvIsfinish = null;
    target.llHead = null;
    target.item1Tv1 = null;
    target.item1Tv2 = null;
    target.item1Tv3 = null;
    target.item1Tv4 = null;
    target.item1Tv5 = null;
    target.item001 = null;
    target.item2Tv1 = null;
    target.item2Tv2 = null;
    target.item2Tv3 = null;
    target.item2Tv4 = null;
    target.item2Tv5 = null;
    target.taskItem = null;
    target.llParent = null;
    target.taskGoinTalk = null;
    target.taskGoinLocation = null;
  }
}
