/*
 * Wires MyCompanyDetailsActivity to its layout. The constructors look up each annotated view by
 * id, cast it to the field's type and assign it, and attach click handlers to the three look
 * links. unbind reverses this by clearing the activity's view fields and detaching those handlers,
 * and it may run only once per binding. Every lookup is required, so a layout lacking one of these
 * ids fails during binding rather than later with a null field.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.TitleBar;
import com.galtedex.ship_cargo.ui.widget.XCFlowLayout;

public class MyCompanyDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private MyCompanyDetailsActivity target;

  /**
   * Kept only so unbind can remove the listeners attached in the constructor.
   */
  private View tvBusinessLicenseLookView;
  private View tvIdFromCardLookView;
  private View tvIdBackCardLookView;

  @UiThread
  public MyCompanyDetailsActivity_ViewBinding(MyCompanyDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCompanyDetailsActivity_ViewBinding(final MyCompanyDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field in its message, if the id is missing or the view
    // has another type.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.myCompanyName = Utils.findRequiredViewAsType(source, R.id.my_company_name, "field 'myCompanyName'", TextView.class);
    target.myCompanyType = Utils.findRequiredViewAsType(source, R.id.my_company_type, "field 'myCompanyType'", TextView.class);
    target.myCompanyUserPhone = Utils.findRequiredViewAsType(source, R.id.my_company_user_phone, "field 'myCompanyUserPhone'", TextView.class);
    target.myCompanyPhone = Utils.findRequiredViewAsType(source, R.id.my_company_phone, "field 'myCompanyPhone'", TextView.class);
    target.myCompanyAddress = Utils.findRequiredViewAsType(source, R.id.my_company_address, "field 'myCompanyAddress'", TextView.class);
    target.myCompanyBusinessLicenseNum = Utils.findRequiredViewAsType(source, R.id.my_company_business_license_num, "field 'myCompanyBusinessLicenseNum'", TextView.class);
    target.myCompanyTermOfValidity = Utils.findRequiredViewAsType(source, R.id.my_company_term_of_validity, "field 'myCompanyTermOfValidity'", TextView.class);
    // The look links are first found as plain views so the same view can be cast into the field
    // and also get a listener; the description names the handler method as well.
    view = Utils.findRequiredView(source, R.id.tv_business_license_look, "field 'tvBusinessLicenseLook' and method 'onViewClicked'");
    target.tvBusinessLicenseLook = Utils.castView(view, R.id.tv_business_license_look, "field 'tvBusinessLicenseLook'", TextView.class);
    tvBusinessLicenseLookView = view;
    // The debouncing listener forwards the tapped view to onViewClicked, which tells the three
    // links apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.companyInfoUploadBusinesslicense = Utils.findRequiredViewAsType(source, R.id.company_info_upload_businesslicense, "field 'companyInfoUploadBusinesslicense'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_id_from_card_look, "field 'tvIdFromCardLook' and method 'onViewClicked'");
    target.tvIdFromCardLook = Utils.castView(view, R.id.tv_id_from_card_look, "field 'tvIdFromCardLook'", TextView.class);
    tvIdFromCardLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.companyInfoUploadIdcard = Utils.findRequiredViewAsType(source, R.id.company_info_upload_idcard, "field 'companyInfoUploadIdcard'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_id_back_card_look, "field 'tvIdBackCardLook' and method 'onViewClicked'");
    target.tvIdBackCardLook = Utils.castView(view, R.id.tv_id_back_card_look, "field 'tvIdBackCardLook'", TextView.class);
    tvIdBackCardLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.companyInfoBackUploadIdcard = Utils.findRequiredViewAsType(source, R.id.company_info_back_upload_idcard, "field 'companyInfoBackUploadIdcard'", RelativeLayout.class);
    target.imgCompanyCertification = Utils.findRequiredViewAsType(source, R.id.img_company_certification, "field 'imgCompanyCertification'", ImageView.class);
    target.llPrompt = Utils.findRequiredViewAsType(source, R.id.ll_prompt, "field 'llPrompt'", LinearLayout.class);
    target.tvFailMessage = Utils.findRequiredViewAsType(source, R.id.tv_failMessage, "field 'tvFailMessage'", TextView.class);
    target.tvMyCompanyDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_my_company_details_name, "field 'tvMyCompanyDetailsName'", TextView.class);
    target.llPostPallets = Utils.findRequiredViewAsType(source, R.id.ll_post_pallets, "field 'llPostPallets'", LinearLayout.class);
    target.llCompanyCertification = Utils.findRequiredViewAsType(source, R.id.ll_company_certification, "field 'llCompanyCertification'", RelativeLayout.class);
    target.tvPostPallets = Utils.findRequiredViewAsType(source, R.id.tv_post_pallets, "field 'tvPostPallets'", TextView.class);
    target.myCompanyDetailsLayout = Utils.findRequiredViewAsType(source, R.id.my_company_details_layout, "field 'myCompanyDetailsLayout'", XCFlowLayout.class);
    target.myCompanyTagName = Utils.findRequiredViewAsType(source, R.id.my_company_tag_name, "field 'myCompanyTagName'", XCFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCompanyDetailsActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the binding drops its activity reference even if a
    // later step throws.
    this.target = null;

    // After this the activity's view fields are null, so the activity must not touch these views
    // again.
    target.mytitlebar = null;
    target.myCompanyName = null;
    target.myCompanyType = null;
    target.myCompanyUserPhone = null;
    target.myCompanyPhone = null;
    target.myCompanyAddress = null;
    target.myCompanyBusinessLicenseNum = null;
    target.myCompanyTermOfValidity = null;
    target.tvBusinessLicenseLook = null;
    target.companyInfoUploadBusinesslicense = null;
    target.tvIdFromCardLook = null;
    target.companyInfoUploadIdcard = null;
    target.tvIdBackCardLook = null;
    target.companyInfoBackUploadIdcard = null;
    target.imgCompanyCertification = null;
    target.llPrompt = null;
    target.tvFailMessage = null;
    target.tvMyCompanyDetailsName = null;
    target.llPostPallets = null;
    target.llCompanyCertification = null;
    target.tvPostPallets = null;
    target.myCompanyDetailsLayout = null;
    target.myCompanyTagName = null;

    // Each listener captures target, so detaching them removes the views' hold on the activity.
    tvBusinessLicenseLookView.setOnClickListener(null);
    tvBusinessLicenseLookView = null;
    tvIdFromCardLookView.setOnClickListener(null);
    tvIdFromCardLookView = null;
    tvIdBackCardLookView.setOnClickListener(null);
    tvIdBackCardLookView = null;
  }
}
