/*
 * Lets a user set a new password once they confirm a mobile number with an SMS code. initData
 * seeds mobile, smsCode and smsCodeId from the launching Intent. When the user confirms, the phone
 * number and code are read again from the form, so only smsCodeId carries over, unless
 * requestSMSCode replaces it. The code button runs requestSMSCode, which stores the returned
 * captcha id. The next button runs conformResetPassword, which checks the fields in order and
 * sends all four values to RequestManager. On success it opens the login page and finishes; on
 * error it only hides the progress dialog.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonlib.util.PermissionUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.entity.user.SMSCodeEntity;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.widget.TimeButton;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class ResetPwdActivity extends BaseActivity implements View.OnLayoutChangeListener{
    /**
     * Intent extra keys read in initData; code that launches this screen puts the phone number,
     * SMS code and SMS code id under these names.
     */
    public static final String MOBILE_KEY = "mobile";
    public static final String SMS_CODE_KEY = "sms_code";
    public static final String SMS_CODE_ID_KEY = "sms_code_id";
    @BindView(R.id.et_resetpwd_password)
    EditText etResetPassword;
    @BindView(R.id.et_resetpwd_password_second)
    EditText etResetPasswordSecond;
    @BindView(R.id.find_psw_next)
    TextView findPswNext;
    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.et_resetpwd_phone_no)
    EditText etResetPhoneNo;
    @BindView(R.id.et_resetpwd_msg_code)
    EditText etResetMsgCode;
    @BindView(R.id.timeBtn_resetpwd_msg_code_get)
    TimeButton timeBtnResetMsgCodeGet;
    @BindView(R.id.sv_layout)
    ScrollView svLayout;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    private String mobile;
    private String smsCode;
    /**
     * Id returned with a sent SMS code. conformResetPassword refuses to submit while it is empty,
     * so either the launching Intent or a successful requestSMSCode must fill it.
     */
    private String smsCodeId;
    @Override
    protected void initView() {
        titleBar.setTitle("");
        titleBar.setFinishActivity(this);
        // Each time the inner layout is laid out with new bounds, onLayoutChange runs and scrolls
        // the outer ScrollView.
        llLayout.addOnLayoutChangeListener(this);
    }

    @Override
    protected void initData() {
        // Any extra missing from the Intent leaves its field null.
        Intent intent=getIntent();
        mobile = intent.getStringExtra(MOBILE_KEY);
        smsCode = intent.getStringExtra(SMS_CODE_KEY);
        smsCodeId = intent.getStringExtra(SMS_CODE_ID_KEY);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_pwd;
    }

    @OnClick({R.id.find_psw_next, R.id.timeBtn_resetpwd_msg_code_get})
    public void onViewClicked(View view) {
        // Both buttons are routed here by the binding class; the view id picks the action.
        switch (view.getId()) {
            case R.id.find_psw_next:
                conformResetPassword();
                break;
            case R.id.timeBtn_resetpwd_msg_code_get:
                requestSMSCode();
                break;
            default:
                break;
        }
    }
    /**
     * Checks run in a fixed order and stop at the first failure with a toast: phone present, phone
     * format, code of at least 6 characters, code id present, password present, password of at
     * least 6 characters, repeat present, both equal. Example: a code of "12345" fails the length
     * check before the code id is looked at.
     */
    private void conformResetPassword() {
        // Both passwords are trimmed, so " abc123 " counts as 6 characters, while the phone number
        // and code below are read untrimmed.
        String password = etResetPassword.getText().toString().trim();
        String passwordSecond = etResetPasswordSecond.getText().toString().trim();
        mobile = etResetPhoneNo.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showToast(mContext, "请输入手机号");
            return;
        }
        if (!StringUtils.isMobileNum(mobile)) {
            ToastUtils.showToast(mContext, "手机号输入有误，请重新输入");
            return;
        }
        smsCode = etResetMsgCode.getText().toString();
        if (TextUtils.isEmpty(smsCode) || smsCode.length() < 6) {
            ToastUtils.showToast(mContext, "请输入正确的短信验证码");
            return;
        }
        if (TextUtils.isEmpty(smsCodeId)) {
            ToastUtils.showToast(mContext, "请先获取验证码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(mContext, "请输入新密码");
            return;
        }
        if (password.length() < 6) {
            ToastUtils.showToast(mContext, "请输入6到12位新密码");
            return;
        }
        if (TextUtils.isEmpty(passwordSecond)) {
            ToastUtils.showToast(mContext, "请重复输入新密码");
            return;
        }
        if (!password.equals(passwordSecond)) {
            ToastUtils.showToast(mContext, "两次密码不同，请重新输入");
            return;
        }
        // The dialog stays up until a callback runs; both the success and error paths dismiss it.
        showProgressDialog();
        RequestManager.resetUserPassword(mobile, password, smsCode, smsCodeId, new HttpRequestCallBack() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                dismissProgressDialog();
                ToastUtils.showToast(mContext, "修改密码成功");
                PageManager.openLoginPage(mContext);
                finish();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissProgressDialog();
            }
        });
    }
    /**
     * Validates the typed number in three steps: empty, then not exactly 11 characters, then the
     * StringUtils format check. The local mobile shadows the field, so the field is left unchanged
     * here. On success it keeps the returned captcha id in smsCodeId and starts the TimeButton
     * countdown.
     */
    private void requestSMSCode() {
        String mobile = etResetPhoneNo.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            Toast.makeText(this, "请输入手机号码", Toast.LENGTH_LONG).show();
            return;
        }
        if (mobile.length() != 11) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_LONG).show();
            return;
        }
        if (!StringUtils.isMobileNum(mobile)) {
            Toast.makeText(this, "手机号格式不对", Toast.LENGTH_LONG).show();
            return;
        }
        showProgressDialog();
        RequestManager.requestSMSCode(mobile, new HttpRequestCallBack<SMSCodeEntity>() {
            @Override
            public void onSuccess(SMSCodeEntity smsCodeEntity) {
                dismissProgressDialog();
                ToastUtils.showToast(mContext, "验证码发送成功");
                smsCodeId = smsCodeEntity.getSsmCaptchaId();
                timeBtnResetMsgCodeGet.start();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissProgressDialog();
            }
        });
        // Runs as soon as the request is queued, whatever its outcome; the grant callback does
        // nothing.
        PermissionUtils.requestPermission(this, 9, new PermissionUtils.PermissionGrant() {
            @Override
            public void onPermissionGranted(int requestCode) {
            }
        });

    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // ScrollView clamps a scroll target to its maximum range, so for content shorter than this
        // offset the view lands at the bottom.
        svLayout.smoothScrollTo(0,10000);
    }
}
