/*
 * Binds the join-or-create guide screen: a title bar plus two image and text pairs, all four of
 * which are clickable and sent to the activity's one onViewClicked(View). The constructor wires
 * everything in one pass. unbind nulls the fields, detaches the four listeners and throws on a
 * repeat call.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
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
public class JoinOrCreateCompanyGuideActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is the only guard against unbinding twice.
   */
  private JoinOrCreateCompanyGuideActivity target;

  private View imgCertificationView;

  private View tvCertificationView;

  private View imgJoinView;

  private View tvJoinView;

  @UiThread
  public JoinOrCreateCompanyGuideActivity_ViewBinding(JoinOrCreateCompanyGuideActivity target) {
    // Uses the decor view so the lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinOrCreateCompanyGuideActivity_ViewBinding(final JoinOrCreateCompanyGuideActivity target, View source) {
    this.target = target;

    // The title bar id here is join_or_create_company_title, not the mytitlebar id the other
    // screens use, so the layout must define that id or this lookup throws.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.join_or_create_company_title, "field 'titleBar'", TitleBar.class);
    View view;
    // The image and the text of each pair get separate listeners, so onViewClicked receives either
    // view as p0 and must handle each of the four ids.
    view = Utils.findRequiredView(source, R.id.img_certification, "field 'imgCertification' and method 'onViewClicked'");
    target.imgCertification = Utils.castView(view, R.id.img_certification, "field 'imgCertification'", ImageView.class);
    imgCertificationView = view;
    // Debounced: a second tap that comes before the main thread re-enables clicks is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_certification, "field 'tvCertification' and method 'onViewClicked'");
    target.tvCertification = Utils.castView(view, R.id.tv_certification, "field 'tvCertification'", TextView.class);
    tvCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_join, "field 'imgJoin' and method 'onViewClicked'");
    target.imgJoin = Utils.castView(view, R.id.img_join, "field 'imgJoin'", ImageView.class);
    imgJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'onViewClicked'");
    target.tvJoin = Utils.castView(view, R.id.tv_join, "field 'tvJoin'", TextView.class);
    tvJoinView = view;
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
    JoinOrCreateCompanyGuideActivity target = this.target;
    // A second call throws, since the first one nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.imgCertification = null;
    target.tvCertification = null;
    target.imgJoin = null;
    target.tvJoin = null;

    // Each listener captures target, so removing them stops the views from holding the activity;
    // the handles are nulled afterwards.
    imgCertificationView.setOnClickListener(null);
    imgCertificationView = null;
    tvCertificationView.setOnClickListener(null);
    tvCertificationView = null;
    imgJoinView.setOnClickListener(null);
    imgJoinView = null;
    tvJoinView.setOnClickListener(null);
    tvJoinView = null;
  }
}
