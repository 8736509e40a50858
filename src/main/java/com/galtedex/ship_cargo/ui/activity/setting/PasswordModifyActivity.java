/*
 * Lets the signed-in user set a new password, checked by an SMS code sent to the phone number held
 * by UserManager. requestSMSCode asks the server for a code, keeps the returned captcha id in
 * smsCodeId and in a static copy, starts the TimeButton countdown and saves the send time in
 * SPManager. initData reads both back, so a reopened page resumes the countdown and can still
 * submit. submitChangePwd checks the inputs, then sends phone, new password, code and captcha id
 * through RequestManager.resetUserPassword and closes the page on success.
 */
package com.galtedex.ship_cargo.ui.activity.setting;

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
import com.galtedex.ship_cargo.ui.widget.TimeButton;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class PasswordModifyActivity extends BaseActivity {


    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.tv_account_getverified)
    TimeButton tvAccountGetverified;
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


    /**
     * Phone number from UserManager, shown on the page and used for both the code request and the
     * reset request.
     */
    private String phone;
    private String newpass1;
    private String newpass2;
    private String smscode;
    /**
     * Captcha id returned with the last sent code; it is passed together with the typed code to
     * the reset request.
     */
    private String smsCodeId;
    /**
     * Captcha id of the last code sent while this process lives, so a reopened page can submit it.
     */
    private static String lastSmsCodeId;
    /**
     * SPManager key under which requestSMSCode saves the send time in milliseconds and initData
     * reads it back.
     */
    private final String COUNT_DOWN_TIME_KEY = "count_down_time_key";
    private String mobile;
    private String smsCode;

    @Override
    protected void initData() {
        // The countdown resumes only if a code was sent less than 60 s ago. For example, a code
        // sent 20000 ms ago gives temp 20000 and start(20000). With no saved time the default 0
        // makes temp the whole current time, so no countdown starts. Without a kept captcha id no
        // countdown starts either, so a new code can be requested.
        smsCodeId = lastSmsCodeId;
        long countDownTime = SPManager.getInstance().getLong(COUNT_DOWN_TIME_KEY, 0);
        long currentTimeStemp = System.currentTimeMillis();
        long temp = currentTimeStemp - countDownTime;
        if (temp < 60 * 1000 && smsCodeId != null) {
            //开始计时
            tvAccountGetverified.start(temp);
        }
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle(R.string.mine_account);
        mytitlebar.setActionText(R.string.carryout);
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setBackVisibility(true);
        mytitlebar.setFinishActivity(this);

        phone = UserManager.getInstance().getPhone();
        etAccountPhone.setText(phone);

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


    /**
     * Bound in the generated binding through a debouncing listener; only the code button's id is
     * handled.
     */
    @OnClick(R.id.tv_account_getverified)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_account_getverified:

                requestSMSCode();
                break;

        }
    }

    private void submitChangePwd() {
        // All three inputs are trimmed first, so surrounding spaces neither count as input nor
        // make the two passwords differ; for example "abc " and "abc" match.
        newpass1 = etAccountNewpassword.getText().toString().trim();
        newpass2 = etAccountConfirmpassword.getText().toString().trim();
        smscode = etAccountVerification.getText().toString().trim();
        // Checks run in order, and the first failing one shows its toast and stops; a code that
        // StringUtils.isMobileNum accepts gets the same prompt as an empty code.
        if (StringUtils.isMobileNum(smscode)) {
            ToastUtils.showToast(mContext, "请输入验证码");
        } else if (TextUtils.isEmpty(smscode)) {
            ToastUtils.showToast(mContext, "请输入验证码");
        } else if (TextUtils.isEmpty(newpass1)) {
            ToastUtils.showToast(mContext, "请输入新密码");
        } else if (TextUtils.isEmpty(newpass2)) {
            ToastUtils.showToast(mContext, "请再次输入新密码");
        } else if (!newpass1.equals(newpass2)) {
            ToastUtils.showToast(mContext, "两次密码不一致，请重新输入");
        } else {
            showProgressDialog();
            // smsCodeId is set by a successful requestSMSCode, or restored in initData. Until then it
            // is null.
            RequestManager.resetUserPassword(phone, newpass1, smscode, smsCodeId, new HttpRequestCallBack() {
                @Override
                public void onSuccess(BaseEntity data) {
                    dismissProgressDialog();
                    ToastUtils.showToast(mContext, "密码修改成功");
                    finish();
                }

                // On failure only the progress dialog is closed; the fields keep their text, so
                // the user can submit again.
                @Override
                public void onError(int code, String msg) {
                    dismissProgressDialog();
                }
            });
        }
    }

    private void requestSMSCode() {
        showProgressDialog();
        RequestManager.requestSMSCode(phone, new HttpRequestCallBack<SMSCodeEntity>() {
            @Override
            public void onSuccess(SMSCodeEntity smsCodeEntity) {
                dismissProgressDialog();
                ToastUtils.showToast(mContext, "验证码发送成功");
                smsCodeId = smsCodeEntity.getSsmCaptchaId();
                lastSmsCodeId = smsCodeId;
                // start() with no argument begins a fresh countdown here, whereas initData passes
                // the elapsed time; the time saved next is what initData subtracts from the
                // current time.
                tvAccountGetverified.start();
                SPManager.getInstance().saveLong(COUNT_DOWN_TIME_KEY, System.currentTimeMillis());
            }

            @Override
            public void onError(int code, String msg) {
                // On failure no countdown is started and smsCodeId keeps its earlier value.
                dismissProgressDialog();
            }
        });
    }

}
