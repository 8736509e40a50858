/*
 * Logs in with a phone number and password. It remembers the last username in shared preferences
 * and prefills it on the next visit. The input checks run in order before any request. On success
 * the number is saved and UserManager decides the next page from the user's auth state. A
 * layout-change listener added in onResume keeps the form scrolled down. A result with request
 * code 0 can replace the phone field's text.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonlib.util.ClickUtils;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.entity.user.SsoUserEntity;
import com.galtedex.ship_cargo.manager.ActivityManager;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.manager.SPManager;
import com.galtedex.ship_cargo.manager.UserManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;

public class LoginActivity extends BaseActivity implements View.OnLayoutChangeListener {

    @BindView(R.id.et_login_username)
    EditText etLoginUsername;
    @BindView(R.id.et_login_password)
    EditText etLoginPassword;
    @BindView(R.id.tv_login_register)
    TextView tvLoginRegister;
    @BindView(R.id.tv_login_forget_pwd)
    TextView tvLoginForgetPwd;
    @BindView(R.id.btn_login_commit)
    TextView btnLoginCommit;
    @BindView(R.id.tv_login_agreement)
    TextView tvLoginAgreement;
    @BindView(R.id.sv_login)
    ScrollView svLogin;
    @BindView(R.id.login_ll)
    RelativeLayout login_ll;

    private String inviteCompanyName; //邀请企业

    /**
     * Preference key that ties initView's prefill to the save after a successful login.
     */
    public static final String SP_username_key = "SP_username";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {


        String username = SPManager.getInstance().getString(SP_username_key, "");
        if (!TextUtils.isEmpty(username)) {
            etLoginUsername.setText(username);

            // Moves the cursor to the end of the prefilled number.
            etLoginUsername.setSelection(username.length());

        }
    }

    @Override
    protected void initData() {

        // A third of the screen height. No method shown here reads it.
        keyHeight = ScreenUtils.getScreenHeight(this) / 3;
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Registered on every resume. Each layout pass of the root then calls onLayoutChange.
        login_ll.addOnLayoutChangeListener(this);
    }

    private void login() {
        final String username = etLoginUsername.getText().toString();
        String pwd = etLoginPassword.getText().toString();

        if (TextUtils.isEmpty(username)) {
            ToastUtils.showToast(mContext, "请输入手机号");
        } else if (!StringUtils.isMobileNum(username) || username.length() != 11) {
            ToastUtils.showToast(mContext, "请输入正确的手机号");
        } else if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showToast(mContext, "请输入密码");
        } else {
            showProgressDialog();
            RequestManager.login(username, pwd, new HttpRequestCallBack<SsoUserEntity>() {
                @Override
                public void onSuccess(SsoUserEntity ssoUserEntity) {
                    // The number is saved only after the server accepts it, so a failed login
                    // never replaces the stored username.
                    SPManager.getInstance().saveString(SP_username_key, username);

                    //检测用户登录后的审核状态
                    UserManager.getInstance().checkUserAuthInfo((BaseActivity) mContext, ssoUserEntity);

                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    // The progress dialog is dismissed here only on error. The success path leaves
                    // it to the flow that follows.
                    dismissProgressDialog();
                }
            });

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }


    @OnClick({R.id.btn_login_commit, R.id.tv_login_register, R.id.tv_login_forget_pwd, R.id.tv_login_agreement, R.id.tv_login_privacy})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btn_login_commit:

                login();
                break;
            case R.id.tv_login_register:

                String mobile = etLoginUsername.getText().toString();
                // Passes whatever is typed, even empty or invalid, as the register page's mobile
                // number.
                PageManager.openRegisterPage(mContext, mobile,0);

                break;
            case R.id.tv_login_forget_pwd:

                PageManager.openResetPwdPage(mContext);

                break;
            case R.id.tv_login_agreement:
            case R.id.tv_login_privacy:

                //协议
                PageManager.openWebViewPage(mContext, "服务协议", HttpUrlConstants.PAGE_URL.PROTOCOL_URL, false);

                break;


        }

    }

    int keyHeight = 0;


    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {

        // Scrolling to 10000 asks for a point far below any content. The ScrollView stops at its
        // bottom edge, which keeps the lower part of the form and the submit button in view, for
        // example when the keyboard shrinks the window.
        svLogin.smoothScrollTo(0, 10000);

    }

    private final int REQUEST_CODE_SELECT_SHIP = 0;

    private String mobile;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK, including a cancelled screen, leave the field untouched.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_CODE_SELECT_SHIP) {

            if (data != null) {
             // The field is updated only when data is present. Otherwise the number from an
             // earlier result is reused.
             mobile = data.getStringExtra("mobile");
            }

            // Clearing and then appending leaves the cursor after the new number. An empty result
            // leaves the field blank.
            etLoginUsername.getText().clear();
            if (!TextUtils.isEmpty(mobile)) etLoginUsername.append(mobile);

        }

    }


    @Override
    public void onBackPressed() {

        // As on the invite page, one press only shows a toast. A second press that ClickUtils
        // accepts calls ActivityManager's exit.
        if (ClickUtils.isExitBackClick()) {
            ActivityManager.getInstance().exit();
        } else {
            ToastUtils.showToast(mContext, "再次返回退出");
        }

    }






}
