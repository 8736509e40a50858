/*
 * Binds InvitationCodeActivity's title bar, submit button, code field, company heading and
 * countdown button to their layout views by id. Clicks on the countdown button are routed to the
 * activity's onViewClicked through ButterKnife's debouncing listener. unbind clears every bound
 * field and that click listener, and it may run only once per binding.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.TimeButton;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class InvitationCodeActivity_ViewBinding implements Unbinder {
  private InvitationCodeActivity target;

  private View btInvitationView;

  @UiThread
  public InvitationCodeActivity_ViewBinding(InvitationCodeActivity target) {
    // Uses the window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationCodeActivity_ViewBinding(final InvitationCodeActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.btSendInviteCode = Utils.findRequiredViewAsType(source, R.id.btn_submit_invite_code, "field 'btSendInviteCode'", Button.class);
    target.etInvitationCode = Utils.findRequiredViewAsType(source, R.id.et_invitation_code, "field 'etInvitationCode'", EditText.class);
    target.tvCompanyTitle = Utils.findRequiredViewAsType(source, R.id.tv_company_title, "field 'tvCompanyTitle'", TextView.class);
    // The countdown button is both a field and a click target, so it is found once as a plain
    // View, cast to TimeButton, and kept in btInvitationView for unbind to detach the listener.
    View view = Utils.findRequiredView(source, R.id.bt_invitation, "field 'btInvitation' and method 'onViewClicked'");
    target.btInvitation = Utils.castView(view, R.id.bt_invitation, "field 'btInvitation'", TimeButton.class);
    btInvitationView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // does not fire two code requests.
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
    InvitationCodeActivity target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.btSendInviteCode = null;
    target.etInvitationCode = null;
    target.tvCompanyTitle = null;
    target.btInvitation = null;

    // Removing the listener releases its captured reference to the activity.
    btInvitationView.setOnClickListener(null);
    btInvitationView = null;
  }
}
