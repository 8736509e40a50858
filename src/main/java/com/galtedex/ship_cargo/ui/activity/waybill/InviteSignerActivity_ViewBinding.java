/*
 * Binds InviteSignerActivity's view fields by looking up each id under a root view and casting it
 * to the field's type. It sends clicks on the identity label and the send button to onViewClicked.
 * unbind nulls those fields, detaches both click listeners, and may be called only once per
 * binding.
 */
package com.galtedex.ship_cargo.ui.activity.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class InviteSignerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind then finds null and throws.
   */
  private InviteSignerActivity target;

  /**
   * Kept so that unbind can remove the click listener from the identity view after the activity's
   * fields are cleared.
   */
  private View tvInviteSignerIdentityView;
  private View tvInviteSignerSendInvitationView;

  @UiThread
  public InviteSignerActivity_ViewBinding(InviteSignerActivity target) {
    // Uses the window's decor view as the root, so every id in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteSignerActivity_ViewBinding(final InviteSignerActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TitleBar. The quoted text names the field
    // in that error.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.llInviteSigner = Utils.findRequiredViewAsType(source, R.id.ll_invite_signer, "field 'llInviteSigner'", LinearLayout.class);
    target.etInviteSignerName = Utils.findRequiredViewAsType(source, R.id.et_invite_signer_name, "field 'etInviteSignerName'", EditText.class);
    target.etInviteSignerPhone = Utils.findRequiredViewAsType(source, R.id.et_invite_signer_phone, "field 'etInviteSignerPhone'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_invite_signer_identity, "field 'tvInviteSignerIdentity' and method 'onViewClicked'");
    target.tvInviteSignerIdentity = Utils.castView(view, R.id.tv_invite_signer_identity, "field 'tvInviteSignerIdentity'", TextView.class);
    tvInviteSignerIdentityView = view;
    // A debouncing listener, so rapid repeat taps do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_signer_send_invitation, "field 'tvInviteSignerSendInvitation' and method 'onViewClicked'");
    target.tvInviteSignerSendInvitation = Utils.castView(view, R.id.tv_invite_signer_send_invitation, "field 'tvInviteSignerSendInvitation'", TextView.class);
    tvInviteSignerSendInvitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInviteNameError = Utils.findRequiredViewAsType(source, R.id.tv_invite_name_error, "field 'tvInviteNameError'", TextView.class);
    target.tvInvitePhoneError = Utils.findRequiredViewAsType(source, R.id.tv_invite_phone_error, "field 'tvInvitePhoneError'", TextView.class);
    target.tvInviteIdentityError = Utils.findRequiredViewAsType(source, R.id.tv_invite_identity_error, "field 'tvInviteIdentityError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteSignerActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.llInviteSigner = null;
    target.etInviteSignerName = null;
    target.etInviteSignerPhone = null;
    target.tvInviteSignerIdentity = null;
    target.tvInviteSignerSendInvitation = null;
    target.tvInviteNameError = null;
    target.tvInvitePhoneError = null;
    target.tvInviteIdentityError = null;

    // Detaching the listeners drops their references to the activity through the inner classes.
    tvInviteSignerIdentityView.setOnClickListener(null);
    tvInviteSignerIdentityView = null;
    tvInviteSignerSendInvitationView.setOnClickListener(null);
    tvInviteSignerSendInvitationView = null;
  }
}
