/*
 * Binds UploadImageActivity's annotated fields and click handlers to views in its layout through
 * ButterKnife, and undoes the binding in unbind. The constructor looks up each view by id and
 * throws if a view is missing or of the wrong type. It routes clicks on the placeholder layout and
 * on the preview image to onViewClicked through debouncing listeners. The two clickable views are
 * kept in fields so that unbind can detach their listeners.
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

public class UploadImageActivity_ViewBinding implements Unbinder {
  private UploadImageActivity target;

  private View llUploadImageView;
  private View ivUploadImageView;

  @UiThread
  public UploadImageActivity_ViewBinding(UploadImageActivity target) {
    // The one-argument form uses the activity's whole decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadImageActivity_ViewBinding(final UploadImageActivity target, View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    View view = Utils.findRequiredView(source, R.id.ll_upload_image, "field 'llUploadImage' and method 'onViewClicked'");
    target.llUploadImage = Utils.castView(view, R.id.ll_upload_image, "field 'llUploadImage'", LinearLayout.class);
    // Kept so unbind can remove this view's click listener.
    llUploadImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_image, "field 'ivUploadImage' and method 'onViewClicked'");
    target.ivUploadImage = Utils.castView(view, R.id.iv_upload_image, "field 'ivUploadImage'", ImageView.class);
    ivUploadImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivUploadImageDelete = Utils.findRequiredViewAsType(source, R.id.iv_upload_image_delete, "field 'ivUploadImageDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadImageActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.llUploadImage = null;
    target.ivUploadImage = null;
    target.ivUploadImageDelete = null;

    // Removing the listeners stops later clicks from reaching the released activity.
    llUploadImageView.setOnClickListener(null);
    llUploadImageView = null;
    ivUploadImageView.setOnClickListener(null);
    ivUploadImageView = null;
  }
}
