/*
 * Connects the views of AddTaskErrorActivity's layout to the activity's fields, and later
 * disconnects them. The constructor finds each view by id under a root view and stores it in the
 * matching activity field. Six of the views also get a click listener that forwards to the
 * activity's single onViewClicked method, and each of these views is kept in a private field here.
 * unbind reverses this: it nulls every activity field, then removes the six listeners through the
 * private copies. unbind can run only once per instance.
 */
package com.galtedex.ship_cargo.ui.activity.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class AddTaskErrorActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a second unbind is detected.
   */
  private AddTaskErrorActivity target;

  /**
   * Private references to the six clickable views, kept so unbind can remove their listeners after
   * the activity's own fields have been nulled.
   */
  private View llDoTaskErrorChangeView;
  private View tvDoTaskErrorTimeView;
  private View llDoTaskErrorRecordView;
  private View llDoTaskErrorVoiceView;
  private View ivDoTaskErrorVoiceDeleteView;
  private View llDoTaskErrorRecordBtnCloseView;

  @UiThread
  public AddTaskErrorActivity_ViewBinding(AddTaskErrorActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTaskErrorActivity_ViewBinding(final AddTaskErrorActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is not found under source or the view is not of the given
    // class; the quoted text names the field in the error message.
    target.myTitleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'myTitleBar'", TitleBar.class);
    target.tvDoTaskErrorName = Utils.findRequiredViewAsType(source, R.id.tv_do_task_error_name, "field 'tvDoTaskErrorName'", TextView.class);
    // Clickable views are found once, then cast separately for the field; the description names
    // both the field and onViewClicked, so a failure reports both uses.
    view = Utils.findRequiredView(source, R.id.ll_do_task_error_change, "field 'llDoTaskErrorChange' and method 'onViewClicked'");
    target.llDoTaskErrorChange = Utils.castView(view, R.id.ll_do_task_error_change, "field 'llDoTaskErrorChange'", LinearLayout.class);
    llDoTaskErrorChangeView = view;
    // The debouncing listener ignores a repeat click that arrives before it re-enables itself on
    // the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method, which has to tell the views apart from the view
        // it is given.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_do_task_error_time, "field 'tvDoTaskErrorTime' and method 'onViewClicked'");
    target.tvDoTaskErrorTime = Utils.castView(view, R.id.tv_do_task_error_time, "field 'tvDoTaskErrorTime'", TextView.class);
    tvDoTaskErrorTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDoTaskErrorRemark = Utils.findRequiredViewAsType(source, R.id.et_do_task_error_remark, "field 'etDoTaskErrorRemark'", EditText.class);
    target.gvDoTaskErrorImages = Utils.findRequiredViewAsType(source, R.id.gv_do_task_error_images, "field 'gvDoTaskErrorImages'", NoScrollGridView.class);
    target.tvDoTaskErrorRemarkAmount = Utils.findRequiredViewAsType(source, R.id.tv_do_task_error_remark_amount, "field 'tvDoTaskErrorRemarkAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_do_task_error_record, "field 'llDoTaskErrorRecord' and method 'onViewClicked'");
    target.llDoTaskErrorRecord = Utils.castView(view, R.id.ll_do_task_error_record, "field 'llDoTaskErrorRecord'", LinearLayout.class);
    llDoTaskErrorRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDoTaskErrorVoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_do_task_error_voice_time, "field 'tvDoTaskErrorVoiceTime'", TextView.class);
    target.ivDoTaskErrorVoice = Utils.findRequiredViewAsType(source, R.id.iv_do_task_error_voice, "field 'ivDoTaskErrorVoice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_do_task_error_voice, "field 'llDoTaskErrorVoice' and method 'onViewClicked'");
    target.llDoTaskErrorVoice = Utils.castView(view, R.id.ll_do_task_error_voice, "field 'llDoTaskErrorVoice'", LinearLayout.class);
    llDoTaskErrorVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_do_task_error_voice_delete, "field 'ivDoTaskErrorVoiceDelete' and method 'onViewClicked'");
    target.ivDoTaskErrorVoiceDelete = Utils.castView(view, R.id.iv_do_task_error_voice_delete, "field 'ivDoTaskErrorVoiceDelete'", ImageView.class);
    ivDoTaskErrorVoiceDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recorder view is bound as a field only; no listener is set on it here.
    target.btnDoTaskErrorRecord = Utils.findRequiredViewAsType(source, R.id.btn_do_task_error_record, "field 'btnDoTaskErrorRecord'", AudioRecorderView.class);
    view = Utils.findRequiredView(source, R.id.ll_do_task_error_record_btn_close, "field 'llDoTaskErrorRecordBtnClose' and method 'onViewClicked'");
    target.llDoTaskErrorRecordBtnClose = Utils.castView(view, R.id.ll_do_task_error_record_btn_close, "field 'llDoTaskErrorRecordBtnClose'", LinearLayout.class);
    llDoTaskErrorRecordBtnCloseView = view;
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
    AddTaskErrorActivity target = this.target;
    // Calling unbind again after bindings are cleared throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The instance is marked unbound before any field is touched.
    this.target = null;

    // Nulling the activity's view fields stops the activity from holding the view tree after
    // unbind.
    target.myTitleBar = null;
    target.tvDoTaskErrorName = null;
    target.llDoTaskErrorChange = null;
    target.tvDoTaskErrorTime = null;
    target.etDoTaskErrorRemark = null;
    target.gvDoTaskErrorImages = null;
    target.tvDoTaskErrorRemarkAmount = null;
    target.llDoTaskErrorRecord = null;
    target.tvDoTaskErrorVoiceTime = null;
    target.ivDoTaskErrorVoice = null;
    target.llDoTaskErrorVoice = null;
    target.ivDoTaskErrorVoiceDelete = null;
    target.btnDoTaskErrorRecord = null;
    target.llDoTaskErrorRecordBtnClose = null;

    // Each listener holds a reference to target, so it is removed through the private copy,
    // because the activity field for that view is already null.
    llDoTaskErrorChangeView.setOnClickListener(null);
    llDoTaskErrorChangeView = null;
    tvDoTaskErrorTimeView.setOnClickListener(null);
    tvDoTaskErrorTimeView = null;
    llDoTaskErrorRecordView.setOnClickListener(null);
    llDoTaskErrorRecordView = null;
    llDoTaskErrorVoiceView.setOnClickListener(null);
    llDoTaskErrorVoiceView = null;
    ivDoTaskErrorVoiceDeleteView.setOnClickListener(null);
    ivDoTaskErrorVoiceDeleteView = null;
    llDoTaskErrorRecordBtnCloseView.setOnClickListener(null);
    llDoTaskErrorRecordBtnCloseView = null;
  }
}
