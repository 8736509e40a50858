/*
 * Binds the three views of a PortViewHolder from a source view by id, and clears them again when
 * unbind is called.
 */
package com.galtedex.ship_cargo.ui.activity.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;

public class PublishPanelActivity$PortViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private PublishPanelActivity.PortViewHolder target;

  @UiThread
  public PublishPanelActivity$PortViewHolder_ViewBinding(PublishPanelActivity.PortViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails when the id is missing or the view has another type. The
    // quoted field name is only used in that error message.
    target.tvPortKey = Utils.findRequiredViewAsType(source, R.id.tv_port_key, "field 'tvPortKey'", TextView.class);
    target.tvToPortExtra = Utils.findRequiredViewAsType(source, R.id.tv_to_port_extra, "field 'tvToPortExtra'", TextView.class);
    target.etToPortTotal = Utils.findRequiredViewAsType(source, R.id.et_to_port_total, "field 'etToPortTotal'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishPanelActivity.PortViewHolder target = this.target;
    // Calling unbind a second time throws here, so the holder's fields are only ever nulled once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPortKey = null;
    target.tvToPortExtra = null;
    target.etToPortTotal = null;
  }
}
