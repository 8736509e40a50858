/*
 * Edits the current user's name. The field is prefilled from UserManager, and the title-bar action
 * sends the trimmed name to the server together with the stored position and head URL. An empty
 * name is rejected with a toast before any request is sent. Only after a successful request is the
 * name written into the cached user info and the screen closed.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.entity.user.UserInfoEntity;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.manager.UserManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class UserNameActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.user_name_edittext)
    EditText userNameEdittext;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_number;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setView();
        // Prefilled with the current name and focused so the user can edit it at once.
        userNameEdittext.setText(UserManager.getInstance().getUsername());
        userNameEdittext.requestFocus();
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed, so a name made only of spaces counts as empty and is rejected.
                final String userName=userNameEdittext.getText().toString().trim();
                if(TextUtils.isEmpty(userName)){
                    ToastUtils.showToast(mContext,"用户名不能为空！");
                    return;
                }
                // Position and head URL are sent unchanged from UserManager, since this update
                // call takes all three values.
                RequestManager.updateCurUser(UserManager.getInstance().getPosition(),
                        UserManager.getInstance().getHeadUrl(),userName,new HttpRequestCallBack() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        ToastUtils.showToast(mContext,"提交成功");
                        // Updates the cached user info so other readers of UserManager see the new
                        // name without reloading it.
                        UserInfoEntity userInfo = UserManager.getInstance().getUserInfo();
                        userInfo.getUcUser().setUserName(userName);
                        UserManager.getInstance().updateUserInfo(userInfo);
                        finish();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                });
            }
        });

    }

    private void setView() {
        mytitlebar.setTitle(R.string.mine_userName);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setActionText(R.string.carryout);
        mytitlebar.setActionTextVisibility(true);
    }



}
