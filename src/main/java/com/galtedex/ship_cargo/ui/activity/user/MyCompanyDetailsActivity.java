/*
 * Shows the company's profile. initData starts a request through RequestManager, and on success
 * setCompanyAc fills the bound views, chooses which panels show from the certification status, and
 * stores three image URLs. onViewClicked later reads those URLs to open a read-only photo preview
 * of the tapped document. The title bar action always opens the company edit page, but
 * setCompanyAc decides whether its text is visible. Until a request succeeds, every view keeps
 * what the layout gave it.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonbusiness.widget.CompanyLevelImgGetter;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.user.MyCompanyEntity;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.widget.TitleBar;
import com.galtedex.ship_cargo.ui.widget.XCFlowLayout;
import com.galtedex.ship_cargo.util.TextTagUtils;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPreview;

public class MyCompanyDetailsActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.my_company_name)
    TextView myCompanyName;
    @BindView(R.id.my_company_type)
    TextView myCompanyType;
    @BindView(R.id.my_company_user_phone)
    TextView myCompanyUserPhone;
    @BindView(R.id.my_company_phone)
    TextView myCompanyPhone;
    @BindView(R.id.my_company_address)
    TextView myCompanyAddress;
    @BindView(R.id.my_company_business_license_num)
    TextView myCompanyBusinessLicenseNum;
    @BindView(R.id.my_company_term_of_validity)
    TextView myCompanyTermOfValidity;
    /**
     * Image URLs copied from the response in setCompanyAc and read only when a look link is
     * tapped; they stay null until a successful load.
     */
    private String businessLicenseImage;
    private String frontIdcardImage;
    private String backIdCardImage;

    @BindView(R.id.tv_business_license_look)
    TextView tvBusinessLicenseLook;
    @BindView(R.id.company_info_upload_businesslicense)
    RelativeLayout companyInfoUploadBusinesslicense;
    @BindView(R.id.tv_id_from_card_look)
    TextView tvIdFromCardLook;
    @BindView(R.id.company_info_upload_idcard)
    RelativeLayout companyInfoUploadIdcard;
    @BindView(R.id.tv_id_back_card_look)
    TextView tvIdBackCardLook;
    @BindView(R.id.company_info_back_upload_idcard)
    RelativeLayout companyInfoBackUploadIdcard;
    @BindView(R.id.img_company_certification)
    ImageView imgCompanyCertification;
    @BindView(R.id.ll_prompt)
    LinearLayout llPrompt;
    @BindView(R.id.tv_failMessage)
    TextView tvFailMessage;
    @BindView(R.id.tv_my_company_details_name)
    TextView tvMyCompanyDetailsName;
    @BindView(R.id.ll_post_pallets)
    LinearLayout llPostPallets;
    @BindView(R.id.ll_company_certification)
    RelativeLayout llCompanyCertification;
    @BindView(R.id.tv_post_pallets)
    TextView tvPostPallets;
    @BindView(R.id.my_company_details_layout)
    XCFlowLayout myCompanyDetailsLayout;
    @BindView(R.id.my_company_tag_name)
    XCFlowLayout myCompanyTagName;
    /**
     * Replaced with a fresh one-element list on each tap, so it never carries an image from an
     * earlier tap.
     */
    private ArrayList<String> imageEntities;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_company_details;
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("我的公司");
        mytitlebar.setFinishActivity(this);
        // The listener is set once here, while setCompanyAc shows or hides the action text
        // according to the certification status.
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageManager.openCompanyInfoEditPage(mContext);
            }
        });
    }

    @Override
    protected void initData() {
        // The result arrives through a callback, so initData only starts the request; the views
        // are filled later in onSuccess.
        getCompanyInfo();
    }

    private void getCompanyInfo() {
        RequestManager.getCompanyInfo(new HttpRequestCallBack<MyCompanyEntity>() {
            @Override
            public void onSuccess(MyCompanyEntity myCompanyEntity) {
                // A null entity is ignored, leaving every view as the layout set it.
                if (myCompanyEntity != null) {
                    setCompanyAc(myCompanyEntity);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });

    }

    /**
     * Every read goes through getCompanyAc() without a null check, so the entity passed in must
     * carry that object.
     */
    private void setCompanyAc(MyCompanyEntity myCompanyEntity) {
        myCompanyName.setText(myCompanyEntity.getCompanyAc().getCompanyName());
        String companyType = myCompanyEntity.getCompanyAc().getCompanyType();
        // The pallets row appears only for a non-empty count; null and "" both set it to GONE, so
        // it takes no space.
        if (!TextUtils.isEmpty(myCompanyEntity.getCompanyAc().getPublicPalletsCount())) {
            llPostPallets.setVisibility(View.VISIBLE);
            tvPostPallets.setText(myCompanyEntity.getCompanyAc().getPublicPalletsCount());
        } else {
            llPostPallets.setVisibility(View.GONE);
        }
        // Null and empty types both end as an empty label.
        if (TextUtils.isEmpty(companyType)) {
            myCompanyType.setText("");
        } else {
            myCompanyType.setText(companyType);
        }
        // Three cases: a name with a level name gives an inline level image; a name with an empty
        // level name leaves the label unchanged; an empty name clears it. Only the image is shown
        // in this label, not the name text.
        if (!TextUtils.isEmpty(myCompanyEntity.getCompanyAc().getCompanyName())) {
            if (!TextUtils.isEmpty(myCompanyEntity.getCompanyAc().getCompanyLevelName())) {
                // Image source is a drawable resource id resolved by CompanyLevelImgGetter
                String companyLevelName = "<img src='2131558525'>";
                tvMyCompanyDetailsName.setText(Html.fromHtml(companyLevelName, new CompanyLevelImgGetter(mContext), null));
            }
        } else {
            tvMyCompanyDetailsName.setText("");
        }
        // With no tag name the tag flow layout is not touched, so it keeps whatever it already
        // holds.
        if (!TextUtils.isEmpty(myCompanyEntity.getCompanyAc().getCompanyTagName())) {
            TextTagUtils.companyTagNameBg(mContext, myCompanyEntity.getCompanyAc().getCompanyTagName(), myCompanyTagName);
        }
        myCompanyUserPhone.setText(myCompanyEntity.getCompanyAc().getLegalPersonPhone());
        myCompanyPhone.setText(myCompanyEntity.getCompanyAc().getCompanyPhone());
        myCompanyAddress.setText(myCompanyEntity.getCompanyAc().getCompanyAddress());
        myCompanyBusinessLicenseNum.setText(myCompanyEntity.getCompanyAc().getOrgnazationCode());
        // Kept for the preview links, which read these fields in onViewClicked.
        businessLicenseImage = myCompanyEntity.getCompanyAc().getBusinessLicenseUrl();
        businessLicenseImage = myCompanyEntity.getCompanyAc().getBusinessLicenseUrl();
        frontIdcardImage = myCompanyEntity.getCompanyAc().getFrontIdcardUrl();
        frontIdcardImage = myCompanyEntity.getCompanyAc().getFrontIdcardUrl();
        backIdCardImage = myCompanyEntity.getCompanyAc().getBackIdcardUrl();
        backIdCardImage = myCompanyEntity.getCompanyAc().getBackIdcardUrl();
        String validTime = (myCompanyEntity.getCompanyAc().getValidTime());
        // The literal is the receiver, so a null validTime falls to the else branch instead of
        // throwing; "2099-12-31" shows the fixed long-term label and any other value is shown as
        // received.
        if ("2099-12-31".equals(validTime)) {
            myCompanyTermOfValidity.setText("长期有效");
        } else {
            myCompanyTermOfValidity.setText(validTime);
        }
        // Status 0 shows the panel with the in-certification icon and hides the title action, so
        // the edit entry is not offered in this state.
        if (myCompanyEntity.getCompanyAc().getStatus() == 0) {//申请认证中
            imgCompanyCertification.setImageResource(R.mipmap.icon_company_in_certification_success);
            llCompanyCertification.setVisibility(View.VISIBLE);
            mytitlebar.setActionTextVisibility(false);
        } else if (myCompanyEntity.getCompanyAc().getStatus() == 2) {//认证失败
            mytitlebar.setActionTextVisibility(true);
            llCompanyCertification.setVisibility(View.VISIBLE);
            mytitlebar.setActionText("重新认证");
            imgCompanyCertification.setImageResource(R.mipmap.icon_company_certification_success);
            if (!TextUtils.isEmpty(myCompanyEntity.getCompanyAc().getFailMessage())) {
                tvFailMessage.setText(myCompanyEntity.getCompanyAc().getFailMessage());
            }
        } else {
            llCompanyCertification.setVisibility(View.GONE);
        }
    }

    /**
     * All three links share this handler; each case builds a one-element list with the matching
     * URL and opens the preview at index 0 with deletion hidden, so the image can only be viewed.
     */
    @OnClick({R.id.tv_business_license_look, R.id.tv_id_from_card_look, R.id.tv_id_back_card_look})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_business_license_look:
                imageEntities = new ArrayList<>();
                imageEntities.clear();
                imageEntities.add(businessLicenseImage);
                PhotoPreview.builder()
                        .setPhotos(imageEntities)
                        .setShowDeleteButton(false)
                        .setCurrentItem(0)
                        .start(this);

                break;
            case R.id.tv_id_from_card_look:
                imageEntities = new ArrayList<>();
                imageEntities.clear();
                imageEntities.add(frontIdcardImage);
                PhotoPreview.builder()
                        .setPhotos(imageEntities)
                        .setShowDeleteButton(false)
                        .setCurrentItem(0)
                        .start(this);

                break;
            case R.id.tv_id_back_card_look:
                imageEntities = new ArrayList<>();
                imageEntities.clear();
                imageEntities.add(backIdCardImage);
                PhotoPreview.builder()
                        .setPhotos(imageEntities)
                        .setShowDeleteButton(false)
                        .setCurrentItem(0)
                        .start(this);

                break;
        }
    }
}
