/*
 * Wires NoticeActivity to its layout. The title bar, four image views and four rows are stored in
 * the activity's fields, and a click on each row goes to the activity's onViewClicked with that
 * row as the argument. The images get no listener, so only the rows react to taps through this
 * binding. The four row views are also held here, so unbind can remove their listeners after it
 * clears the activity's fields. After unbind those fields are null.
 */
package com.galtedex.ship_cargo.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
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
public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  /**
   * One of four references that only unbind uses, to detach the row listeners.
   */
  private View rlNoticeOpenView;

  private View rlOpenDuringTheDayView;

  private View rlNoticeAtnightView;

  private View rlNoticeShutdownView;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // Searches the whole window, so setContentView must have run before this binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.rlNoticeImg1 = Utils.findRequiredViewAsType(source, R.id.rl_notice_img1, "field 'rlNoticeImg1'", ImageView.class);
    View view;
    // An untyped lookup followed by castView, instead of one typed lookup, keeps the plain view
    // for both the listener and the stored reference.
    view = Utils.findRequiredView(source, R.id.rl_notice_open, "field 'rlNoticeOpen' and method 'onViewClicked'");
    target.rlNoticeOpen = Utils.castView(view, R.id.rl_notice_open, "field 'rlNoticeOpen'", RelativeLayout.class);
    rlNoticeOpenView = view;
    // All four rows call the same onViewClicked with the tapped view as the argument; that is how
    // one handler serves them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlNoticeImg2 = Utils.findRequiredViewAsType(source, R.id.rl_notice_img2, "field 'rlNoticeImg2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_open_during_the_day, "field 'rlOpenDuringTheDay' and method 'onViewClicked'");
    target.rlOpenDuringTheDay = Utils.castView(view, R.id.rl_open_during_the_day, "field 'rlOpenDuringTheDay'", RelativeLayout.class);
    rlOpenDuringTheDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlNoticeImg3 = Utils.findRequiredViewAsType(source, R.id.rl_notice_img3, "field 'rlNoticeImg3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_notice_atnight, "field 'rlNoticeAtnight' and method 'onViewClicked'");
    target.rlNoticeAtnight = Utils.castView(view, R.id.rl_notice_atnight, "field 'rlNoticeAtnight'", RelativeLayout.class);
    rlNoticeAtnightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlNoticeImg4 = Utils.findRequiredViewAsType(source, R.id.rl_notice_img4, "field 'rlNoticeImg4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_notice_shutdown, "field 'rlNoticeShutdown' and method 'onViewClicked'");
    target.rlNoticeShutdown = Utils.castView(view, R.id.rl_notice_shutdown, "field 'rlNoticeShutdown'", RelativeLayout.class);
    rlNoticeShutdownView = view;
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
    NoticeActivity target = this.target;
    // A second unbind throws here, because the line below has already cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared before the listeners are removed; the views stored in this
    // binding stay usable for that step.
    target.mytitlebar = null;
    target.rlNoticeImg1 = null;
    target.rlNoticeOpen = null;
    target.rlNoticeImg2 = null;
    target.rlOpenDuringTheDay = null;
    target.rlNoticeImg3 = null;
    target.rlNoticeAtnight = null;
    target.rlNoticeImg4 = null;
    target.rlNoticeShutdown = null;

    // Without this, the row would keep its listener, and through it the activity, reachable after
    // unbind.
    rlNoticeOpenView.setOnClickListener(null);
    rlNoticeOpenView = null;
    rlOpenDuringTheDayView.setOnClickListener(null);
    rlOpenDuringTheDayView = null;
    rlNoticeAtnightView.setOnClickListener(null);
    rlNoticeAtnightView = null;
    rlNoticeShutdownView.setOnClickListener(null);
    rlNoticeShutdownView = null;
  }
}
