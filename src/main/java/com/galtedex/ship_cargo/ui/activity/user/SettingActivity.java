/*
 * Shows the settings screen, a list of rows that each open another page through PageManager, plus
 * a logout row guarded by a confirmation dialog. A long press on the blank title-bar action text
 * opens a test page. Logging out clears the user session, opens login and closes the home screen
 * and this screen.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.manager.ActivityManager;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.UserManager;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.activity.HomeActivity;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

/**
 * 系统设置
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.ll_set_notice)
    RelativeLayout llSetNotice;
    @BindView(R.id.ll_set_protocol)
    RelativeLayout llSetProtocol;
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.ll_set_about)
    RelativeLayout llSetAbout;
    @BindView(R.id.set_Cancellation)
    RelativeLayout setCancellation;
    @BindView(R.id.ll_set_account)
    RelativeLayout llSetAccount;
    @BindView(R.id.ll_set_help)
    RelativeLayout llSetHelp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
       return R.layout.activity_set;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mytitlebar.setTitle(R.string.mine_set);
        mytitlebar.setFinishActivity(this);
        // The action text is set to spaces and made visible, so it takes up space as a long-press
        // target with nothing shown.
        mytitlebar.setActionText("      ");
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.getActionText().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                PageManager.openTestPage(mContext);
                // Returning true consumes the long press, so no click is delivered afterwards.
                return true;
            }
        });
    }

    /**
     * One handler covers the six bound rows, telling them apart by view id.
     */
    @OnClick({R.id.ll_set_notice, R.id.ll_set_account,R.id.ll_set_help,
      R.id.ll_set_about, R.id.ll_set_protocol, R.id.set_Cancellation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_set_notice:
                PageManager.openNoticePage(mContext);
                break;
            case R.id.ll_set_account:
                PageManager.openAccountPage(mContext);
                break;
            case R.id.ll_set_help:
                PageManager.openHelpPage(mContext);
                break;
            case R.id.ll_set_about:
                PageManager.openAboutOurPage(mContext);
                break;
            case R.id.ll_set_protocol:
                // The protocol page is a web view opened with a fixed title and address.
                PageManager.openWebViewPage(mContext, "服务协议", "http://cargo-app.example/static/qa/service.html");
                break;
            case R.id.set_Cancellation:
                showLogoutDialog();
                break;
        }
    }

    private void showLogoutDialog() {
        // The negative button's empty listener only lets the dialog close; cancelable true also
        // lets back or an outside tap dismiss it without logging out.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setCancelable(true)
                .setTitle("确定退出？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The session is cleared before the login page opens, then the home
                        // activity and this one are finished.
                        UserManager.getInstance().onLogout();
                        PageManager.openLoginPage(mContext);
                        ActivityManager.getInstance().finishActivity(HomeActivity.class);
                        finish();
                    }
                });
        builder.show();
    }

    public void onViewClicked() {
    }
}
