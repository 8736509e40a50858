/*
 * Binds and clears the eight view fields of TaskMsgFragmentAdapter.ViewHolder. The constructor
 * looks up each view in the row layout by id, casts it and stores it in the holder. unbind nulls
 * the same fields again.
 */
package com.galtedex.ship_cargo.ui.activity.task.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;

public class TaskMsgFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskMsgFragmentAdapter.ViewHolder target;

  @UiThread
  public TaskMsgFragmentAdapter$ViewHolder_ViewBinding(TaskMsgFragmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws when the id is absent from source or the view has
    // another type, and the quoted field name goes into that error message.
    target.msgType = Utils.findRequiredViewAsType(source, R.id.msg_type, "field 'msgType'", ImageView.class);
    target.msgTypeStr = Utils.findRequiredViewAsType(source, R.id.msg_type_str, "field 'msgTypeStr'", TextView.class);
    target.msgTime = Utils.findRequiredViewAsType(source, R.id.msg_time, "field 'msgTime'", TextView.class);
    target.msgContent = Utils.findRequiredViewAsType(source, R.id.msg_content, "field 'msgContent'", TextView.class);
    target.msgArgeeBt = Utils.findRequiredViewAsType(source, R.id.msg_argee_bt, "field 'msgArgeeBt'", TextView.class);
    target.msgIsread = Utils.findRequiredViewAsType(source, R.id.msg_isread, "field 'msgIsread'", ImageView.class);
    target.msgGoto = Utils.findRequiredViewAsType(source, R.id.msg_goto, "field 'msgGoto'", ImageView.class);
    target.msgArgeeTv = Utils.findRequiredViewAsType(source, R.id.msg_argee_tv, "field 'msgArgeeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskMsgFragmentAdapter.ViewHolder target = this.target;
    // unbind can succeed only once; the target is cleared here, so a second call reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgType = null;
    target.msgTypeStr = null;
    target.msgTime = null;
    target.msgContent = null;
    target.msgArgeeBt = null;
    target.msgIsread = null;
    target.msgGoto = null;
    target.msgArgeeTv = null;
  }
}
