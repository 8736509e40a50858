/*
 * Connects the business-licence upload screen's layout to UploadBusinessLicenseActivity: it fills
 * the title bar, the licence image, the upload row and the delete icon. The last three each get a
 * debounced listener that forwards to the activity's single onViewClicked. Those three views are
 * also kept here so unbind can detach the listeners after clearing the activity's fields.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
public class UploadBusinessLicenseActivity_ViewBinding implements Unbinder {
  private UploadBusinessLicenseActivity target;

  /**
   * Stored views for the three clickable views, used only by unbind to remove their listeners.
   */
  private View businessLicenseImagviewView;

  private View uploadBusinessLicenseView;

  private View ivUploadImgDeleteView;

  /**
   * Searches from the decor view, so the content view must already be set, or the first required
   * lookup throws.
   */
  @UiThread
  public UploadBusinessLicenseActivity_ViewBinding(UploadBusinessLicenseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadBusinessLicenseActivity_ViewBinding(final UploadBusinessLicenseActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    View view;
    // The image, the upload row and the delete icon all call the same onViewClicked, passing the
    // view that was tapped.
    view = Utils.findRequiredView(source, R.id.business_license_imagview, "field 'businessLicenseImagview' and method 'onViewClicked'");
    target.businessLicenseImagview = Utils.castView(view, R.id.business_license_imagview, "field 'businessLicenseImagview'", ImageView.class);
    businessLicenseImagviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_business_license, "field 'uploadBusinessLicense' and method 'onViewClicked'");
    target.uploadBusinessLicense = Utils.castView(view, R.id.upload_business_license, "field 'uploadBusinessLicense'", LinearLayout.class);
    uploadBusinessLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The delete icon must be an ImageView. Any other type makes castView throw during binding.
    view = Utils.findRequiredView(source, R.id.iv_upload_img_delete, "field 'ivUploadImgDelete' and method 'onViewClicked'");
    target.ivUploadImgDelete = Utils.castView(view, R.id.iv_upload_img_delete, "field 'ivUploadImgDelete'", ImageView.class);
    ivUploadImgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws, because target is nulled first. Fields are cleared before listeners, and
   * every stored view loses its listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    UploadBusinessLicenseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.businessLicenseImagview = null;
    target.uploadBusinessLicense = null;
    target.ivUploadImgDelete = null;

    businessLicenseImagviewView.setOnClickListener(null);
    businessLicenseImagviewView = null;
    uploadBusinessLicenseView.setOnClickListener(null);
    uploadBusinessLicenseView = null;
    ivUploadImgDeleteView.setOnClickListener(null);
    ivUploadImgDeleteView = null;
  }
}
