package com.galtedex.ship_cargo.ui.fragment.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.ShipListView;

/**
 * Binds the fragment's fields and listeners from its layout (hand-written in the form
 * ButterKnife 8.8.1 generates; ButterKnife.bind finds it by name). Each required lookup throws if
 * the id is absent or the view has another type.
 */
public class TaskErrorNoteListFragment_ViewBinding implements Unbinder {
  private TaskErrorNoteListFragment target;

  @UiThread
  public TaskErrorNoteListFragment_ViewBinding(TaskErrorNoteListFragment target, View source) {
    this.target = target;

    target.lvTaskErrorNote = Utils.findRequiredViewAsType(source, R.id.lv_task_error_note, "field 'lvTaskErrorNote'", ShipListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskErrorNoteListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvTaskErrorNote = null;
  }
}
