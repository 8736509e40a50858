/*
 * Connects the personal-info screen's layout to PersonalActivity: the constructor looks up each
 * view by id, stores the typed ones in the activity's fields, and attaches a debounced click
 * listener to each tappable row. Every listener forwards the tapped view to the activity's single
 * onViewClicked method. Views that got a listener are also kept here, so unbind can remove those
 * listeners after it clears the activity's fields. A binding is used once: construct it after the
 * content view exists, and call unbind once.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

/**
 * Binds the activity's fields and listeners from its layout (hand-written in the form
 * ButterKnife 8.8.1 generates; ButterKnife.bind finds it by name). Each required lookup throws if
 * the id is absent or the view has another type.
 */
public class PersonalActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled. unbind sets it to null, and that is how a second
   * unbind is detected.
   */
  private PersonalActivity target;

  /**
   * Each of these View fields keeps a view that got a click listener, so unbind can detach it. For
   * personal_head_portrait this is the only reference held, because the activity has no field for
   * that view.
   */
  private View personalUsernameView;

  private View rlPersonalTheCompanyView;

  private View rlPersonalPositionView;

  private View llPersonalEmailView;

  private View personalMyQrCodeView;

  private View imageView3View;

  private View personalHeadPortraitView;

  /**
   * Searches the whole window from its decor view, so it must run after the activity's content
   * view is set. Before that, the first required lookup finds nothing and throws.
   */
  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order and stops at the first missing or mistyped view, which leaves the
   * earlier fields set and the later ones untouched.
   */
  @UiThread
  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    View view;
    // The description string only feeds the exception message; the id does the lookup. castView
    // then checks that the found view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.personal_username, "field 'personalUsername' and method 'onViewClicked'");
    target.personalUsername = Utils.castView(view, R.id.personal_username, "field 'personalUsername'", LinearLayout.class);
    personalUsernameView = view;
    // The debouncing listener drops a tap that follows too closely on an earlier one, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_personal_the_company, "field 'rlPersonalTheCompany' and method 'onViewClicked'");
    target.rlPersonalTheCompany = Utils.castView(view, R.id.rl_personal_the_company, "field 'rlPersonalTheCompany'", LinearLayout.class);
    rlPersonalTheCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPersonalTheCompany = Utils.findRequiredViewAsType(source, R.id.tv_personal_the_company, "field 'tvPersonalTheCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_personal_position, "field 'rlPersonalPosition' and method 'onViewClicked'");
    target.rlPersonalPosition = Utils.castView(view, R.id.rl_personal_position, "field 'rlPersonalPosition'", LinearLayout.class);
    rlPersonalPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal_email, "field 'llPersonalEmail' and method 'onViewClicked'");
    target.llPersonalEmail = Utils.castView(view, R.id.ll_personal_email, "field 'llPersonalEmail'", LinearLayout.class);
    llPersonalEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPersonalName = Utils.findRequiredViewAsType(source, R.id.tv_personal_name, "field 'tvPersonalName'", TextView.class);
    target.tvPersonalPosition = Utils.findRequiredViewAsType(source, R.id.tv_personal_position, "field 'tvPersonalPosition'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_my_qr_code, "field 'personalMyQrCode' and method 'onViewClicked'");
    target.personalMyQrCode = Utils.castView(view, R.id.personal_my_qr_code, "field 'personalMyQrCode'", LinearLayout.class);
    personalMyQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id imageView3 fills the field headImg, and its stored view is imageView3View. The id,
    // the field and the stored view have to change together.
    view = Utils.findRequiredView(source, R.id.imageView3, "field 'headImg' and method 'onViewClicked'");
    target.headImg = Utils.castView(view, R.id.imageView3, "field 'headImg'", ImageView.class);
    imageView3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPersonalTheCompany = Utils.findRequiredViewAsType(source, R.id.iv_personal_the_company, "field 'ivPersonalTheCompany'", ImageView.class);
    target.tvPersonalAccountCategory = Utils.findRequiredViewAsType(source, R.id.tv_personal_account_category, "field 'tvPersonalAccountCategory'", TextView.class);
    // Only a listener is bound here. The activity gets no field for personal_head_portrait, so
    // unbind has nothing of the activity's to null for it, only the stored view.
    view = Utils.findRequiredView(source, R.id.personal_head_portrait, "method 'onViewClicked'");
    personalHeadPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws on a second call, because target is cleared first and checked on entry. Any override
   * must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds the views. Listeners are removed next
    // because each one captures the activity and would keep it reachable through any view that
    // outlives it.
    target.mytitlebar = null;
    target.personalUsername = null;
    target.rlPersonalTheCompany = null;
    target.tvPersonalTheCompany = null;
    target.rlPersonalPosition = null;
    target.llPersonalEmail = null;
    target.tvPersonalName = null;
    target.tvPersonalPosition = null;
    target.tvEmail = null;
    target.tvUserName = null;
    target.personalMyQrCode = null;
    target.headImg = null;
    target.ivPersonalTheCompany = null;
    target.tvPersonalAccountCategory = null;

    personalUsernameView.setOnClickListener(null);
    personalUsernameView = null;
    rlPersonalTheCompanyView.setOnClickListener(null);
    rlPersonalTheCompanyView = null;
    rlPersonalPositionView.setOnClickListener(null);
    rlPersonalPositionView = null;
    llPersonalEmailView.setOnClickListener(null);
    llPersonalEmailView = null;
    personalMyQrCodeView.setOnClickListener(null);
    personalMyQrCodeView = null;
    imageView3View.setOnClickListener(null);
    imageView3View = null;
    personalHeadPortraitView.setOnClickListener(null);
    personalHeadPortraitView = null;
  }
}
