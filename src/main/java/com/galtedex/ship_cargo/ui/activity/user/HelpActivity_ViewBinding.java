/*
 * Binds HelpActivity's title bar and three RelativeLayout rows from a root view and sends clicks
 * on the rows to onViewClicked(View). unbind clears the fields and listeners and throws if it is
 * called twice.
 */
package com.galtedex.ship_cargo.ui.activity.user;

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
public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  private View llHelpRegistGuideView;

  private View llHelpQuestionView;

  private View llHelpRaidersView;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    // The root is the window's decor view, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    // The title bar is bound as a field only, with no listener.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    View view;
    // Each row is fetched untyped, cast into its field, saved here for unbind, then given a
    // debounced listener; all three share onViewClicked, so that method must tell them apart by
    // p0.
    view = Utils.findRequiredView(source, R.id.ll_help_regist_guide, "field 'llHelpRegistGuide' and method 'onViewClicked'");
    target.llHelpRegistGuide = Utils.castView(view, R.id.ll_help_regist_guide, "field 'llHelpRegistGuide'", RelativeLayout.class);
    llHelpRegistGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help_question, "field 'llHelpQuestion' and method 'onViewClicked'");
    target.llHelpQuestion = Utils.castView(view, R.id.ll_help_question, "field 'llHelpQuestion'", RelativeLayout.class);
    llHelpQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help_raiders, "field 'llHelpRaiders' and method 'onViewClicked'");
    target.llHelpRaiders = Utils.castView(view, R.id.ll_help_raiders, "field 'llHelpRaiders'", RelativeLayout.class);
    llHelpRaidersView = view;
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
    HelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a repeat call hits the check above and throws.
    this.target = null;

    target.mytitlebar = null;
    target.llHelpRegistGuide = null;
    target.llHelpQuestion = null;
    target.llHelpRaiders = null;

    // Removing each listener drops its captured reference to the activity; the handles are nulled
    // afterwards.
    llHelpRegistGuideView.setOnClickListener(null);
    llHelpRegistGuideView = null;
    llHelpQuestionView.setOnClickListener(null);
    llHelpQuestionView = null;
    llHelpRaidersView.setOnClickListener(null);
    llHelpRaidersView = null;
  }
}
