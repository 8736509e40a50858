/*
 * Binds the single check box of a filter item to its FilterGridViewAdapter.ViewHolder field, and
 * clears it again on unbind. The box must exist in the source view, or binding fails with an error
 * naming the field.
 */
package com.galtedex.ship_cargo.ui.fragment.smartchart.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;

public class FilterGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterGridViewAdapter.ViewHolder target;

  @UiThread
  public FilterGridViewAdapter$ViewHolder_ViewBinding(FilterGridViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cbItemFilter = Utils.findRequiredViewAsType(source, R.id.cb_item_filter, "field 'cbItemFilter'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterGridViewAdapter.ViewHolder target = this.target;
    // target is cleared before the field, so a repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbItemFilter = null;
  }
}
