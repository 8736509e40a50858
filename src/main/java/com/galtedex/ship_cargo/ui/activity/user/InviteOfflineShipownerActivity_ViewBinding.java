/*
 * Binds InviteOfflineShipownerActivity's title bar, name row, input fields, arrow icon and
 * contacts row to their layout views by id. ButterKnife's required-view lookup throws if an id is
 * missing or has the wrong type. Clicks on the contacts row reach the activity's no-argument
 * onViewClicked through a debouncing listener. unbind nulls every bound field, removes that
 * listener and may run only once.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class InviteOfflineShipownerActivity_ViewBinding implements Unbinder {
  private InviteOfflineShipownerActivity target;

  private View invitingOfflineMailListView;

  @UiThread
  public InviteOfflineShipownerActivity_ViewBinding(InviteOfflineShipownerActivity target) {
    // Uses the window's decor view as the search root for all ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteOfflineShipownerActivity_ViewBinding(final InviteOfflineShipownerActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", LinearLayout.class);
    target.invitingOfflineName = Utils.findRequiredViewAsType(source, R.id.inviting_offline_name, "field 'invitingOfflineName'", EditText.class);
    target.invitingOfflineRightArrow = Utils.findRequiredViewAsType(source, R.id.inviting_offline_right_arrow, "field 'invitingOfflineRightArrow'", ImageView.class);
    // The contacts row is looked up once as a View so it can serve both as the field and as the
    // click target; the error text names both uses so a missing id points at each.
    View view = Utils.findRequiredView(source, R.id.inviting_offline_mail_list, "field 'invitingOfflineMailList' and method 'onViewClicked'");
    target.invitingOfflineMailList = Utils.castView(view, R.id.inviting_offline_mail_list, "field 'invitingOfflineMailList'", RelativeLayout.class);
    // Kept separately because unbind nulls the activity's field but still needs the view to remove
    // its listener.
    invitingOfflineMailListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, since onViewClicked takes no arguments and serves
        // only this row.
        target.onViewClicked();
      }
    });
    target.invitingOfflineNum = Utils.findRequiredViewAsType(source, R.id.inviting_offline_num, "field 'invitingOfflineNum'", EditText.class);
    target.invitingOfflineMsg = Utils.findRequiredViewAsType(source, R.id.inviting_offline_msg, "field 'invitingOfflineMsg'", EditText.class);
    target.invitingOfflineCompanyName = Utils.findRequiredViewAsType(source, R.id.inviting_offline_company_name, "field 'invitingOfflineCompanyName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteOfflineShipownerActivity target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.name = null;
    target.invitingOfflineName = null;
    target.invitingOfflineRightArrow = null;
    target.invitingOfflineMailList = null;
    target.invitingOfflineNum = null;
    target.invitingOfflineMsg = null;
    target.invitingOfflineCompanyName = null;

    // Detaching the listener releases its captured reference to the activity.
    invitingOfflineMailListView.setOnClickListener(null);
    invitingOfflineMailListView = null;
  }
}
