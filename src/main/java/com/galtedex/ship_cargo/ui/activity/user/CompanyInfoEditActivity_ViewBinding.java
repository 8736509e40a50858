/*
 * Looks up every view the company-info edit screen needs in a given root view, stores each in a
 * field of the activity, and sends clicks on ten of them to the activity's single
 * onViewClicked(View). The constructor does all of this in one pass. unbind reverses it by nulling
 * the activity's fields and detaching the listeners, and it may run only once. The ten clickable
 * views are also kept in this object's own fields, because unbind clears the activity's fields
 * before it removes the listeners, and one of the ten has no activity field at all. Construct it
 * on the UI thread once the activity's content view is set.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
public class CompanyInfoEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; the constructor sets it and unbind nulls it, so null here means the
   * bindings were already cleared.
   */
  private CompanyInfoEditActivity target;

  /**
   * Handles on the views that get a click listener, one per clickable view, held so unbind can
   * detach each listener; rlCompanyInfoTypeLayoutView is the only reference kept to its view,
   * since that view has no activity field.
   */
  private View tvBusinessLicenseView;

  private View tvBusinessLicenseLookView;

  private View tvIdcardView;

  private View tvIdFromCardLookView;

  private View tvBackIdCardView;

  private View tvIdBackCardLookView;

  private View companyInfoEditBtnView;

  private View llCompanyInfoEditValidityView;

  private View companyInfoUploadBusinesslicenseView;

  private View rlCompanyInfoTypeLayoutView;

  @UiThread
  public CompanyInfoEditActivity_ViewBinding(CompanyInfoEditActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // window; if the content is not there yet, each required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyInfoEditActivity_ViewBinding(final CompanyInfoEditActivity target, View source) {
    this.target = target;

    // Non-clickable views: findRequiredViewAsType finds and casts in one step, and the quoted text
    // only names the field in the exception thrown when the id is missing or the view has another
    // type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.companyFailMessage = Utils.findRequiredViewAsType(source, R.id.company_fail_message, "field 'companyFailMessage'", TextView.class);
    target.companyInfoEditName = Utils.findRequiredViewAsType(source, R.id.company_info_edit_name, "field 'companyInfoEditName'", EditText.class);
    target.tvCompanyInfoType = Utils.findRequiredViewAsType(source, R.id.tv_company_info_type, "field 'tvCompanyInfoType'", TextView.class);
    target.companyInfoEditLegalPersonPhone = Utils.findRequiredViewAsType(source, R.id.company_info_edit_legal_person_phone, "field 'companyInfoEditLegalPersonPhone'", EditText.class);
    target.companyInfoEditCompanyPhone = Utils.findRequiredViewAsType(source, R.id.company_info_edit_company_phone, "field 'companyInfoEditCompanyPhone'", EditText.class);
    target.companyInfoEditAddress = Utils.findRequiredViewAsType(source, R.id.company_info_edit_address, "field 'companyInfoEditAddress'", EditText.class);
    target.companyInfoEditZipCode = Utils.findRequiredViewAsType(source, R.id.company_info_edit_zip_code, "field 'companyInfoEditZipCode'", EditText.class);
    target.companyInfoEditFax = Utils.findRequiredViewAsType(source, R.id.company_info_edit_Fax, "field 'companyInfoEditFax'", EditText.class);
    target.companyInfoEditBusinessLicenseNum = Utils.findRequiredViewAsType(source, R.id.company_info_edit_business_license_num, "field 'companyInfoEditBusinessLicenseNum'", EditText.class);
    target.companyInfoEditBusinessValidity = Utils.findRequiredViewAsType(source, R.id.company_info_edit_business_validity, "field 'companyInfoEditBusinessValidity'", TextView.class);
    // One scratch variable reused for every clickable view below; each findRequiredView overwrites
    // it, so its value only matters until the next lookup.
    View view;
    // Clickable views are looked up untyped first because the same View is needed twice, once cast
    // into the activity field and once to receive the listener; the message names both the field
    // and the method, so a missing id reports both bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_business_license, "field 'tvBusinessLicense' and method 'onViewClicked'");
    target.tvBusinessLicense = Utils.castView(view, R.id.tv_business_license, "field 'tvBusinessLicense'", TextView.class);
    // Saved before the listener is set so unbind can still reach this view after the activity's
    // field has been nulled.
    tvBusinessLicenseView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the main thread
    // re-enables clicks, and that flag is shared, so a near-simultaneous tap on another bound view
    // is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here calls the same method with itself as p0, so onViewClicked has
        // to tell the sources apart by p0; adding a clickable view means handling its id there as
        // well.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_business_license_look, "field 'tvBusinessLicenseLook' and method 'onViewClicked'");
    target.tvBusinessLicenseLook = Utils.castView(view, R.id.tv_business_license_look, "field 'tvBusinessLicenseLook'", TextView.class);
    tvBusinessLicenseLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_idcard, "field 'tvIdcard' and method 'onViewClicked'");
    target.tvIdcard = Utils.castView(view, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    tvIdcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_id_from_card_look, "field 'tvIdCardFromCardLook' and method 'onViewClicked'");
    target.tvIdCardFromCardLook = Utils.castView(view, R.id.tv_id_from_card_look, "field 'tvIdCardFromCardLook'", TextView.class);
    tvIdFromCardLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_id_card, "field 'tvIdCardBack' and method 'onViewClicked'");
    target.tvIdCardBack = Utils.castView(view, R.id.tv_back_id_card, "field 'tvIdCardBack'", TextView.class);
    tvBackIdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_id_back_card_look, "field 'tvIdCardBackCardLook' and method 'onViewClicked'");
    target.tvIdCardBackCardLook = Utils.castView(view, R.id.tv_id_back_card_look, "field 'tvIdCardBackCardLook'", TextView.class);
    tvIdBackCardLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_info_edit_btn, "field 'companyInfoEditBtn' and method 'onViewClicked'");
    target.companyInfoEditBtn = Utils.castView(view, R.id.company_info_edit_btn, "field 'companyInfoEditBtn'", TextView.class);
    companyInfoEditBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_company_info_edit_validity, "field 'llCompanyInfoEditValidity' and method 'onViewClicked'");
    // The cast type here is LinearLayout, not TextView, so the layout's view at this id must be a
    // LinearLayout or a subclass, or castView throws.
    target.llCompanyInfoEditValidity = Utils.castView(view, R.id.ll_company_info_edit_validity, "field 'llCompanyInfoEditValidity'", LinearLayout.class);
    llCompanyInfoEditValidityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_info_upload_businesslicense, "field 'companyInfoUploadBusinesslicense' and method 'onViewClicked'");
    target.companyInfoUploadBusinesslicense = Utils.castView(view, R.id.company_info_upload_businesslicense, "field 'companyInfoUploadBusinesslicense'", RelativeLayout.class);
    companyInfoUploadBusinesslicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ID-card upload row is bound as a field only; unlike the business-licence row above, it
    // gets no listener, so clicks on it never reach onViewClicked through this class.
    target.companyInfoUploadIdcard = Utils.findRequiredViewAsType(source, R.id.company_info_upload_idcard, "field 'companyInfoUploadIdcard'", RelativeLayout.class);
    target.llCompanyFailMessage = Utils.findRequiredViewAsType(source, R.id.ll_company_fail_message, "field 'llCompanyFailMessage'", LinearLayout.class);
    target.ll_user_name = Utils.findRequiredViewAsType(source, R.id.ll_user_name, "field 'll_user_name'", LinearLayout.class);
    target.companyUserName = Utils.findRequiredViewAsType(source, R.id.company_user_name, "field 'companyUserName'", TextView.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.company_info_edit_username, "field 'etUsername'", EditText.class);
    // This view is only a click source: no activity field receives it, so the description names
    // just the method and the handle saved below is the sole reference kept.
    view = Utils.findRequiredView(source, R.id.rl_company_info_type_layout, "method 'onViewClicked'");
    rlCompanyInfoTypeLayoutView = view;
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
    CompanyInfoEditActivity target = this.target;
    // A second call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so even if a later step threw, the next call would still
    // report the bindings as cleared.
    this.target = null;

    // Nulls each field the constructor filled; activity code that runs after unbind sees null in
    // these fields.
    target.titleBar = null;
    target.companyFailMessage = null;
    target.companyInfoEditName = null;
    target.tvCompanyInfoType = null;
    target.companyInfoEditLegalPersonPhone = null;
    target.companyInfoEditCompanyPhone = null;
    target.companyInfoEditAddress = null;
    target.companyInfoEditZipCode = null;
    target.companyInfoEditFax = null;
    target.companyInfoEditBusinessLicenseNum = null;
    target.companyInfoEditBusinessValidity = null;
    target.tvBusinessLicense = null;
    target.tvBusinessLicenseLook = null;
    target.tvIdcard = null;
    target.tvIdCardFromCardLook = null;
    target.tvIdCardBack = null;
    target.tvIdCardBackCardLook = null;
    target.companyInfoEditBtn = null;
    target.llCompanyInfoEditValidity = null;
    target.companyInfoUploadBusinesslicense = null;
    target.companyInfoUploadIdcard = null;
    target.llCompanyFailMessage = null;
    target.ll_user_name = null;
    target.companyUserName = null;
    target.etUsername = null;

    // Each anonymous listener captures the final target, so a view would keep the activity
    // reachable until its listener is removed; each handle is nulled after its listener is
    // detached.
    tvBusinessLicenseView.setOnClickListener(null);
    tvBusinessLicenseView = null;
    tvBusinessLicenseLookView.setOnClickListener(null);
    tvBusinessLicenseLookView = null;
    tvIdcardView.setOnClickListener(null);
    tvIdcardView = null;
    tvIdFromCardLookView.setOnClickListener(null);
    tvIdFromCardLookView = null;
    tvBackIdCardView.setOnClickListener(null);
    tvBackIdCardView = null;
    tvIdBackCardLookView.setOnClickListener(null);
    tvIdBackCardLookView = null;
    companyInfoEditBtnView.setOnClickListener(null);
    companyInfoEditBtnView = null;
    llCompanyInfoEditValidityView.setOnClickListener(null);
    llCompanyInfoEditValidityView = null;
    companyInfoUploadBusinesslicenseView.setOnClickListener(null);
    companyInfoUploadBusinesslicenseView = null;
    rlCompanyInfoTypeLayoutView.setOnClickListener(null);
    rlCompanyInfoTypeLayoutView = null;
  }
}
