/*
 * Collects and checks a mobile number and an SMS verification code. The mode extra read in
 * initData picks registration or password reset, and it defaults to registration. Tapping the
 * timer button validates the number, requests an SMS code, keeps the returned code id in
 * smsCodeId, and asks for a runtime permission. The next button needs a valid number, a code of at
 * least six characters and a stored code id before it reaches its mode switch. The register text
 * opens the login page.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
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

/**
 * 确认手机号码
 */
public class ConfirmPhoneNoActivity extends BaseActivity {

    /**
     * MODE_KEY is the intent extra that carries REGISTER_MODE (0) or RESET_PWD_MODE (1).
     */
    public static final String MODE_KEY = "mode";
    public static final int REGISTER_MODE = 0x0;
    public static final int RESET_PWD_MODE = 0x1;

    @BindView(R.id.btn_reset_next)
    Button btnResetNext;
    @BindView(R.id.bt_reset_register)
    TextView bvResetRegister;
    @BindView(R.id.bt_reset_forget_pwd)
    TextView bvResetForgetPwd;
    @BindView(R.id.timeBtn_reset_msg_code_get)
    TimeButton timeBtnResetMsgCodeGet;
    @BindView(R.id.et_reset_phone_no)
    EditText etResetPhoneNo;
    @BindView(R.id.et_reset_msg_code)
    EditText etResetMsgCode;
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;

    private String smsCode;//短信验证码
    private String mobile;//手机号
    private String smsCodeId;

    /**
     * Stays REGISTER_MODE when the launching intent has no mode extra.
     */
    private int mode_key = REGISTER_MODE;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_confirm_phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * 初始化视图
     */
    @Override
    protected void initView() {
        // Views must be bound before the title bar below is used.
        ButterKnife.bind(this);
        mytitlebar.setTitle(R.string.registered_anaccount);
        mytitlebar.setFinishActivity(this);

    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        mode_key = intent.getIntExtra(MODE_KEY, REGISTER_MODE);
    }


    private void requestImageCode() {
        RequestManager.requestImageCode("wahaha", new HttpRequestCallBack() {
            @Override
            public void onSuccess(BaseEntity baseRspEntity) {
                if (baseRspEntity != null && baseRspEntity.getImgByteArray() != null) {
                    baseRspEntity.getImgByteArray();
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {

            }
        });
    }

    private void requestSMSCode() {
        //手机号
        String mobileValue = etResetPhoneNo.getText().toString();
        // An invalid number shows a long toast and returns before any request or permission
        // prompt.
        if (!StringUtils.isMobileNum(mobileValue)) {
            Toast.makeText(this, "手机号格式不对", Toast.LENGTH_LONG).show();
            return;
        }
        showProgressDialog();
        RequestManager.requestSMSCode(mobileValue, new HttpRequestCallBack<SMSCodeEntity>() {
            @Override
            public void onSuccess(SMSCodeEntity smsCodeEntity) {
                dismissProgressDialog();
                ToastUtils.showToast(mContext, "验证码发送成功");
                // Stores the id of the sent code; nextPage refuses to continue until this is set.
                smsCodeId = smsCodeEntity.getSsmCaptchaId();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                // On error, smsCodeId keeps whatever value it had before.
                dismissProgressDialog();
            }
        });

        // The permission request starts right after the SMS request is sent and does not wait for
        // its result.
        PermissionUtils.requestPermission(ConfirmPhoneNoActivity.this, 9, new PermissionUtils.PermissionGrant() {
            @Override
            public void onPermissionGranted(int requestCode) {

            }
        });

    }


    @OnClick({R.id.bt_reset_register, R.id.btn_reset_next, R.id.timeBtn_reset_msg_code_get, R.id.bt_reset_forget_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_reset_register:
                PageManager.openLoginPage(mContext);
                break;
            case R.id.btn_reset_next:
                nextPage();
                break;
            case R.id.timeBtn_reset_msg_code_get:
                requestSMSCode();
                break;
            default:
                break;
        }
    }

    private void nextPage() {
        // The checks run in order: empty number, then a malformed number, then code length, then
        // code id. Each failure stops with its own toast.
        mobile = etResetPhoneNo.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showToast(mContext, "请输入手机号");
            return;
        }
        //验证手机号
        if (!StringUtils.isMobileNum(mobile)) {
            ToastUtils.showToast(mContext, "手机号输入有误，请重新输入");
            return;
        }
        smsCode = etResetMsgCode.getText().toString();
        //验证短信验证码
        if (!TextUtils.isEmpty(smsCode) && smsCode.length() >= 6) {
            // A code entered before any code was requested is rejected here, because only a
            // successful SMS request sets smsCodeId.
            if (TextUtils.isEmpty(smsCodeId)) {
                ToastUtils.showToast(mContext, "请先获取验证码");
                return;
            }
            switch (mode_key) {
                default:
                    break;
            }

        } else {
            ToastUtils.showToast(mContext, "请输入正确的短信验证码");
            return;
        }
    }


}
