/*
 * Shows the settings menu and sends each row to its target through PageManager: the account,
 * notice, help and about pages, a web page for the service protocol, and a confirm dialog for
 * logging out. A long press on the title bar's blank action text opens a test page.
 */
package com.galtedex.ship_cargo.ui.activity.setting;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.manager.ActivityManager;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.UserManager;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.activity.HomeActivity;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class SettingActivity extends BaseActivity {


    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.ll_set_account)
    RelativeLayout llSetAccount;
    @BindView(R.id.ll_set_notice)
    RelativeLayout llSetNotice;
    @BindView(R.id.ll_set_help)
    RelativeLayout llSetHelp;
    @BindView(R.id.ll_set_about)
    RelativeLayout llSetAbout;
    @BindView(R.id.ll_set_protocol)
    RelativeLayout llSetProtocol;
    @BindView(R.id.set_Cancellation)
    RelativeLayout setCancellation;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mytitlebar.setTitle(R.string.mine_set);
        mytitlebar.setFinishActivity(this);
        // The action text is set to spaces only, so it shows nothing but still has a touchable
        // area for the long-click listener below.
        mytitlebar.setActionText("      ");
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.getActionText().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                PageManager.openTestPage(mContext);
                // Returning true consumes the long press, so no normal click follows it.
                return true;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set;
    }

    /**
     * One handler serves all six rows; the clicked view's id picks the target, and any other id
     * does nothing.
     */
    @OnClick({R.id.ll_set_account, R.id.ll_set_notice, R.id.ll_set_help, R.id.ll_set_about, R.id.ll_set_protocol, R.id
            .set_Cancellation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_set_account:
                PageManager.openAccountPage(mContext);
                break;
            case R.id.ll_set_notice:
                PageManager.openNoticePage(mContext);
                break;
            case R.id.ll_set_help:
                PageManager.openHelpPage(mContext);
                break;
            case R.id.ll_set_about:
                PageManager.openAboutOurPage(mContext);
                break;
            case R.id.ll_set_protocol:
                PageManager.openWebViewPage(mContext, "服务协议", HttpUrlConstants.PAGE_URL.PROTOCOL_URL, false);
                break;
            case R.id.set_Cancellation:
                showLogoutDialog();
                break;
        }
    }

    private void showLogoutDialog() {
        // setCancelable(true) lets a back press dismiss the dialog, just as the negative button
        // does, which runs no action.
        new AlertDialog.Builder(mContext)
                .setCancelable(true)
                .setTitle("确定退出？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The session is cleared first, then the login page is opened, then
                        // HomeActivity and this page are finished, so neither stays under the
                        // login page.
                        UserManager.getInstance().onLogout();
                        PageManager.openLoginPage(mContext);
                        ActivityManager.getInstance().finishActivity(HomeActivity.class);
                        finish();
                    }
                })
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick()
    public void onViewClicked() {
    }
}
