/*
 * Links the four view fields of ProgressNoteAdapter.ViewHolder to views found by id in a row, and
 * clears them again on unbind. Utils.findRequiredViewAsType fails when a view is missing or has
 * another type, so the row layout must contain all four ids. unbind may be called only once per
 * binding object.
 */
package com.galtedex.ship_cargo.ui.activity.task.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;

public class ProgressNoteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProgressNoteAdapter.ViewHolder target;

  @UiThread
  public ProgressNoteAdapter$ViewHolder_ViewBinding(ProgressNoteAdapter.ViewHolder target,
      View source) {
    // The target is kept so that unbind can null the same fields later.
    this.target = target;

    // The string names the field, for the error raised when the id is missing or the view has the
    // wrong class.
    target.textNote = Utils.findRequiredViewAsType(source, R.id.text_note, "field 'textNote'", TextView.class);
    target.imgIschose = Utils.findRequiredViewAsType(source, R.id.img_ischose, "field 'imgIschose'", ImageView.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    target.itemLl = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'itemLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressNoteAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textNote = null;
    target.imgIschose = null;
    target.llButton = null;
    target.itemLl = null;
  }
}
