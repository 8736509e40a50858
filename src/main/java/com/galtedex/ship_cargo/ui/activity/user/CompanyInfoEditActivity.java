/*
 * A form for submitting or resubmitting a company's certification details. For a logged-in user,
 * initData fetches any earlier submission and initInputLayout pre-fills the fields, image slots
 * and rejection reason from it. After pre-fill, edits to the company name and licence number
 * trigger a uniqueness check whose results are cached per name-and-number pair. Images arrive back
 * through onActivityResult, and the type and validity pickers set companyType and validity.
 * submitCompanyInfo validates everything in a fixed order before sending a single request, then
 * returns to the home page on success.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.BottomListDialog;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.entity.common.DictListRspEntity;
import com.galtedex.ship_cargo.entity.common.ImageEntity;
import com.galtedex.ship_cargo.entity.user.CompanyUniqueEntity;
import com.galtedex.ship_cargo.entity.user.UcCompanyAcEditEntity;
import com.galtedex.ship_cargo.manager.ActivityManager;
import com.galtedex.ship_cargo.manager.DictManager;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.manager.UserManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.widget.TitleBar;
import com.galtedex.ship_cargo.ui.widget.ToastCommom;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import me.iwf.photopicker.PhotoPreview;

/**
 * 提交企业信息
 */

public class CompanyInfoEditActivity extends BaseActivity {
    /**
     * Passed unchanged as the cargo-type argument of every submission.
     */
    private final int CARGO_TYPE = 0;
    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.company_fail_message)
    TextView companyFailMessage;
    @BindView(R.id.company_info_edit_name)
    EditText companyInfoEditName;
    @BindView(R.id.tv_company_info_type)
    TextView tvCompanyInfoType;
    @BindView(R.id.company_info_edit_legal_person_phone)
    EditText companyInfoEditLegalPersonPhone;
    @BindView(R.id.company_info_edit_company_phone)
    EditText companyInfoEditCompanyPhone;
    @BindView(R.id.company_info_edit_address)
    EditText companyInfoEditAddress;
    @BindView(R.id.company_info_edit_zip_code)
    EditText companyInfoEditZipCode;
    @BindView(R.id.company_info_edit_Fax)
    EditText companyInfoEditFax;
    @BindView(R.id.company_info_edit_business_license_num)
    EditText companyInfoEditBusinessLicenseNum;
    @BindView(R.id.company_info_edit_business_validity)
    TextView companyInfoEditBusinessValidity;
    @BindView(R.id.tv_business_license)
    TextView tvBusinessLicense;
    @BindView(R.id.tv_business_license_look)
    TextView tvBusinessLicenseLook;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_id_from_card_look)
    TextView tvIdCardFromCardLook;
    @BindView(R.id.tv_back_id_card)
    TextView tvIdCardBack;
    @BindView(R.id.tv_id_back_card_look)
    TextView tvIdCardBackCardLook;
    @BindView(R.id.company_info_edit_btn)
    TextView companyInfoEditBtn;
    @BindView(R.id.ll_company_info_edit_validity)
    LinearLayout llCompanyInfoEditValidity;
    @BindView(R.id.company_info_upload_businesslicense)
    RelativeLayout companyInfoUploadBusinesslicense;
    @BindView(R.id.company_info_upload_idcard)
    RelativeLayout companyInfoUploadIdcard;
    @BindView(R.id.ll_company_fail_message)
    LinearLayout llCompanyFailMessage;
    @BindView(R.id.ll_user_name)
    LinearLayout ll_user_name;
    String companyNo = "";

    @BindView(R.id.company_user_name)
    TextView companyUserName;
    @BindView(R.id.company_info_edit_username)
    EditText etUsername;

    /**
     * Zero is a sentinel for "no date chosen yet"; showDatePickerDialog then seeds the date fields
     * from today.
     */
    private int mYear = 0;
    /**
     * Holds a 1-based month, one more than the value Calendar and DatePicker use.
     */
    private int mMonth;
    private int mDay;
    /**
     * Holds the dictionary item value sent to the server, not the label shown in
     * tvCompanyInfoType; submission is blocked while it is empty.
     */
    private String companyType;
    /**
     * The expiry value submitted: a picked date, VALUD_LONG_STRING for long-term validity, or the
     * server's earlier value from pre-fill.
     */
    private String validity;
    public static final String VALUD_LONG_STRING = "2099-12-31";
    /**
     * Distinct request codes let onActivityResult tell which of the three image pages returned.
     */
    private final int REQUEST_BUSINESS_LICENSE_URL = 1;

    private final int REQUEST_IDCARD_FROM_URL = 2;
    private final int REQUEST_IDCARD_BACK_URL = 3;

    /**
     * Side flags passed to the ID-card page so it knows which side the user tapped.
     */
    public static final String POSITIVE = "positive";
    public static final String OPPOSITE = "opposite";

    /**
     * These stay null until pre-fill or an image page result sets them, and submission refuses to
     * proceed while any is null.
     */
    private ImageEntity businessLicenseImage;
    private ImageEntity frontIdcardImage;
    private ImageEntity backIdCardImage;
    /**
     * Rebuilt as a one-item list on each preview tap, so the previewer only ever shows the tapped
     * image.
     */
    private ArrayList<ImageEntity> imageEntities;
    /**
     * 存放检查是否可用的企业名和营业执照号
     */
    private Map<String, CompanyUniqueEntity> checkedMap = new HashMap<>();


    @Override
    protected void initData() {
        // Without a login no earlier submission is fetched, so initInputLayout does not run and
        // the text watchers it registers are never attached.
        if (UserManager.getInstance().isLogin()) {
            requestAuthInfo();
        }
    }

    /**
     * Receives the previous submission, or null when there is none. With data, it fills the fields
     * and image slots and labels the button for resubmission; without data, it only labels the
     * button for a first submission. The text watchers are registered last, so filling the fields
     * does not start uniqueness checks.
     */
    private void initInputLayout(UcCompanyAcEditEntity entity) {
        UcCompanyAcEditEntity.CompanyAcBean companyAcBean = entity != null ? entity.getCompanyAc() : null;

        // Both the response and its inner bean must exist; if either is null the form stays empty.
        if (entity != null && companyAcBean != null) {
            String companyInfoName = companyAcBean.getUserName();
            String companyName = companyAcBean.getCompanyName();
            String companyInfoType = String.valueOf(companyAcBean.getCompanyTypeItemValue());
            String companyInfoLegaPersonPhone = companyAcBean.getLegalPersonPhone();
            String companyInfoCompanyPhone = companyAcBean.getCompanyPhone();
            String companyInfoAddress = companyAcBean.getCompanyAddress();
            String companInfoBusinessLicenseNum = companyAcBean.getOrgnazationCode();
            String companyInfoBusinessValidity = companyAcBean.getValidTime();
            // append adds to whatever the field already holds; null values become empty strings so
            // nothing literal is written.
            etUsername.append(companyInfoName != null ? companyInfoName : "");
            companyInfoEditName.append(companyName != null ? companyName : "");
            // The label goes on screen, while the separate item value is kept in companyType for
            // submission.
            tvCompanyInfoType.setText(companyAcBean.getCompanyType());
            companyType = companyInfoType;
            companyInfoEditLegalPersonPhone.append(companyInfoLegaPersonPhone != null ? companyInfoLegaPersonPhone : "");
            companyInfoEditCompanyPhone.append(companyInfoCompanyPhone != null ? companyInfoCompanyPhone : "");
            companyInfoEditAddress.append(companyInfoAddress != null ? companyInfoAddress : "");
            companyInfoEditBusinessLicenseNum.append(companInfoBusinessLicenseNum != null ? companInfoBusinessLicenseNum : "");
            companyInfoEditBusinessValidity.setText(companyInfoBusinessValidity);
            validity = companyInfoBusinessValidity;

            // The rejection panel is shown only when the server sent a non-empty failure message,
            // and is hidden otherwise.
            if (!TextUtils.isEmpty(companyAcBean.getFailMessage())) {
                llCompanyFailMessage.setVisibility(View.VISIBLE);
                companyFailMessage.setText("拒绝原因：" + companyAcBean.getFailMessage());
            } else {
                llCompanyFailMessage.setVisibility(View.GONE);
            }

            // Fresh entities are created even when a URL is empty, so the submit null checks pass
            // after pre-fill; an empty URL would then be sent.
            businessLicenseImage = new ImageEntity();
            frontIdcardImage = new ImageEntity();
            backIdCardImage = new ImageEntity();

            // The local path and the URL both get the same server address, so a preview and the
            // submission read a usable value from either field.
            businessLicenseImage.setLocalPath(companyAcBean.getBusinessLicenseUrl());
            businessLicenseImage.setUrl(companyAcBean.getBusinessLicenseUrl());

            frontIdcardImage.setUrl(companyAcBean.getFrontIdcardUrl());
            frontIdcardImage.setLocalPath(companyAcBean.getFrontIdcardUrl());

            backIdCardImage.setUrl(companyAcBean.getBackIdcardUrl());
            backIdCardImage.setLocalPath(companyAcBean.getBackIdcardUrl());

            // Each slot shows a re-upload label and a preview link only when its URL is non-empty;
            // otherwise it shows an upload label and hides the preview.
            if (!TextUtils.isEmpty(companyAcBean.getBusinessLicenseUrl())) {
                tvBusinessLicense.setText("重新上传");
                tvBusinessLicenseLook.setVisibility(View.VISIBLE);
            } else {
                tvBusinessLicense.setText("上传");
                tvBusinessLicenseLook.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(companyAcBean.getFrontIdcardUrl())) {
                tvIdcard.setText("重新上传");
                tvIdCardFromCardLook.setVisibility(View.VISIBLE);
            } else {
                tvIdcard.setText("上传");
                tvIdCardFromCardLook.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(companyAcBean.getBackIdcardUrl())) {
                tvIdCardBack.setText("重新上传");
                tvIdCardBackCardLook.setVisibility(View.VISIBLE);
            } else {
                tvIdCardBack.setText("上传");
                tvIdCardBackCardLook.setVisibility(View.GONE);
            }
            companyInfoEditBtn.setText("重新提交");
        } else {
            companyInfoEditBtn.setText("提交资料");
        }

        // Every edit that leaves two or more characters starts a check, paired with the licence
        // number as currently typed, even if that number is empty.
        companyInfoEditName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                if (!TextUtils.isEmpty(content) && content.length() > 1) {
                    checkCompanyUnique();
                }
            }
        });

        companyInfoEditBusinessLicenseNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // Licence numbers are checked only at exactly 15 or 18 characters, the same
                // lengths that submitCompanyInfo accepts.
                if (!TextUtils.isEmpty(content)
                        && (content.length() == 15 || content.length() == 18)) {
                    checkCompanyUnique();
                }
            }
        });
    }

    /**
     * 企业名唯一性校验
     */
    private synchronized void checkCompanyUnique() {
        // Both fields are read fresh on each call, so a check started by one field always includes
        // the current value of the other.
        final String companyName = companyInfoEditName.getText().toString();
        final String companyNum = companyInfoEditBusinessLicenseNum.getText().toString();
        // The cache key is the plain concatenation, for example name "AB" with number "123" gives
        // key "AB123".
        final String key = companyName + companyNum;
        CompanyUniqueEntity entity = checkedMap.get(key);
        // A cached result is replayed straight away with no network call, so revisiting a pair
        // repeats its warning toast.
        if (entity != null) {
            processCheckResult(entity);
        } else {
            RequestManager.checkCompanyUnique(companyName, companyNum,
                    new HttpRequestCallBack<CompanyUniqueEntity>() {
                        @Override
                        public void onSuccess(CompanyUniqueEntity baseEntity) {
                            // The first stored result for a key is kept; a later response for the
                            // same key only shows its toast. Failed requests are not cached, so
                            // the pair is retried on the next edit.
                            if (!checkedMap.containsKey(key)) {
                                checkedMap.put(key, baseEntity);
                            }
                            processCheckResult(baseEntity);
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {

                        }
                    });
        }
    }

    /**
     * Nothing is shown when the pair is not taken. When it is taken, the company-name message
     * wins, and the organisation-code message appears only if the name message is empty.
     */
    private void processCheckResult(CompanyUniqueEntity entity) {
        if (entity.isExist()) {
            String companyNameMessage = entity.getCompanyNameMessage();
            if (!TextUtils.isEmpty(companyNameMessage)) {
                ToastUtils.showToast(mContext, companyNameMessage);
            } else {
                String orgnazationCodeMessage = entity.getOrgnazationCodeMessage();
                if (!TextUtils.isEmpty(orgnazationCodeMessage)) {
                    ToastUtils.showToast(mContext, orgnazationCodeMessage);
                }
            }
        }
    }

    /**
     * 请求用户信息
     */
    private void requestAuthInfo() {
        // The progress dialog is dismissed on both success and error; only success fills the form.
        showProgressDialog();
        RequestManager.getCompanyNewInfo(new HttpRequestCallBack<UcCompanyAcEditEntity>() {
            @Override
            public void onSuccess(UcCompanyAcEditEntity baseEntity) {
                dismissProgressDialog();
                initInputLayout(baseEntity);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissProgressDialog();
            }
        });
    }

    @Override
    protected void initView() {
        titleBar.setTitle(R.string.registered_InfoEdit);
        titleBar.setFinishActivity(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_info_edit;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @OnClick({R.id.company_info_edit_btn, R.id.ll_company_info_edit_validity,
            R.id.company_info_upload_businesslicense, R.id.tv_id_from_card_look,
            R.id.tv_idcard, R.id.tv_back_id_card,
            R.id.tv_business_license, R.id.tv_id_back_card_look,
            R.id.tv_business_license_look, R.id.rl_company_info_type_layout})
    public void onViewClicked(View view) {
        // Dispatches each bound click; IDs not listed here fall to the empty default.
        switch (view.getId()) {
            case R.id.company_info_edit_btn:
                submitCompanyInfo();
                break;
            case R.id.ll_company_info_edit_validity:
                showValidityDialog();
                break;
            case R.id.tv_business_license:
                // The current licence image, possibly null, is passed along so the upload page can
                // show it; its result returns under REQUEST_BUSINESS_LICENSE_URL.
                PageManager.openBusinessLicensPage(this, businessLicenseImage, REQUEST_BUSINESS_LICENSE_URL);
                break;
            case R.id.tv_idcard:
                // Both ID images go to the page each time, and only the side flag and the request
                // code differ between the front and back taps.
                PageManager.openIDCardPage(this, frontIdcardImage, backIdCardImage, POSITIVE,
                        REQUEST_IDCARD_FROM_URL);
                break;
            case R.id.tv_back_id_card:
                PageManager.openIDCardPage(this, frontIdcardImage, backIdCardImage,
                        OPPOSITE, REQUEST_IDCARD_BACK_URL);
                break;
            case R.id.tv_business_license_look:
                // The three preview cases differ only in which image they wrap; delete is hidden
                // and the single image opens at index 0.
                imageEntities = new ArrayList<>();
                imageEntities.clear();
                imageEntities.add(businessLicenseImage);
                PhotoPreview.builder()
                        .setPhotos(ImageEntity.transformLocalPathToStringArray(imageEntities))
                        .setShowDeleteButton(false)
                        .setCurrentItem(0)
                        .start(this);
                break;
            case R.id.tv_id_from_card_look:
                imageEntities = new ArrayList<>();
                imageEntities.clear();
                imageEntities.add(frontIdcardImage);
                PhotoPreview.builder()
                        .setPhotos(ImageEntity.transformLocalPathToStringArray(imageEntities))
                        .setShowDeleteButton(false)
                        .setCurrentItem(0)
                        .start(this);
                break;
            case R.id.tv_id_back_card_look:
                imageEntities = new ArrayList<>();
                imageEntities.clear();
                imageEntities.add(backIdCardImage);
                PhotoPreview.builder()
                        .setPhotos(ImageEntity.transformLocalPathToStringArray(imageEntities))
                        .setShowDeleteButton(false)
                        .setCurrentItem(0)
                        .start(this);
                break;
            case R.id.rl_company_info_type_layout:
                showSelectCompanyTypeDialog();
                break;
            default:
                break;
        }
    }

    private void showSelectCompanyTypeDialog() {
        // The current label is passed as the preselected entry of the dictionary dialog.
        String companyInfoType = tvCompanyInfoType.getText().toString();
        DictManager.getInstance().showDictSelectDialog(this, DictManager.DictCode.CompanyType, companyInfoType, true, new BottomListDialog.OnItemClickListener<DictListRspEntity.DictEntity>() {
            @Override
            public void onItemClick(int pos, String key, DictListRspEntity.DictEntity value) {
                // An empty key or a missing entry clears both the label and companyType, which
                // makes submission fail the type check.
                if (TextUtils.isEmpty(key) || value == null) {
                    tvCompanyInfoType.setText("");
                    companyType = null;
                } else {
                    tvCompanyInfoType.setText(key);
                    companyType = value.getItemValue();
                }
            }
        });
    }

    /**
     * 选择营业执照截至日期
     */
    private void showValidityDialog() {
        BottomListDialog bottomListDialog = new BottomListDialog(CompanyInfoEditActivity.this);
        // LinkedHashMap keeps insertion order, so the dialog lists "pick a date" before
        // "long-term"; each key is the shown text and each value is the code tested below.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("选择日期", "0");
        params.put("长期有效", "1");
        bottomListDialog.setItems(params, new BottomListDialog.OnItemClickListener<String>() {
            @Override
            public void onItemClick(int pos, String key, String data) {
                // Code "0" opens the date picker, which sets validity itself. Code "1" stores the
                // long-term constant while showing the option's own text. Any other code clears
                // the value.
                if ("0".equals(data)) {
                    showDatePickerDialog();
                } else if ("1".equals(data)) {
                    validity = VALUD_LONG_STRING;
                    companyInfoEditBusinessValidity.setText(key);
                } else {
                    validity = null;
                    companyInfoEditBusinessValidity.setText("");
                }
            }
        });
        bottomListDialog.show();
    }

    /**
     * 显示日期对话框
     */
    private void showDatePickerDialog() {
        // After a first pick, the last chosen date is kept and reopens the picker, rather than
        // today.
        if (mYear == 0) {
            Calendar calendar = Calendar.getInstance();
            mYear = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is 0-based, so January (0) is stored as 1 here and passed back to the
            // dialog as mMonth - 1 = 0.
            mMonth = calendar.get(Calendar.MONTH) + 1;
            mDay = calendar.get(Calendar.DAY_OF_MONTH);
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                mYear = year;
                // The picker reports a 0-based month, so 2 (March) becomes 3.
                mMonth = month + 1;
                mDay = dayOfMonth;
                // The date is built without zero padding: month 3 and day 7 give a value ending in
                // "-3-7".
                validity = new StringBuffer().append(mYear).append("-").append(mMonth)
                        .append("-").append(mDay).toString();
                companyInfoEditBusinessValidity.setText(validity);

            }
        }, mYear, mMonth - 1, mDay);

        // 设置最短时间为当前时间
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());

        datePickerDialog.show();
    }

    /**
     * 提交企业信息
     */
    private void submitCompanyInfo() {
        // All text inputs are trimmed, so a name made only of spaces counts as empty.
        final String companyInfoAddress = companyInfoEditAddress.getText().toString().trim();
        final String companyInfoName = companyInfoEditName.getText().toString().trim();
        final String shipName = etUsername.getText().toString().trim();
        final String companyInfoLegaPersonPhone = companyInfoEditLegalPersonPhone.getText().toString().trim();
        final String companyInfoCompanyPhone = companyInfoEditCompanyPhone.getText().toString().trim();
        final String companInfoBusinessLicenseNum = companyInfoEditBusinessLicenseNum.getText().toString().trim();
        // The ID is read at submit time and sent with the form.
        final long userId = UserManager.getInstance().getUserId();


        // The checks run in screen order, and the first failure shows its toast and returns, so
        // only one problem is reported per tap. Legal-person phone and address are not required.
        if (TextUtils.isEmpty(shipName) || shipName.length() < 2) {
            ToastUtils.showToast(mContext, "请输入正确的本人姓名");
            return;
        }

        if (TextUtils.isEmpty(companyInfoName) || companyInfoName.length() < 2) {
            ToastUtils.showToast(mContext, "请输入公司名称");
            return;
        }

        if (TextUtils.isEmpty(companyType)) {
            ToastUtils.showToast(mContext, "请选择公司类型");
            return;
        }

        if (TextUtils.isEmpty(companyInfoCompanyPhone)) {
            ToastUtils.showToast(mContext, "请输入公司电话");
            return;
        }
        if (TextUtils.isEmpty(companInfoBusinessLicenseNum)) {
            ToastUtils.showToast(mContext, "请输入营业执照号码");
            return;
        }
        // Only 15 or 18 characters pass; for example a 16-character number is rejected here.
        if (companInfoBusinessLicenseNum.length() != 15 && companInfoBusinessLicenseNum.length() != 18) {
            ToastUtils.showToast(mContext, "营业执照号码应该为15或18位");
            return;
        }

        if (TextUtils.isEmpty(validity)) {
            ToastUtils.showToast(mContext, "请选择营业执照有效期");
            return;
        }

        // The image checks only test for null entities; a pre-filled entity with an empty URL
        // still passes.
        if (businessLicenseImage == null) {
            ToastUtils.showToast(mContext, "请上传营业执照");
            return;
        }

        if (frontIdcardImage == null) {
            ToastUtils.showToast(mContext, "请上传身份证正面");
            return;
        }

        if (backIdCardImage == null) {
            ToastUtils.showToast(mContext, "请上传身份证反面");
            return;
        }

        // The dialog stays up until the request finishes, and on error it is the only thing
        // undone, leaving the form intact for another try.
        showProgressDialog();
        // The image arguments use each entity's URL, not its local path.
        RequestManager.submitCompanyInfoEdit(backIdCardImage.getUrl(), businessLicenseImage.getUrl(),
                companyInfoAddress, companyInfoName, companyNo, companyInfoCompanyPhone, companyType,
                frontIdcardImage.getUrl(), companyInfoLegaPersonPhone, companInfoBusinessLicenseNum,
                CARGO_TYPE, userId, shipName, validity,
                new HttpRequestCallBack() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        dismissProgressDialog();
                        ToastUtils.showToast(mContext, "提交成功");

                        ToastCommom toastCommom = ToastCommom.createToastConfig();
                        toastCommom.ToastShow(mContext, (ViewGroup) CompanyInfoEditActivity.this.findViewById(R.id.img_toast),
                                "提交成功");
                        // On success the InviteUserInfoActivity screen is closed through
                        // ActivityManager, the home page opens, and this screen finishes itself.
                        ActivityManager.getInstance().finishActivity(InviteUserInfoActivity.class);
                        PageManager.openHomePage(mContext);
                        finish();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        dismissProgressDialog();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored, so the previous image and labels stay as they
        // were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_BUSINESS_LICENSE_URL:
                    //营业执照上传
                    businessLicenseImage = (ImageEntity) data.getSerializableExtra("image_url");
                    // A missing extra sets the field to null, resets the slot to its upload state
                    // and makes the next submit stop at this image's check; the two ID-card cases
                    // below follow the same pattern with their own extra keys.
                    if (businessLicenseImage == null) {
                        ToastUtils.showToast(mContext, "营业执照上传异常，请重新上传");
                        tvBusinessLicense.setText("上传");
                        tvBusinessLicenseLook.setVisibility(View.GONE);
                    } else {
                        tvBusinessLicense.setText("重新上传");
                        tvBusinessLicenseLook.setVisibility(View.VISIBLE);
                    }
                    break;
                case REQUEST_IDCARD_FROM_URL:
                    //身份证正面照上传
                    frontIdcardImage = (ImageEntity) data.getSerializableExtra("front_idcard");
                    if (frontIdcardImage == null) {
                        ToastUtils.showToast(mContext, "身份证正面照片上传异常，请重新上传");
                        tvIdcard.setText("上传");
                        tvIdCardFromCardLook.setVisibility(View.GONE);
                    } else {
                        tvIdcard.setText("重新上传");
                        tvIdCardFromCardLook.setVisibility(View.VISIBLE);
                    }
                    break;
                case REQUEST_IDCARD_BACK_URL:
                    //身份证反面照上传
                    backIdCardImage = (ImageEntity) data.getSerializableExtra("back_idcard");
                    if (backIdCardImage == null) {
                        ToastUtils.showToast(mContext, "身份证反面照片上传异常，请重新上传");
                        tvIdCardBack.setText("上传");
                        tvIdCardBackCardLook.setVisibility(View.GONE);
                    } else {
                        tvIdCardBack.setText("重新上传");
                        tvIdCardBackCardLook.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
