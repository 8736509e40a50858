/*
 * Wires SettingActivity to its layout. The title bar and six rows are looked up in the window and
 * stored in the activity's fields. Each row gets a debounced listener that calls the activity's
 * onViewClicked with the tapped row. A separate View reference to each row is kept, so unbind can
 * detach the six listeners after it has nulled the activity's fields. The constructor needs the
 * content view to be set already, and unbind works only once.
 */
package com.galtedex.ship_cargo.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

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
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * These six fields mirror the activity's row fields; they exist so that unbind does not depend
   * on fields it has just cleared.
   */
  private View llSetAccountView;

  private View llSetNoticeView;

  private View llSetHelpView;

  private View llSetAboutView;

  private View llSetProtocolView;

  private View setCancellationView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is the root of the whole window, so rows anywhere in the content view are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    View view;
    // If the layout lacks this id, the exception names both the field and the handler given in
    // this string.
    view = Utils.findRequiredView(source, R.id.ll_set_account, "field 'llSetAccount' and method 'onViewClicked'");
    target.llSetAccount = Utils.castView(view, R.id.ll_set_account, "field 'llSetAccount'", RelativeLayout.class);
    llSetAccountView = view;
    // The debounce flag is shared by all DebouncingOnClickListener instances. While one accepted
    // click waits for the main thread's next message, a tap on any other bound row is dropped as
    // well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_notice, "field 'llSetNotice' and method 'onViewClicked'");
    target.llSetNotice = Utils.castView(view, R.id.ll_set_notice, "field 'llSetNotice'", RelativeLayout.class);
    llSetNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_help, "field 'llSetHelp' and method 'onViewClicked'");
    target.llSetHelp = Utils.castView(view, R.id.ll_set_help, "field 'llSetHelp'", RelativeLayout.class);
    llSetHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_about, "field 'llSetAbout' and method 'onViewClicked'");
    target.llSetAbout = Utils.castView(view, R.id.ll_set_about, "field 'llSetAbout'", RelativeLayout.class);
    llSetAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_protocol, "field 'llSetProtocol' and method 'onViewClicked'");
    target.llSetProtocol = Utils.castView(view, R.id.ll_set_protocol, "field 'llSetProtocol'", RelativeLayout.class);
    llSetProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of the six listener objects captures the target parameter, which is why the constructor
    // declares it final.
    view = Utils.findRequiredView(source, R.id.set_Cancellation, "field 'setCancellation' and method 'onViewClicked'");
    target.setCancellation = Utils.castView(view, R.id.set_Cancellation, "field 'setCancellation'", RelativeLayout.class);
    setCancellationView = view;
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
    SettingActivity target = this.target;
    // Repeated calls fail here because this.target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.llSetAccount = null;
    target.llSetNotice = null;
    target.llSetHelp = null;
    target.llSetAbout = null;
    target.llSetProtocol = null;
    target.setCancellation = null;

    // Each listener holds the activity, so removing it stops the row from keeping the activity
    // reachable after unbind.
    llSetAccountView.setOnClickListener(null);
    llSetAccountView = null;
    llSetNoticeView.setOnClickListener(null);
    llSetNoticeView = null;
    llSetHelpView.setOnClickListener(null);
    llSetHelpView = null;
    llSetAboutView.setOnClickListener(null);
    llSetAboutView = null;
    llSetProtocolView.setOnClickListener(null);
    llSetProtocolView = null;
    setCancellationView.setOnClickListener(null);
    setCancellationView = null;
  }
}
