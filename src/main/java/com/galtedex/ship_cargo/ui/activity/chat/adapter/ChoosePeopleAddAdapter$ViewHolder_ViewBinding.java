/*
 * Wires a list row holder to its layout. The constructor looks up the name and communication text
 * views in the row view and stores them on the holder, and unbind clears them again.
 */
package com.galtedex.ship_cargo.ui.activity.chat.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;

public class ChoosePeopleAddAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChoosePeopleAddAdapter.ViewHolder target;

  @UiThread
  public ChoosePeopleAddAdapter$ViewHolder_ViewBinding(ChoosePeopleAddAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.choosePeopleName = Utils.findRequiredViewAsType(source, R.id.choose_people_name, "field 'choosePeopleName'", TextView.class);
    target.tvCommunication = Utils.findRequiredViewAsType(source, R.id.tv_communication, "field 'tvCommunication'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePeopleAddAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of running again.
    // Each binding can be undone only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.choosePeopleName = null;
    target.tvCommunication = null;
  }
}
