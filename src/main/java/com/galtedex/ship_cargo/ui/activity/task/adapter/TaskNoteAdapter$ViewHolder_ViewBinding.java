/*
 * Fills each view field of TaskNoteAdapter.ViewHolder with the child of the row layout that has
 * the matching resource id, and clears those fields again in unbind. The constructor runs every
 * lookup against the source view in sequence. Utils.findRequiredViewAsType fails at once if an id
 * is absent or the view is of another type, and the quoted field name is used in that error.
 * unbind works only once: it clears target before touching the fields, so a second call throws
 * IllegalStateException.
 */
package com.galtedex.ship_cargo.ui.activity.task.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;

public class TaskNoteAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The only state this binding keeps. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private TaskNoteAdapter.ViewHolder target;

  @UiThread
  public TaskNoteAdapter$ViewHolder_ViewBinding(TaskNoteAdapter.ViewHolder target, View source) {
    this.target = target;

    // The third argument names the field only for the error raised when the lookup fails. It has
    // no effect on a successful bind.
    target.tvItemWaybillNodeDate = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_node_date, "field 'tvItemWaybillNodeDate'", TextView.class);
    target.tvItemWaybillNodeTime = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_node_time, "field 'tvItemWaybillNodeTime'", TextView.class);
    target.tvItemWaybillNodeLocation = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_node_location, "field 'tvItemWaybillNodeLocation'", TextView.class);
    target.ivItemWaybillNodeDot = Utils.findRequiredViewAsType(source, R.id.iv_item_waybill_node_dot, "field 'ivItemWaybillNodeDot'", ImageView.class);
    // This field is declared as a plain View, so the untyped lookup is enough and no cast is
    // checked.
    target.viewItemWaybillNodeLine = Utils.findRequiredView(source, R.id.view_item_waybill_node_line, "field 'viewItemWaybillNodeLine'");
    target.tvItemWaybillNodeName = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_node_name, "field 'tvItemWaybillNodeName'", TextView.class);
    target.tvItemWaybillNodeCancelError = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_node_cancel_error, "field 'tvItemWaybillNodeCancelError'", TextView.class);
    target.tvItemWaybillNodeCanceled = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_node_canceled, "field 'tvItemWaybillNodeCanceled'", TextView.class);
    target.tvItemWaybillNodeSigner = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_node_signer, "field 'tvItemWaybillNodeSigner'", TextView.class);
    target.tvItemWaybillNodeExtends = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_node_extends, "field 'tvItemWaybillNodeExtends'", TextView.class);
    target.tvItemWaybillNodeRemark = Utils.findRequiredViewAsType(source, R.id.tv_item_waybill_node_remark, "field 'tvItemWaybillNodeRemark'", TextView.class);
    // The image grid that TaskNoteAdapter.getView gives a fresh layout manager and adapter on
    // every bind.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", RecyclerView.class);
    target.voice = Utils.findRequiredViewAsType(source, R.id.voice, "field 'voice'", ImageView.class);
    target.voiceTime = Utils.findRequiredViewAsType(source, R.id.voice_time, "field 'voiceTime'", TextView.class);
    target.voiceDownloadState = Utils.findRequiredViewAsType(source, R.id.voice_download_state, "field 'voiceDownloadState'", ImageView.class);
    target.myVoice = Utils.findRequiredViewAsType(source, R.id.my_voice, "field 'myVoice'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskNoteAdapter.ViewHolder target = this.target;
    // Reading target into a local before clearing it lets the field reset below proceed after
    // this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every reference stops the holder from keeping the row's views alive once the
    // bindings are cleared.
    target.tvItemWaybillNodeDate = null;
    target.tvItemWaybillNodeTime = null;
    target.tvItemWaybillNodeLocation = null;
    target.ivItemWaybillNodeDot = null;
    target.viewItemWaybillNodeLine = null;
    target.tvItemWaybillNodeName = null;
    target.tvItemWaybillNodeCancelError = null;
    target.tvItemWaybillNodeCanceled = null;
    target.tvItemWaybillNodeSigner = null;
    target.tvItemWaybillNodeExtends = null;
    target.tvItemWaybillNodeRemark = null;
    target.gridView = null;
    target.voice = null;
    target.voiceTime = null;
    target.voiceDownloadState = null;
    target.myVoice = null;
  }
}
