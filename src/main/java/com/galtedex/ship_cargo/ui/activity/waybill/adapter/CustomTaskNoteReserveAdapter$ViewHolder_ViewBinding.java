/*
 * Binds the two views of a reserve-note list row into a CustomTaskNoteReserveAdapter.ViewHolder
 * and later clears them. The constructor finds each view by id in the row and casts it to its
 * field type; unbind nulls both fields and the stored target.
 */
package com.galtedex.ship_cargo.ui.activity.waybill.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;

public class CustomTaskNoteReserveAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomTaskNoteReserveAdapter.ViewHolder target;

  @UiThread
  public CustomTaskNoteReserveAdapter$ViewHolder_ViewBinding(
      CustomTaskNoteReserveAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemReserveNoteName = Utils.findRequiredViewAsType(source, R.id.item_reserve_note_name, "field 'itemReserveNoteName'", TextView.class);
    target.itemReserveNoteAdd = Utils.findRequiredViewAsType(source, R.id.item_reserve_note_add, "field 'itemReserveNoteAdd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomTaskNoteReserveAdapter.ViewHolder target = this.target;
    // Because the target is cleared on the next line, a second call to unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemReserveNoteName = null;
    target.itemReserveNoteAdd = null;
  }
}
