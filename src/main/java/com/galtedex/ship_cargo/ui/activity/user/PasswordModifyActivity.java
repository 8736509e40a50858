/*
 * Lets a logged-in user reset their password by requesting an SMS verification code and then
 * submitting that code with a new password entered twice. The send time of the last code is stored
 * in shared preferences, so a reopened screen resumes the 120-second countdown on the request
 * button instead of starting fresh. requestSMSCode stores the server's code id in smsCodeId, and
 * submitChangePwd sends that id back with the code, so a code must be requested before the reset
 * can succeed. The phone number comes from the user manager and is shown read-only, not typed in.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.entity.user.SMSCodeEntity;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.manager.SPManager;
import com.galtedex.ship_cargo.manager.UserManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.widget.TitleBar;
import com.galtedex.ship_cargo.util.AccountTimerUtils;

public class PasswordModifyActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    /**
     * Preference key holding the wall-clock time of the last successful code request; it is
     * written in requestSMSCode and read in initData.
     */
    private final String COUNT_DOWN_TIME_KEY = "count_down_time_key";
    @BindView(R.id.tv_account_getverified)
    TextView tvAccountGetverified;
    @BindView(R.id.et_account_phone)
    TextView etAccountPhone;
    @BindView(R.id.et_account_verification)
    EditText etAccountVerification;
    @BindView(R.id.et_account_newpassword)
    EditText etAccountNewpassword;
    @BindView(R.id.et_account_confirmpassword)
    EditText etAccountConfirmpassword;
    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;

    private String phone;
    /**
     * Id returned with the last requested code; it stays null until requestSMSCode succeeds in
     * this screen instance.
     */
    private String smsCodeId;
    private String newpass1;
    private String newpass2;
    private String smscode;
    private String smsCode;
    private String mobile;

    @Override
    protected void initData() {
        // With no stored time, the 0 fallback makes the elapsed time equal to the current epoch
        // millis, far above 120000, so no countdown is restored.
        long countDownStartTime = SPManager.getInstance().getLong(COUNT_DOWN_TIME_KEY, 0);
        long currentTimeStemp = System.currentTimeMillis();

        // Elapsed milliseconds since that request. For example, a request 20 s ago gives 20000,
        // which is under 120000, so the timer is restored with that value.
        long temp = currentTimeStemp - countDownStartTime;
        if (temp < 120 * 1000) {
            // A fresh timer covers the full 120 s window at 1 s ticks, and the elapsed time is
            // passed to it before start so the button resumes mid-countdown.
            AccountTimerUtils accountTimerUtils = new AccountTimerUtils(tvAccountGetverified, 120 * 1000, 1000);
            accountTimerUtils.setTick(temp);
            accountTimerUtils.onTick(temp);
            accountTimerUtils.start();
        }
    }

    @Override
    protected void initView() {

        mytitlebar.setTitle(R.string.mine_account);
        mytitlebar.setActionText(R.string.carryout);
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setBackVisibility(true);
        mytitlebar.setFinishActivity(this);

        //获取手机号
        phone = UserManager.getInstance().getPhone();
        etAccountPhone.setText(phone);

        // The title bar's action text is the submit button; the form is only validated and sent
        // when it is tapped.
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitChangePwd();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account;
    }


    @OnClick(R.id.tv_account_getverified)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_account_getverified:

                requestSMSCode();
                break;
        }
    }
    private void submitChangePwd() {
        // Inputs are trimmed, so a field holding only spaces counts as empty below.
        newpass1 = etAccountNewpassword.getText().toString().trim();
        newpass2 = etAccountConfirmpassword.getText().toString().trim();
        smscode = etAccountVerification.getText().toString().trim();
        // Checks run in order and stop at the first failure with a toast: code, new password,
        // confirmation, then equality of the two passwords.
        if (StringUtils.isMobileNum(smscode)) {
            ToastUtils.showToast(mContext, "请输入验证码");
        } else if (TextUtils.isEmpty(smscode)) {
            ToastUtils.showToast(mContext, "请输入验证码");
        }else if (TextUtils.isEmpty(newpass1)) {
            ToastUtils.showToast(mContext, "请输入新密码");
        } else if (TextUtils.isEmpty(newpass2)) {
            ToastUtils.showToast(mContext, "请再次输入新密码");
        }  else if (!newpass1.equals(newpass2)) {
            ToastUtils.showToast(mContext, "两次密码不一致，请重新输入");
        }else {
            // The dialog is dismissed in both callbacks, so it never stays up after the request
            // ends.
            showProgressDialog();
            RequestManager.resetUserPassword(phone, newpass1, smscode, smsCodeId, new HttpRequestCallBack() {
                @Override
                public void onSuccess(BaseEntity baseEntity) {
                    dismissProgressDialog();
                    ToastUtils.showToast(mContext, "密码修改成功");
                    // Closing the screen only on success leaves the entered values in place after
                    // an error.
                    finish();
                    }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    dismissProgressDialog();
                }
            });
        }
    }
    /**
     * 请求验证码
     */
            private void requestSMSCode() {
                // Each tap sends a new request; the countdown and stored time start only when the
                // server reports success.
                showProgressDialog();
                RequestManager.requestSMSCode(phone, new HttpRequestCallBack<SMSCodeEntity>() {

                    @Override
                    public void onSuccess(SMSCodeEntity smsCodeEntity) {
                        dismissProgressDialog();

                        ToastUtils.showToast(mContext, "验证码发送成功");
                        smsCodeId = smsCodeEntity.getSsmCaptchaId();
                        AccountTimerUtils mCountDownTimerUtils = new AccountTimerUtils(tvAccountGetverified, 120 * 1000, 1000);
                        mCountDownTimerUtils.start();
                        // Saving the time after starting the timer lets initData restore the same
                        // window if the screen is reopened within 120 s.
                        SPManager.getInstance().saveLong(COUNT_DOWN_TIME_KEY, System.currentTimeMillis());

                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        dismissProgressDialog();
                    }
                });
            }


}
