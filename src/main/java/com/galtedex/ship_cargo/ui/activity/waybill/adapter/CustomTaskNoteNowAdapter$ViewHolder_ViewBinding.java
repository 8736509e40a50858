/*
 * Looks up the four views of one CustomTaskNoteNowAdapter row by id, stores them on that row's
 * ViewHolder, and clears them again in unbind().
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

public class CustomTaskNoteNowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomTaskNoteNowAdapter.ViewHolder target;

  @UiThread
  public CustomTaskNoteNowAdapter$ViewHolder_ViewBinding(CustomTaskNoteNowAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemCustomNoteClassify = Utils.findRequiredView(source, R.id.item_custom_note_classify, "field 'itemCustomNoteClassify'");
    target.itemCustomNoteFinished = Utils.findRequiredView(source, R.id.item_custom_note_finished, "field 'itemCustomNoteFinished'");
    target.itemCustomNoteName = Utils.findRequiredViewAsType(source, R.id.item_custom_note_name, "field 'itemCustomNoteName'", TextView.class);
    target.itemCustomNoteDel = Utils.findRequiredViewAsType(source, R.id.item_custom_note_del, "field 'itemCustomNoteDel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomTaskNoteNowAdapter.ViewHolder target = this.target;
    // A binding can be cleared only once. A repeat call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCustomNoteClassify = null;
    target.itemCustomNoteFinished = null;
    target.itemCustomNoteName = null;
    target.itemCustomNoteDel = null;
  }
}
