/*
 * Lets the user edit their account email. The screen fills the field from the cached user. The
 * title bar's action button validates the trimmed text and sends it to the server along with the
 * cached position, avatar URL and username. On success it writes the new email into the cached
 * user info and closes the screen. Validation failures and server errors show a toast and keep the
 * screen open.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.galtedex.commonlib.util.FormatUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.entity.user.UserInfoEntity;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.manager.UserManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class EmaiActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.email_edittext)
    EditText emailEdittext;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_email;
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle(R.string.mine_emai);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setActionText(R.string.carryout);
        mytitlebar.setActionTextVisibility(true);
        // Prefilled from the cached profile so the user edits the current address rather than
        // retyping it.
        emailEdittext.setText(UserManager.getInstance().getEmail());
        emailEdittext.requestFocus();
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declared final so the request callback can capture it and write the same value
                // into the cached profile once the server accepts it.
                final String email = emailEdittext.getText().toString().trim();
                // Empty and malformed input are checked separately so each gets its own toast, and
                // both return before any request is sent.
                if (TextUtils.isEmpty(email)) {
                    ToastUtils.showToast(mContext, "邮箱格式不能为空");
                    return;
                }
                // Only an address passing the format check reaches the request, which also resends
                // the cached position, avatar URL and username so those profile fields go back
                // unchanged.
                if (!FormatUtils.isEmail(email)) {
                    ToastUtils.showToast(mContext, "邮箱格式不正确");
                    return;
                }
                //request
                RequestManager.modifyMailbox(email, UserManager.getInstance().getPosition(), UserManager.getInstance().getHeadUrl(),
                        UserManager.getInstance().getUsername(), new HttpRequestCallBack() {
                            @Override
                            public void onSuccess(BaseEntity baseEntity) {
                                ToastUtils.showToast(mContext, "提交成功");
                              // The cached profile is changed only after the server confirms, then
                              // saved through updateUserInfo so later reads from UserManager
                              // return the new email.
                              UserInfoEntity userInfo=  UserManager.getInstance().getUserInfo();
                              userInfo.getUcUser().setEmail(email);
                                UserManager.getInstance().updateUserInfo(userInfo);
                                finish();
                            }

                            @Override
                            public void onError(int code, String message) {
                                // Prefers the server's message and falls back to a generic failure
                                // toast when it is null or empty.
                                ToastUtils.showToast(mContext, TextUtils.isEmpty(message) ? "提交失败" : message);
                            }
                        });

            }
        });
    }

    @Override
    protected void initData() {

    }
}
