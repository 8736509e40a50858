/*
 * Edits the current user's job title. The field starts with the cached position. Tapping the title
 * bar action trims the text, rejects an empty value, and sends it with updateCurUser along with
 * the cached head URL and username. On success the cached user info gets the new position and the
 * page closes, so the profile page shows it in its onResume.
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

/**
 * @描述: 更改职位
 */
public class PositionActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.position_edittext)
    EditText positionEdittext;
    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_position;
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle(R.string.mine_position);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setActionText(R.string.carryout);
        mytitlebar.setActionTextVisibility(true);

        positionEdittext.setText(UserManager.getInstance().getPosition());
        positionEdittext.requestFocus();
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means input made only of spaces counts as empty and is rejected before
                // any request.
                final String position = positionEdittext.getText().toString().trim();
                if (TextUtils.isEmpty(position)){
                    ToastUtils.showToast(mContext,"职位不能为空！");
                }else {
                    RequestManager.updateCurUser(position, UserManager.getInstance().getHeadUrl(),UserManager.getInstance().getUsername(), new HttpRequestCallBack() {
                        @Override
                        public void onSuccess(BaseEntity baseEntity) {
                            ToastUtils.showToast(mContext,"提交成功");
                            UserInfoEntity userInfoEntity = UserManager.getInstance().getUserInfo();
                            // position is final so the callback can write exactly the submitted
                            // value into the cached profile.
                            userInfoEntity.getUcUser().setPosition(position);
                            UserManager.getInstance().updateUserInfo(userInfoEntity);
                            finish();
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            // Uses a fixed failure message when the server returns none.
                            ToastUtils.showToast(mContext, TextUtils.isEmpty(msg) ? "提交失败" : msg);
                        }
                    });
                }
            }
        });
    }
}
