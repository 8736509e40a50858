/*
 * Connects InviteUserInfoActivity's annotated fields to the views in its layout and routes the OK
 * button's clicks to onViewClicked. The constructor looks up each required view and casts it to
 * the field's type. It also keeps the button so unbind can detach its listener later. unbind
 * clears every field and may run only once per binding.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class InviteUserInfoActivity_ViewBinding implements Unbinder {
  private InviteUserInfoActivity target;

  private View view2131297326;

  @UiThread
  public InviteUserInfoActivity_ViewBinding(InviteUserInfoActivity target) {
    // When no root view is given, the window's decor view is searched, so the whole activity
    // layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteUserInfoActivity_ViewBinding(final InviteUserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    // findRequiredView throws if the id is absent from the layout, so a layout without this button
    // fails at binding time.
    view = Utils.findRequiredView(source, R.id.register_user_info_ok_btn, "field 'registerUserInfoOkBtn' and method 'onViewClicked'");
    target.registerUserInfoOkBtn = Utils.castView(view, R.id.register_user_info_ok_btn, "field 'registerUserInfoOkBtn'", Button.class);
    // The button is kept here only so unbind can remove the click listener it sets next.
    view2131297326 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registerUserInfoName = Utils.findRequiredViewAsType(source, R.id.register_user_info_name, "field 'registerUserInfoName'", EditText.class);
    target.registerUserInfoPhone = Utils.findRequiredViewAsType(source, R.id.register_user_info_phone, "field 'registerUserInfoPhone'", EditText.class);
    target.registerUserInfoCompany = Utils.findRequiredViewAsType(source, R.id.register_user_info_company, "field 'registerUserInfoCompany'", EditText.class);
    target.registerUserInfoLinear = Utils.findRequiredViewAsType(source, R.id.register_user_info_linear, "field 'registerUserInfoLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteUserInfoActivity target = this.target;
    // A second unbind call fails here, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.registerUserInfoOkBtn = null;
    target.registerUserInfoName = null;
    target.registerUserInfoPhone = null;
    target.registerUserInfoCompany = null;
    target.registerUserInfoLinear = null;

    // Removing the listener releases the anonymous class, which holds a reference to the activity.
    view2131297326.setOnClickListener(null);
    view2131297326 = null;
  }
}
