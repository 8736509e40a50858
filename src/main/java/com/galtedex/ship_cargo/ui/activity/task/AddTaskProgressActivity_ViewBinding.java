/*
 * Connects the views of AddTaskProgressActivity's layout to the activity's fields and sends clicks
 * on four of them to the activity's onViewClicked. The constructor looks up every view by id under
 * a root view. For the clickable ones it stores the view both in the activity field and in a
 * private field here, then attaches a debouncing listener. unbind nulls the activity fields first,
 * then uses the private copies to remove the listeners. A second call to unbind throws.
 */
package com.galtedex.ship_cargo.ui.activity.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.NoScrollGridView;
import com.galtedex.ship_cargo.ui.widget.TitleBar;
import com.galtedex.ship_cargo.ui.widget.voiceAbout.AudioRecorderView;

public class AddTaskProgressActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind clears it, which marks this binding as used up.
   */
  private AddTaskProgressActivity target;

  /**
   * Private references to the four clickable views, so their listeners can still be removed once
   * the activity fields are null.
   */
  private View llDoTaskRecordView;
  private View llDoTaskVoiceView;
  private View ivDoTaskVoiceDeleteView;
  private View llDoTaskRecordBtnCloseView;

  @UiThread
  public AddTaskProgressActivity_ViewBinding(AddTaskProgressActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be
    // installed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTaskProgressActivity_ViewBinding(final AddTaskProgressActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another class; the quoted
    // text names the field in the message.
    target.myTitleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'myTitleBar'", TitleBar.class);
    target.rvDoTaskNode = Utils.findRequiredViewAsType(source, R.id.rv_do_task_node, "field 'rvDoTaskNode'", RecyclerView.class);
    target.etDoTaskRemark = Utils.findRequiredViewAsType(source, R.id.et_do_task_remark, "field 'etDoTaskRemark'", EditText.class);
    target.gvDoTaskImages = Utils.findRequiredViewAsType(source, R.id.gv_do_task_images, "field 'gvDoTaskImages'", NoScrollGridView.class);
    target.tvDoTaskRemarkAmount = Utils.findRequiredViewAsType(source, R.id.tv_do_task_remark_amount, "field 'tvDoTaskRemarkAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_do_task_record, "field 'llDoTaskRecord' and method 'onViewClicked'");
    target.llDoTaskRecord = Utils.castView(view, R.id.ll_do_task_record, "field 'llDoTaskRecord'", LinearLayout.class);
    llDoTaskRecordView = view;
    // The listener drops a click that comes before it re-enables itself on the main thread, so a
    // double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The four views share one handler, which must tell them apart from the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.tvDoTaskVoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_do_task_voice_time, "field 'tvDoTaskVoiceTime'", TextView.class);
    target.ivDoTaskVoice = Utils.findRequiredViewAsType(source, R.id.iv_do_task_voice, "field 'ivDoTaskVoice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_do_task_voice, "field 'llDoTaskVoice' and method 'onViewClicked'");
    target.llDoTaskVoice = Utils.castView(view, R.id.ll_do_task_voice, "field 'llDoTaskVoice'", LinearLayout.class);
    llDoTaskVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_do_task_voice_delete, "field 'ivDoTaskVoiceDelete' and method 'onViewClicked'");
    target.ivDoTaskVoiceDelete = Utils.castView(view, R.id.iv_do_task_voice_delete, "field 'ivDoTaskVoiceDelete'", ImageView.class);
    ivDoTaskVoiceDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recorder view is bound as a field only, with no listener.
    target.btnDoTaskRecord = Utils.findRequiredViewAsType(source, R.id.btn_do_task_record, "field 'btnDoTaskRecord'", AudioRecorderView.class);
    view = Utils.findRequiredView(source, R.id.ll_do_task_record_btn_close, "field 'llDoTaskRecordBtnClose' and method 'onViewClicked'");
    target.llDoTaskRecordBtnClose = Utils.castView(view, R.id.ll_do_task_record_btn_close, "field 'llDoTaskRecordBtnClose'", LinearLayout.class);
    llDoTaskRecordBtnCloseView = view;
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
    AddTaskProgressActivity target = this.target;
    // A second unbind throws rather than running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are nulled so the activity no longer holds the views.
    target.myTitleBar = null;
    target.rvDoTaskNode = null;
    target.etDoTaskRemark = null;
    target.gvDoTaskImages = null;
    target.tvDoTaskRemarkAmount = null;
    target.llDoTaskRecord = null;
    target.tvDoTaskVoiceTime = null;
    target.ivDoTaskVoice = null;
    target.llDoTaskVoice = null;
    target.ivDoTaskVoiceDelete = null;
    target.btnDoTaskRecord = null;
    target.llDoTaskRecordBtnClose = null;

    // Listeners reference target, so they are detached through the private copies here, because
    // the activity fields were just nulled.
    llDoTaskRecordView.setOnClickListener(null);
    llDoTaskRecordView = null;
    llDoTaskVoiceView.setOnClickListener(null);
    llDoTaskVoiceView = null;
    ivDoTaskVoiceDeleteView.setOnClickListener(null);
    ivDoTaskVoiceDeleteView = null;
    llDoTaskRecordBtnCloseView.setOnClickListener(null);
    llDoTaskRecordBtnCloseView = null;
  }
}
