/*
 * Lets the user pick one of four notice modes, numbered 0 to 3, and saves the choice to the
 * server. initData reads the current mode from the user cached in UserManager and shows the check
 * image of its row; each row click moves the check and stores the pending mode in NOTICE. The
 * title bar's action sends NOTICE through RequestManager.newNotice, and the cached user is updated
 * only in the success callback, so the cache keeps the old mode when the request fails.
 */
package com.galtedex.ship_cargo.ui.activity.setting;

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

public class NoticeActivity extends BaseActivity {


    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.rl_notice_img1)
    ImageView rlNoticeImg1;
    @BindView(R.id.rl_notice_open)
    RelativeLayout rlNoticeOpen;
    @BindView(R.id.rl_notice_img2)
    ImageView rlNoticeImg2;
    @BindView(R.id.rl_open_during_the_day)
    RelativeLayout rlOpenDuringTheDay;
    @BindView(R.id.rl_notice_img3)
    ImageView rlNoticeImg3;
    @BindView(R.id.rl_notice_atnight)
    RelativeLayout rlNoticeAtnight;
    @BindView(R.id.rl_notice_img4)
    ImageView rlNoticeImg4;
    @BindView(R.id.rl_notice_shutdown)
    RelativeLayout rlNoticeShutdown;
    /**
     * Mode read from the cached user; it stays 0 when the user info has no UcUserEntity.
     */
    private int messageSetting;
    private UserInfoEntity.UcUserEntity ucUser;
    private UserInfoEntity userInfo;

    /**
     * Mode that the action button will send; seeded from messageSetting in initData and changed by
     * each row click.
     */
    private int NOTICE=0;

    @Override
    protected void initData() {
        userInfo = UserManager.getInstance().getUserInfo();
        ucUser = userInfo.getUcUser();
        if (ucUser != null) {
            messageSetting = ucUser.getMessageSetting();
        }
        // Start from the current setting so saving without a change keeps it
        NOTICE = messageSetting;
        // Exactly one of the four check images is made visible, the one for the mode's row; a
        // value outside 0 to 3 leaves the images as the layout set them. For example,
        // messageSetting 2 shows only rlNoticeImg3, the night row.
        switch (messageSetting) {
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
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request runs asynchronously and finish() follows at once without waiting, so
                // the page closes whether or not the save succeeds.
                RequestManager.newNotice(NOTICE, new HttpRequestCallBack() {
                    @Override
                    public void onSuccess(BaseEntity data) {
                        // When mContext is null the reply is ignored and the cached user is not
                        // changed.
                        if(mContext==null){
                            return ;
                        }
                        // ucUser is the object taken from the cached user in initData; it gets
                        // NOTICE and is set back on the cached user, so a reopened page reads the
                        // new mode.
                        if(ucUser!=null){
                            ucUser.setMessageSetting(NOTICE);
                            UserManager.getInstance().getUserInfo().setUcUser(ucUser);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Apart from the null check, a failure does nothing and shows nothing to
                        // the user.
                        if(mContext==null){
                            return ;
                        }
                    }
                });
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }

    /**
     * Each row makes its own check image the only visible one and records its mode: open 0, day 1,
     * night 2, shutdown 3, the same numbers initData reads.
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
