/*
 * Guides a signed-in user who has no company yet. The user can accept or refuse pending company
 * invitations, certify a company, or join one. initView registers on the event bus, and initData
 * asks UserManager to fetch the auth info. The reply arrives in refreshAuthInfo, which either
 * starts the invitation dialogs or leaves for the home page. Invitations are offered one at a
 * time. currentInvitePosition moves forward only after a successful refusal. The subscription is
 * dropped in onDestroy.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.MyApplication;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.entity.user.AuthEnticateInfoEntity;
import com.galtedex.ship_cargo.manager.ActivityManager;
import com.galtedex.ship_cargo.manager.EventBusManager;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.manager.UserManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.activity.HomeActivity;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

import java.util.List;

/**
 * 加入或者创建企业的引导页
 */

public class JoinOrCreateCompanyGuideActivity extends BaseActivity {

    @BindView(R.id.join_or_create_company_title)
    TitleBar titleBar;
    @BindView(R.id.img_certification)
    ImageView imgCertification;
    @BindView(R.id.tv_certification)
    TextView tvCertification;
    @BindView(R.id.img_join)
    ImageView imgJoin;
    @BindView(R.id.tv_join)
    TextView tvJoin;
    public static final String ALLOW_BACK = "allow_back";
    /**
     * When false, the back arrow is hidden and back presses are ignored, so the page can only be
     * left by logging out or through the flow below.
     */
    private boolean allowBack=false;
    AuthEnticateInfoEntity authenticateInfoEntity;
    private final String ACCEPT="ACCEPT";
    private final String REJECT="REJECT";
    /**
     * Set only from a non-empty invite list in refreshAuthInfo. refreshInviteView, submitInvite
     * and refuseInvite all index into it.
     */
    List<AuthEnticateInfoEntity.UcInviteEntity> inviteEntityList;
    /**
     * Index of the invite currently being offered. It rises past entries that are null or not role
     * 0, and after each successful refusal. It is never reset.
     */
    private int currentInvitePosition = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);


    }

    @Override
    protected void initView() {
        titleBar.setTitle("请选择");
        // Registration happens before initData starts the request, so the subscriber is in place
        // to get its reply.
        EventBusManager.getInstance().register(this);

    }

    @Override
    protected void initData() {
        allowBack = getIntent().getBooleanExtra(ALLOW_BACK, false);
        titleBar.setFinishActivity(this);
        titleBar.setBackVisibility(allowBack);

        // With back disabled, the title action becomes a logout. It clears the session, opens
        // login and finishes HomeActivity.
        if (!allowBack) {
            titleBar.setActionText("退出登录");
            titleBar.setActionTextVisibility(true);
            titleBar.setOnActionListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserManager.getInstance().onLogout();
                    PageManager.openLoginPage(JoinOrCreateCompanyGuideActivity.this);
                    ActivityManager.getInstance().finishActivity(HomeActivity.class);
                }
            });
        }

        //请求企业信息接口

        UserManager.getInstance().requestAndPostUserAuthInfo();

    }


    //设置@Subscribe注解并且只用一个参数来表示他将在接收到其他部分的Post事件时被调用。
    @Subscribe
    public void refreshAuthInfo(AuthEnticateInfoEntity authenticateInfoEntity) {
        // Decision order: a role-0 invite comes first. Next is an existing company, then a company
        // certification, then a join request. If none of these apply, the page stays for the user
        // to choose.
        if (authenticateInfoEntity == null) {
            return;
        }
        if (authenticateInfoEntity.getUcInvite() != null && !authenticateInfoEntity.getUcInvite().isEmpty()) {
            inviteEntityList = authenticateInfoEntity.getUcInvite();
            if (inviteEntityList != null) {
                boolean isInvitingFriend = false;
                for (AuthEnticateInfoEntity.UcInviteEntity inviteEntity : inviteEntityList) {
                    // One role-0 invite anywhere in the list is enough to start the dialog flow.
                    // refreshInviteView then skips the other roles itself.
                    if (inviteEntity.getCompanyRole() == 0) {
                        isInvitingFriend = true;
                        break;
                    }
                }
                if (isInvitingFriend) {
                    refreshInviteView();
                    return;
                }
            }
        }

        // A user who already has a company goes straight to the home page.
        if (authenticateInfoEntity.getUcCompany() != null) {

            PageManager.openHomePage(mContext);
            finish();

        } else {
            if (authenticateInfoEntity.getUcCompanyAc() != null) {
                AuthEnticateInfoEntity.UcCompanyAcEntity ucCompanyAc = authenticateInfoEntity.getUcCompanyAc();

                // Status 1 only shows the failure reason and falls through to the join check
                // below. For example, a certification with status 1 and a join request with status
                // 0 shows the toast, then opens home. Any other certification status opens home at
                // once.
                if (ucCompanyAc.getStatus() == 1) {
                    ToastUtils.showToast(MyApplication.getInstance(), "您的认证信息未通过，原因是：" + ucCompanyAc.getFailMessage());
                } else {

                    PageManager.openHomePage(mContext);
                    finish();
                    return;

                }
            }
            if (authenticateInfoEntity.getUcJoinCompany() != null) {


                AuthEnticateInfoEntity.UcJoinCompanyEntity ucJoinCompanyEntity = authenticateInfoEntity.getUcJoinCompany();

                // Status 1 means the join was refused, and the user stays here to pick again. Any
                // other status leaves for the home page.
                if (ucJoinCompanyEntity.getStatus() == 1) {

                    ToastUtils.showToast(MyApplication.getInstance(), "您加入【" + ucJoinCompanyEntity.getCompanyName() + "】被拒绝");

                } else {
                    PageManager.openHomePage(mContext);
                    finish();

                }


            }
        }



    }

    /**
     * Shows the dialog for the first role-0 invite at or after currentInvitePosition. For example,
     * with invites [role 1, role 0 "A"], position 0 is skipped and the dialog shows "A". Once the
     * position reaches the list size, nothing more is shown. An empty company name also ends the
     * flow with no dialog and no skip.
     */
    private void refreshInviteView() {
        if (currentInvitePosition >= inviteEntityList.size())
            return;
        AuthEnticateInfoEntity.UcInviteEntity ucInviteEntity = inviteEntityList.get(currentInvitePosition);
        if (ucInviteEntity == null || ucInviteEntity.getCompanyRole() != 0) {
            currentInvitePosition++;
            refreshInviteView();
            return;
        }


        String inviteCompanyName = ucInviteEntity.getCompanyName();
        if (TextUtils.isEmpty(inviteCompanyName))
            return;

        showInvitationDialog(inviteCompanyName);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);

    }

    private void showInvitationDialog(String name) {

        // The dialog cannot be cancelled, so the user must either agree or refuse.
        new AlertDialog.Builder(mContext).setTitle("提示").setMessage(name + "邀您成为该企业用户！")
                .setCancelable(false)
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {


                        submitInvite();


                    }
                }).setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                //拒绝
                refuseInvite();

            }
        }).show();


    }

    //处理邀请数据

    private void submitInvite() {

        showProgressDialog();
        // Uses the same position that refreshInviteView just showed, so the request and the dialog
        // refer to the same invite.
        AuthEnticateInfoEntity.UcInviteEntity ucInviteEntity = inviteEntityList.get(currentInvitePosition);
        // Accepting and refusing use the same request. Only the ACCEPT or REJECT string differs.
        RequestManager.acceptInvite(ucInviteEntity.getCompanyId(), ucInviteEntity.getId(), ACCEPT, new HttpRequestCallBack() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                dismissProgressDialog();

                // The position is passed on so the next page can find the same invite by index in
                // the auth info it reads from UserManager.
                PageManager.openInviteUserInfoPage(mContext,currentInvitePosition);
                finish();

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Nothing advances on error, so the same invite is offered again.
                dismissProgressDialog();
                ToastUtils.showToast(MyApplication.getInstance(), errorMsg);
                refreshInviteView();

            }
        });


    }


    private void refuseInvite() {

        showProgressDialog();
        AuthEnticateInfoEntity.UcInviteEntity ucInviteEntity = inviteEntityList.get(currentInvitePosition);
        RequestManager.acceptInvite(ucInviteEntity.getCompanyId(), ucInviteEntity.getId(), REJECT, new HttpRequestCallBack() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                // The position advances before the refresh, so the next pending invite is offered.
                // If no invite remains, the dialogs stop.
                currentInvitePosition++;
                dismissProgressDialog();

                refreshInviteView();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Unlike success, the position is not advanced, so the same invitation appears
                // again.
                refreshInviteView();
                dismissProgressDialog();


            }
        });


    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_join_or_create_company_guide;
    }

    @OnClick({R.id.img_certification, R.id.tv_certification, R.id.img_join, R.id.tv_join})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The icon and its label share each target. Certification opens company editing, and
            // join opens the join page.
            case R.id.img_certification:
            case R.id.tv_certification:

                PageManager.openCompanyInfoEditPage(mContext);
                break;
            case R.id.img_join:
            case R.id.tv_join:
                PageManager.openCompanyJoinPage(mContext);
                break;
            default:
                break;

        }
    }


    @Override
    public void onBackPressed() {
        // When allowBack is false, the press is ignored rather than passed to the default
        // handling.
        if (allowBack)
            super.onBackPressed();
    }


}
