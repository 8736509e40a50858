/*
 * Lets the user pick one of four notification modes and saves the choice to the server. initData
 * reads the stored mode from UserManager's user info, copies it into NOTICE and shows the check
 * image of the matching row. Each row tap moves the check and updates NOTICE. Only the title bar's
 * "完成" action sends NOTICE through RequestManager.newNotice. On success the new mode is written
 * back to the cached user before the page closes; on failure the server message is shown and the
 * screen stays open.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.entity.user.UserInfoEntity;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.manager.UserManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.widget.TitleBar;
import com.galtedex.commonlib.util.ToastUtils;

public class NoticeActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.rl_notice_open)
    RelativeLayout rlNoticeOpen;
    @BindView(R.id.rl_open_during_the_day)
    RelativeLayout rlOpenDuringTheDay;
    @BindView(R.id.rl_notice_atnight)
    RelativeLayout rlNoticeAtnight;
    @BindView(R.id.rl_notice_shutdown)
    RelativeLayout rlNoticeShutdown;
    @BindView(R.id.rl_notice_img1)
    ImageView rlNoticeImg1;
    @BindView(R.id.rl_notice_img2)
    ImageView rlNoticeImg2;
    @BindView(R.id.rl_notice_img3)
    ImageView rlNoticeImg3;
    @BindView(R.id.rl_notice_img4)
    ImageView rlNoticeImg4;

    // 0 开启，1 白天开启，2 夜间，3 关闭
    private int NOTICE =0;
    private UserInfoEntity userInfo;
    /**
     * Kept as a field so the success callback can update the same UcUserEntity object that
     * initData read.
     */
    private UserInfoEntity.UcUserEntity ucUser;
    /**
     * Stays 0 when the user has no UcUserEntity, so in that case the first row shows as checked
     * and 0 is the mode that gets saved.
     */
    private int messageSetting;
    /**
     * Touches the bound image views, so it relies on view binding having happened before it is
     * called.
     */
    @Override
    protected void initData() {
        userInfo = UserManager.getInstance().getUserInfo();
        // Assumes UserManager already holds user info; only the nested UcUserEntity is
        // null-checked.
        ucUser = userInfo.getUcUser();
        if (ucUser!=null){
            messageSetting = ucUser.getMessageSetting();
        }
        NOTICE = messageSetting;
        // A stored value outside 0 to 3 matches no case. Every check image then keeps its layout
        // visibility, while NOTICE still holds that value.
        switch (messageSetting){
            case 0:
                rlNoticeImg1.setVisibility(View.VISIBLE);
                rlNoticeImg2.setVisibility(View.GONE);
                rlNoticeImg4.setVisibility(View.GONE);
                rlNoticeImg3.setVisibility(View.GONE);
                break;
            case 1:
                rlNoticeImg1.setVisibility(View.GONE);
                rlNoticeImg2.setVisibility(View.VISIBLE);
                rlNoticeImg3.setVisibility(View.GONE);
                rlNoticeImg4.setVisibility(View.GONE);
                break;
            case 2:
                rlNoticeImg1.setVisibility(View.GONE);
                rlNoticeImg2.setVisibility(View.GONE);
                rlNoticeImg3.setVisibility(View.VISIBLE);
                rlNoticeImg4.setVisibility(View.GONE);
                break;
            case 3:
                rlNoticeImg1.setVisibility(View.GONE);
                rlNoticeImg2.setVisibility(View.GONE);
                rlNoticeImg3.setVisibility(View.GONE);
                rlNoticeImg4.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle(R.string.mine_notice);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setActionText("完成");
        mytitlebar.setActionTextVisibility(true);
        // The listener reads NOTICE at tap time, so it sends the row chosen last, not the value
        // loaded in initData.
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RequestManager.newNotice(NOTICE, new HttpRequestCallBack() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        if (mContext == null) {
                            return;
                        }
                        // Writing the new mode into the same ucUser object and passing it back
                        // through setUcUser keeps the cached user in step with what the server
                        // accepted. Without a UcUserEntity, only the request is sent.
                        if (ucUser != null) {
                            ucUser.setMessageSetting(NOTICE);
                            UserManager.getInstance().getUserInfo().setUcUser(ucUser);
                        }
                        finish();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if (mContext == null) {
                            return;
                        }
                        // NOTICE keeps the user's choice after a failure, so tapping the action
                        // again retries the same mode.
                        ToastUtils.showToast(mContext, errorMsg);
                    }
                });
                // The page closes only after the server accepts; the callbacks check mContext
                // first.
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }

    /**
     * Tapping a row changes only the local selection; nothing is sent until the title bar action.
     * For example, tapping the night row hides images 1, 2 and 4, shows image 3 and sets NOTICE to
     * 2.
     */
    @OnClick({R.id.rl_notice_open, R.id.rl_open_during_the_day, R.id.rl_notice_atnight, R.id.rl_notice_shutdown})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_notice_open:
                rlNoticeImg1.setVisibility(View.VISIBLE);
                rlNoticeImg2.setVisibility(View.GONE);
                rlNoticeImg3.setVisibility(View.GONE);
                rlNoticeImg4.setVisibility(View.GONE);
                NOTICE=0;
                break;
            case R.id.rl_open_during_the_day:
                rlNoticeImg1.setVisibility(View.GONE);
                rlNoticeImg2.setVisibility(View.VISIBLE);
                rlNoticeImg3.setVisibility(View.GONE);
                rlNoticeImg4.setVisibility(View.GONE);
                NOTICE=1;
                break;
            case R.id.rl_notice_atnight:
                rlNoticeImg1.setVisibility(View.GONE);
                rlNoticeImg2.setVisibility(View.GONE);
                rlNoticeImg3.setVisibility(View.VISIBLE);
                rlNoticeImg4.setVisibility(View.GONE);
                NOTICE=2;
                break;
            case R.id.rl_notice_shutdown:
                rlNoticeImg1.setVisibility(View.GONE);
                rlNoticeImg2.setVisibility(View.GONE);
                rlNoticeImg3.setVisibility(View.GONE);
                rlNoticeImg4.setVisibility(View.VISIBLE);
                NOTICE=3;
                break;
        }
    }

}
