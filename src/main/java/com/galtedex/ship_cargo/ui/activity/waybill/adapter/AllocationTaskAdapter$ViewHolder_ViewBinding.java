/*
 * Looks up the five views of one AllocationTaskAdapter row by id and stores them on the row's
 * ViewHolder, and clears those references again in unbind(). Each lookup names its field so that a
 * layout missing an id fails with an error naming that field.
 */
package com.galtedex.ship_cargo.ui.activity.waybill.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;

public class AllocationTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllocationTaskAdapter.ViewHolder target;

  @UiThread
  public AllocationTaskAdapter$ViewHolder_ViewBinding(AllocationTaskAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemCustomNoteFinished = Utils.findRequiredView(source, R.id.item_custom_note_finished, "field 'itemCustomNoteFinished'");
    target.cbChooseNote = Utils.findRequiredViewAsType(source, R.id.cb_choose_note, "field 'cbChooseNote'", CheckBox.class);
    target.chooseNoteName = Utils.findRequiredViewAsType(source, R.id.choose_note_name, "field 'chooseNoteName'", TextView.class);
    target.tvAlloction = Utils.findRequiredViewAsType(source, R.id.tv_alloction, "field 'tvAlloction'", TextView.class);
    target.ivAlloction = Utils.findRequiredViewAsType(source, R.id.iv_alloction, "field 'ivAlloction'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllocationTaskAdapter.ViewHolder target = this.target;
    // Unbinding is allowed once per binding, because target is cleared on the next line and a
    // second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCustomNoteFinished = null;
    target.cbChooseNote = null;
    target.chooseNoteName = null;
    target.tvAlloction = null;
    target.ivAlloction = null;
  }
}
