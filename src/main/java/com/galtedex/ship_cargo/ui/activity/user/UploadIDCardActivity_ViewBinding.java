/*
 * Connects the ID-card upload screen's layout to UploadIDCardActivity: it fills the title bar and
 * two containers, then binds a button, an image and a delete icon for each side of the card. All
 * six clickable views get a debounced listener that forwards the tapped view to the activity's one
 * onViewClicked. Those six views are kept here so unbind can remove the listeners after nulling
 * the activity's fields.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
public class UploadIDCardActivity_ViewBinding implements Unbinder {
  private UploadIDCardActivity target;

  /**
   * Stored views for the six clickable views, three for each side of the card, kept only so unbind
   * can detach their listeners.
   */
  private View uploadIdcardFacedBtnView;

  private View uploadIdcardFacedImgView;

  private View uploadIdcardIdentityBtnView;

  private View uploadIdcardIdentityImgView;

  private View ivUploadImgFaceDeleteView;

  private View ivUploadImgIdentityDeleteView;

  /**
   * Searches from the window's decor view, so it needs the content view set first, or it throws on
   * the first lookup.
   */
  @UiThread
  public UploadIDCardActivity_ViewBinding(UploadIDCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadIDCardActivity_ViewBinding(final UploadIDCardActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    // rlFrom and rlBack are bound as fields only. With no listener they need no stored view and
    // are only nulled in unbind.
    target.rlFrom = Utils.findRequiredViewAsType(source, R.id.rl_from, "field 'rlFrom'", RelativeLayout.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    View view;
    // On the face side, both the button and its image are clickable and reach onViewClicked with
    // the tapped view.
    view = Utils.findRequiredView(source, R.id.upload_idcard_faced_btn, "field 'uploadIdcardFacedBtn' and method 'onViewClicked'");
    target.uploadIdcardFacedBtn = Utils.castView(view, R.id.upload_idcard_faced_btn, "field 'uploadIdcardFacedBtn'", LinearLayout.class);
    uploadIdcardFacedBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_idcard_faced_img, "field 'uploadIdcardFacedImg' and method 'onViewClicked'");
    target.uploadIdcardFacedImg = Utils.castView(view, R.id.upload_idcard_faced_img, "field 'uploadIdcardFacedImg'", ImageView.class);
    uploadIdcardFacedImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These ids use a capital I. R.id names are case-sensitive, so the layout ids must be spelled
    // exactly the same way.
    view = Utils.findRequiredView(source, R.id.upload_idcard_Identity_btn, "field 'uploadIdcardIdentityBtn' and method 'onViewClicked'");
    target.uploadIdcardIdentityBtn = Utils.castView(view, R.id.upload_idcard_Identity_btn, "field 'uploadIdcardIdentityBtn'", LinearLayout.class);
    uploadIdcardIdentityBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_idcard_Identity_img, "field 'uploadIdcardIdentityImg' and method 'onViewClicked'");
    target.uploadIdcardIdentityImg = Utils.castView(view, R.id.upload_idcard_Identity_img, "field 'uploadIdcardIdentityImg'", ImageView.class);
    uploadIdcardIdentityImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each delete icon must be an ImageView, and it gets the same debounced listener as the other
    // clickable views.
    view = Utils.findRequiredView(source, R.id.iv_upload_img_face_delete, "field 'ivUploadImgFaceDelete' and method 'onViewClicked'");
    target.ivUploadImgFaceDelete = Utils.castView(view, R.id.iv_upload_img_face_delete, "field 'ivUploadImgFaceDelete'", ImageView.class);
    ivUploadImgFaceDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_img_Identity_delete, "field 'ivUploadImgIdentityDelete' and method 'onViewClicked'");
    target.ivUploadImgIdentityDelete = Utils.castView(view, R.id.iv_upload_img_Identity_delete, "field 'ivUploadImgIdentityDelete'", ImageView.class);
    ivUploadImgIdentityDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws if called twice, because target is cleared first and checked on entry. Nulling the
   * fields and then removing all six listeners leaves no view holding the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    UploadIDCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.rlFrom = null;
    target.rlBack = null;
    target.uploadIdcardFacedBtn = null;
    target.uploadIdcardFacedImg = null;
    target.uploadIdcardIdentityBtn = null;
    target.uploadIdcardIdentityImg = null;
    target.ivUploadImgFaceDelete = null;
    target.ivUploadImgIdentityDelete = null;

    uploadIdcardFacedBtnView.setOnClickListener(null);
    uploadIdcardFacedBtnView = null;
    uploadIdcardFacedImgView.setOnClickListener(null);
    uploadIdcardFacedImgView = null;
    uploadIdcardIdentityBtnView.setOnClickListener(null);
    uploadIdcardIdentityBtnView = null;
    uploadIdcardIdentityImgView.setOnClickListener(null);
    uploadIdcardIdentityImgView = null;
    ivUploadImgFaceDeleteView.setOnClickListener(null);
    ivUploadImgFaceDeleteView = null;
    ivUploadImgIdentityDeleteView.setOnClickListener(null);
    ivUploadImgIdentityDeleteView = null;
  }
}
