/*
 * Connects CustomTaskNoteActivity to its views with ButterKnife. It finds the title bar, the
 * current note list, the reserve grid and the empty view by id, and sends taps on the confirm
 * button to onViewClicked. unbind clears those fields and the button listener, and it may be
 * called only once.
 */
package com.galtedex.ship_cargo.ui.activity.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.NoScrollGridView;
import com.galtedex.ship_cargo.ui.widget.NoScrollListView;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class CustomTaskNoteActivity_ViewBinding implements Unbinder {
  private CustomTaskNoteActivity target;

  private View view2131296450;

  @UiThread
  public CustomTaskNoteActivity_ViewBinding(CustomTaskNoteActivity target) {
    // For an activity, the window's decor view is the root in which all ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomTaskNoteActivity_ViewBinding(final CustomTaskNoteActivity target, View source) {
    this.target = target;

    View view;
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.nowNoteLv = Utils.findRequiredViewAsType(source, R.id.now_note_lv, "field 'nowNoteLv'", NoScrollListView.class);
    target.reserveNoteLv = Utils.findRequiredViewAsType(source, R.id.reserve_note_lv, "field 'reserveNoteLv'", NoScrollGridView.class);
    target.mypageloading = Utils.findRequiredViewAsType(source, R.id.mypageloading, "field 'mypageloading'", ShipEmptyView.class);
    view = Utils.findRequiredView(source, R.id.custom_task_sure, "method 'onViewClicked'");
    view2131296450 = view;
    // The debouncing listener keeps two quick taps from sending the delete request and the result
    // twice.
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
    CustomTaskNoteActivity target = this.target;
    // Calling unbind again throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.nowNoteLv = null;
    target.reserveNoteLv = null;
    target.mypageloading = null;

    view2131296450.setOnClickListener(null);
    view2131296450 = null;
  }
}
