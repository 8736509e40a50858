/*
 * Registers a new account with a phone number, an SMS code and a repeated password. requestSMSCode
 * gets a code id from the server and saves it in SPManager together with the send time. Reopening
 * the page within 60 seconds therefore resumes the countdown and reuses that id.
 * submitRegisterInfo checks the fields in order and stops at the first failure with a toast. It
 * then calls register, and on success returns the number to the caller with RESULT_OK.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonlib.util.PermissionUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.MyApplication;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.entity.user.SMSCodeEntity;
import com.galtedex.ship_cargo.entity.user.SsoUserEntity;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.manager.SPManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.widget.TimeButton;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

/**
 * Implements the layout listener so that every relayout of the form scrolls it to the bottom.
 */
public class RegisteredActivity extends BaseActivity implements View.OnLayoutChangeListener {

    /**
     * Intent extra key used both to prefill the phone field and to return the registered number.
     */
    public static final String MOBILE_KEY = "mobile";

    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.sv_layout)
    ScrollView svLayout;
    @BindView(R.id.ll_layout)
    RelativeLayout llLayout;
    @BindView(R.id.et_register_phone_no)
    EditText etResetPhoneNo;
    @BindView(R.id.et_register_msg_code)
    EditText etResetMsgCode;
    @BindView(R.id.timeBtn_register_msg_code_get)
    TimeButton timeBtnResetMsgCodeGet;
    @BindView(R.id.et_register_pwd)
    EditText etRegisterPwd;
    @BindView(R.id.et_register_pwd_repeat)
    EditText etRegisterPwdRepeat;
    @BindView(R.id.bt_registered_carryout)
    TextView btRegisteredCarryout;

    private String mobile;
    private String smsCode;
    /**
     * Id from the SMS response. It must be set for submitRegisterInfo to proceed, and it is
     * restored from SPManager only while the 60-second window is open.
     */
    private String smsCodeId;

    /**
     * SPManager key for smsCodeId. The send time is stored separately, under this class's
     * canonical name.
     */
    private final String SMS_CODE_ID_SAVE_KEY = "smsCodeId";

    @Override
    protected void initView() {
        titleBar.setTitle("");
        titleBar.setFinishActivity(this);
        llLayout.addOnLayoutChangeListener(this);
        // The blank action text gives an invisible long-press target, which opens the test page
        // only in debug builds.
        titleBar.setActionText("     ");
        titleBar.getActionText().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (MyApplication.getInstance().isDebug()) {
                    PageManager.openTestPage(mContext);
                }
                return true;
            }
        });
    }

    @Override
    protected void initData() {
        mobile = getIntent().getStringExtra(MOBILE_KEY);

        if (!TextUtils.isEmpty(mobile)) {
            // Appending leaves the cursor after the prefilled number, and focus then moves to the
            // code field.
            etResetPhoneNo.append(mobile);
            etResetMsgCode.requestFocus();
        }

        //获取验证码按钮
        //判断验证码发送时间是否在60秒内
        long lastStartTime = SPManager.getInstance().getLong(RegisteredActivity.class.getCanonicalName(), 0);
        long currentTime = System.currentTimeMillis();
        // Example: a code sent 45 s ago gives lastStartTime + 60000 > now, so the button resumes
        // with 15000 ms left and the saved id is reused. A first visit reads 0 and skips this.
        if (lastStartTime + 60 * 1000 > currentTime) {
            timeBtnResetMsgCodeGet.start(lastStartTime + 60 * 1000 - currentTime);
            smsCodeId = SPManager.getInstance().getString(SMS_CODE_ID_SAVE_KEY, "");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_registered;
    }


    @OnClick({R.id.timeBtn_register_msg_code_get, R.id.bt_registered_carryout, R.id.tv_register_privacy, R.id.tv_register_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_registered_carryout:
                submitRegisterInfo();
                break;
            case R.id.timeBtn_register_msg_code_get:
                requestSMSCode();
                break; case R.id.tv_register_agreement:
                case R.id.tv_register_privacy:
                    PageManager.openWebViewPage(mContext, "服务协议", HttpUrlConstants.PAGE_URL.PROTOCOL_URL, false);
                break;
            default:
                break;
        }
    }

    private void submitRegisterInfo() {
        String password = etRegisterPwd.getText().toString();
        String passwordRepeat = etRegisterPwdRepeat.getText().toString();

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

        // The code must be at least 6 characters; longer input passes this check.
        if (TextUtils.isEmpty(smsCode) || smsCode.length() < 6) {
            ToastUtils.showToast(mContext, "请输入正确的短信验证码");
            return;
        }

        // A typed code cannot be submitted without the id of the request that sent it.
        if (TextUtils.isEmpty(smsCodeId)) {
            ToastUtils.showToast(mContext, "请先获取验证码");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(mContext, "请输入密码");
            return;
        }

        if (TextUtils.isEmpty(passwordRepeat)) {
            ToastUtils.showToast(mContext, "请重复输入密码");
            return;
        }

        if (!(password.equals(passwordRepeat))) {
            ToastUtils.showToast(mContext, "密码和重复密码不同，请重新输入");
            return;
        }

        showProgressDialog();
        // The progress dialog is dismissed only in onError; on success the page finishes instead.
        RequestManager.register(mobile, password, "", smsCode, smsCodeId, new HttpRequestCallBack<SsoUserEntity>() {
            @Override
            public void onSuccess(SsoUserEntity ssoUserEntity) {
                //注册成功
                ToastUtils.showToast(mContext, "注册成功,请前往登录");

                // Saves the number under SP_username, then hands it back under MOBILE_KEY with
                // RESULT_OK before closing.
                SPManager.getInstance().saveString("SP_username", mobile);
                Intent intent = new Intent();
                intent.putExtra(MOBILE_KEY, mobile);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onError(int errorCode, String msg) {
                //注册失败
                dismissProgressDialog();
            }
        });
    }


    /**
     * 请求手机短信验证码
     */
    private void requestSMSCode() {
        String mobile = etResetPhoneNo.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showToast(mContext, "请输入手机号码");
        } else if (mobile.length() != 11) {
            ToastUtils.showToast(mContext, "请输入正确的手机号");
        } else {
            if (StringUtils.isMobileNum(mobile)) {
                showProgressDialog();
                RequestManager.requestSMSCode(mobile, new HttpRequestCallBack<SMSCodeEntity>() {
                    @Override
                    public void onSuccess(SMSCodeEntity smsCodeEntity) {
                        dismissProgressDialog();
                        ToastUtils.showToast(mContext, "验证码发送成功");

                        // The id and the current time are saved together, so initData can restore
                        // both the id and the remaining countdown.
                        smsCodeId = smsCodeEntity.getSsmCaptchaId();
                        SPManager.getInstance().saveString(SMS_CODE_ID_SAVE_KEY, smsCodeId);
                        SPManager.getInstance().saveLong(RegisteredActivity.class.getCanonicalName(), System.currentTimeMillis());
                        timeBtnResetMsgCodeGet.start();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        dismissProgressDialog();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showToast(mContext, msg);
                        }
                    }
                });

                PermissionUtils.requestPermission(this, 9, new PermissionUtils.PermissionGrant() {
                    @Override
                    public void onPermissionGranted(int requestCode) {
                    }
                });


            } else {
                Toast.makeText(this, "手机号格式不对", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // 10000 is only a large offset; ScrollView clamps it, so each layout change scrolls the
        // form to its bottom.
        svLayout.smoothScrollTo(0, 10000);
    }


}
