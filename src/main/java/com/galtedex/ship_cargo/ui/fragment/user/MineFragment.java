/*
 * Builds the "我的" page: a header with the user's avatar, phone and position, and a list of entries
 * that open other pages through PageManager. refreshView draws everything from UserManager's
 * cached data. When the fragment becomes visible it asks UserManager to fetch and post fresh user
 * info, and the Otto subscriber redraws once that UserInfoEntity arrives on the event bus. Bus
 * registration happens in initView and is undone in onDestroyView. The "船小秘" entry first requests
 * a chat account, then opens a chat with it.
 */
package com.galtedex.ship_cargo.ui.fragment.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.chat.ImChatUserInfoEntity;
import com.galtedex.ship_cargo.entity.user.UserInfoEntity;
import com.galtedex.ship_cargo.manager.EventBusManager;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.manager.UserManager;
import com.galtedex.ship_cargo.model.db.DemoDBManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.panel.PanelHomeActivity;
import com.galtedex.ship_cargo.ui.fragment.BaseFragment;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.TitleBar;
import com.galtedex.ship_cargo.util.StringUtils;

/**
 * 我的
 */
public class MineFragment extends BaseFragment implements ShipEmptyView.OnReloadListener {
    @BindView(R.id.mine_fragment_Head_portrait)
    ImageView mineFragmentHeadPortrait;
    @BindView(R.id.tv_mine_fragment_username)
    TextView tvMineFragmentUsername;
    @BindView(R.id.tv_mine_fragment_position)
    TextView tvMineFragmentPosition;
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.mine_Jurisdiction)
    RelativeLayout mineJurisdiction;
    @BindView(R.id.mine_settings)
    RelativeLayout mineSettings;
    @BindView(R.id.tv_mine_personal)
    RelativeLayout tvMinePersonal;
    @BindView(R.id.rl_mine_my_pallet)
    RelativeLayout rlMineMyPallet;
    @BindView(R.id.rl_mine_my_waybill)
    RelativeLayout rlMineMyWaybill;
    @BindView(R.id.mine_safety_fill)
    ImageView mineSafetyFill;
    @BindView(R.id.mine_cooperative_partner)
    LinearLayout mineCooperativePartner;
    @BindView(R.id.mine_user_mycompany)
    LinearLayout mineUserMycompany;
    /**
     * Bound to ll_user_mycompany; shown or hidden together with linePermission and rlMineMyPallet,
     * depending on whether company info exists.
     */
    @BindView(R.id.ll_user_mycompany)
    LinearLayout llPermissionLayout;
    @BindView(R.id.mine_permission_line)
    View linePermission;
    @BindView(R.id.mine_setting_fill)
    ImageView mineSettingFill;
    /**
     * Bound to mine_good_friend_management; refreshView makes it visible only for account type 1.
     */
    @BindView(R.id.mine_good_friend_management)
    LinearLayout userManagerLayout;

    @Override
    protected int getLayoutRes() {
        return R.layout.mine_fragment;
    }

    @Override
    public void setBundle(Bundle bundle) {

    }

    @Override
    protected void initView(View rootView) {
        // Registered here and unregistered in onDestroyView, so each created view holds one
        // registration; onUserInfoUpdate fires only between those two calls.
        EventBusManager.getInstance().register(this);
        mytitlebar.setTitle("我的");
        refreshView();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusManager.getInstance().unregister(this);
    }

    /**
     * Reads only cached data from UserManager and sends no request, so it can run on every event
     * or reload.
     */
    private void refreshView() {
        ImageLoader.load(mContext, mineFragmentHeadPortrait, UserManager.getInstance().getHeadUrl(), R.mipmap.avatar);
        //绑定手机号
        tvMineFragmentUsername.setText(UserManager.getInstance().getPhone());
        //绑定职位
        tvMineFragmentPosition.setText(UserManager.getInstance().getPosition());
        //没有企业信息
        if (UserManager.getInstance().getUserInfo().getUcCompany() == null) {
            // Without company info, the permission block, its divider and the pallet entry are
            // hidden; userManagerLayout keeps whatever visibility it already had.
            llPermissionLayout.setVisibility(View.GONE);
            linePermission.setVisibility(View.GONE);
            rlMineMyPallet.setVisibility(View.GONE);
        } else {
            llPermissionLayout.setVisibility(View.VISIBLE);
            linePermission.setVisibility(View.VISIBLE);
            rlMineMyPallet.setVisibility(View.VISIBLE);
            // Defaults to 0 when UcUser is missing, which hides user management as for a
            // sub-account.
            int accountType = 0;
            if (UserManager.getInstance().getUserInfo().getUcUser() != null) {
                accountType = UserManager.getInstance().getUserInfo().getUcUser().getAccountType();
            }
            // Values other than 0 and 1 leave userManagerLayout's visibility unchanged.
            switch (accountType) {
                case 0:
                    //子账号
                    userManagerLayout.setVisibility(View.GONE);
                    break;
                case 1:
                    //主账号
                    userManagerLayout.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment is shown, a new request goes out; its result reaches
        // onUserInfoUpdate through the event bus, not through a return value.
        if (isVisibleToUser) {
            UserManager.getInstance().requestAndPostUserInfo();
        }
    }

    /**
     * Otto calls this for each posted UserInfoEntity while registered; the payload itself is not
     * read, and the view is rebuilt from UserManager's cache.
     */
    @Subscribe
    public void onUserInfoUpdate(UserInfoEntity userInfoEntity) {
        refreshView();
    }

    /**
     * 我的界面的点击事件
     *
     * @param view
     */
    @OnClick({R.id.mine_Jurisdiction, R.id.mine_cooperative_partner, R.id.mine_good_friend_management, R.id.mine_settings, R.id.tv_mine_personal,
            R.id.rl_mine_my_pallet, R.id.rl_mine_my_waybill, R.id.rl_setting_secretary, R.id.mine_user_mycompany, R.id.mine_settings_leaderboards})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_cooperative_partner:
                //我的合作伙伴
                PageManager.openPartnerPage(getActivity());
                break;
            case R.id.mine_Jurisdiction:
                //权限管理
                PageManager.openMyAuthorityPage(getActivity());
                break;
            case R.id.rl_mine_my_pallet:
                //我的货盘
                PageManager.openPanelHomePage(getActivity(), PanelHomeActivity.PANEL_NOT_NEGOTIATE);
                break;
            case R.id.rl_mine_my_waybill:
                //我的运单
                PageManager.openWaybillActivity(mContext);
                break;
            case R.id.mine_settings:
                // 设置
                PageManager.openSetPage(getActivity());
                break;
            case R.id.tv_mine_personal:
                //个人基本信息
                PageManager.openPersonalPage(getActivity());
                break;
            case R.id.mine_settings_leaderboards:
                //排行榜
                break;
            case R.id.rl_setting_secretary:
                //船小秘
                requestShipMiInfo();
                break;
            case R.id.mine_user_mycompany:
                //我的企业
                PageManager.openMyCompanyDetailsPage(getActivity());
                break;
            case R.id.mine_good_friend_management:
                //用户管理
                PageManager.openUserManagementPage(getActivity());
                break;
        }
    }

    /**
     * 错误页重加载回调处理
     */
    @Override
    public void reload() {
        // Called by ShipEmptyView's retry; redraws from cached data without issuing a new request.
        refreshView();
    }

    private void requestShipMiInfo() {
        // The dialog is closed in either callback, but only while mContext is non-null.
        showProgressDialog();
        RequestManager.imChatMiUserInfo(new HttpRequestCallBack<ImChatUserInfoEntity>() {
            @Override
            public void onSuccess(ImChatUserInfoEntity entity) {
                // Both callbacks do nothing when mContext is null.
                if (mContext != null) {
                    dismissProgressDialog();
                    String userName = StringUtils.getInfostr(entity.getChatUserName());
                    String headUrl = StringUtils.getInfostr(entity.getHeadUrl());
                    String name = StringUtils.getInfostr(entity.getUserName());
                    // An empty chat user name means the account cannot be used: the user sees a
                    // toast and no chat opens.
                    if(!userName.equals("")) {
                        // The contact's name and avatar are stored locally under the chat user
                        // name before the chat page opens.
                        DemoDBManager.getInstance().saveUserInfo(userName, name, headUrl);
                        PageManager.openChatActivity(mContext, false, userName);
                    }else{
                        ToastUtils.showToast(mContext, "船小秘暂不能使用");
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (mContext != null) {
                    dismissProgressDialog();
                }
            }
        });
    }
}
