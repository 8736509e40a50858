/*
 * Launch screen that holds the user here until three things are true: a one-second delay has
 * passed, the storage permissions (and, on Android 6.0 exactly, the write-settings permission) are
 * granted, and UpdateManager reports no update dialog. initData starts a company-type dictionary
 * fetch, the permission check and user-auth loading. The delay callback, onResume and a passing
 * permission check each call gotoNextPage, so whichever of them comes last performs the
 * navigation. Denied permissions lead through a dialog or a system settings screen, and each
 * return re-enters initPermission until the check passes or the user exits.
 */
package com.galtedex.ship_cargo.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;

import butterknife.BindView;

import com.galtedex.commonlib.util.DataCacheUtils;
import com.galtedex.commonlib.util.PermissionUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.common.DictListRspEntity;
import com.galtedex.ship_cargo.manager.ActivityManager;
import com.galtedex.ship_cargo.manager.ChatManager;
import com.galtedex.ship_cargo.manager.DictManager;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.SPManager;
import com.galtedex.ship_cargo.manager.UpdateManager;
import com.galtedex.ship_cargo.manager.UserManager;
import com.galtedex.ship_cargo.model.db.DemoHelper;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;

public class LauncherActivity extends BaseActivity {
    /**
     * Request code for the general settings screen opened from the no-permission dialog;
     * onActivityResult rechecks permissions when that screen returns.
     */
    private static int SETTING_REQUEST_CODE = 1001;
    /**
     * Request code for the write-settings screen; onActivityResult compares against the literal 2,
     * which equals this value.
     */
    private static final int REQUEST_CODE_WRITE_SETTINGS = 2;
    /**
     * Minimum time in milliseconds the launch image stays up, passed to postDelayed in initView.
     */
    private static long DELAY_TIME = 1000;

    /**
     * Both flags must be true before gotoNextPage navigates; they are only ever set to true, never
     * reset.
     */
    private boolean isDelayOver = false;
    private boolean isGrantedPermission = false;

    @BindView(R.id.iv_launcher)
    ImageView ivLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before calling super.onCreate so the value is already in place while the base class
        // creates the screen.
        isFullScreen = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        requestCompanyType();
        initPermission();
        initUserInfo();
    }

    private void initUserInfo() {
        UserManager.getInstance().initUserAuthInfo(this);
    }

    private void requestCompanyType() {
        DictManager.getInstance().getDictList(mContext, DictManager.DictCode.CompanyType, new HttpRequestCallBack<DictListRspEntity>() {
            @Override
            public void onSuccess(DictListRspEntity baseEntity) {
                // Caches the company-type list; a failed request is ignored and does not hold up
                // navigation.
                DataCacheUtils.saveListCache(mContext, baseEntity.getDictEntityList());
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }

    @Override
    protected void initView() {
        // Posting on the image view runs the callback on the UI thread after DELAY_TIME; it marks
        // the delay as over and tries to navigate, which still waits if permission is pending.
        ivLauncher.postDelayed(new Runnable() {
            @Override
            public void run() {
                isDelayOver = true;
                gotoNextPage();
            }
        }, DELAY_TIME);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-attempts navigation every time the screen comes back to the foreground, for example
        // after a settings screen opened from here closes.
        gotoNextPage();
    }

    private void initPermission() {
        if (PermissionUtils.checkPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)
                && PermissionUtils.checkPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Only API 23 exactly gets this extra check; if the permission is missing, the system
            // screen opens and the method returns before setting the flag, to rerun from
            // onActivityResult.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {//6.0 上申请写设置权限
                if (!Settings.System.canWrite(this)) {
                    requestWriteSettings();
                    return;
                }
            }
            // The flag is set before gotoNextPage so the permission gate is already open when it
            // checks.
            isGrantedPermission = true;
            ChatManager.getInstance().init();
            DemoHelper.getInstance().init(this);
            gotoNextPage();
        } else {
            // The user's answer is handled in onRequestPermissionsResult, which reruns this method
            // only when nothing was denied.
            PermissionUtils.requestMultiPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    null);
        }
    }

    private void requestWriteSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        // The package: URI opens the write-settings page for this app rather than the general
        // list.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, REQUEST_CODE_WRITE_SETTINGS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any single denial shows the blocking dialog. An empty grantResults array, as when the
        // request is interrupted, passes the loop and reruns initPermission, which asks again.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                showNoPermissionDialog();
                return;
            }
        }
        initPermission();
    }

    private void showNoPermissionDialog() {
        // Skips the dialog when there is no context or the activity is already finishing.
        if (mContext == null || isFinishing()) return;
        // Not cancellable, so the user must either open system settings, after which
        // onActivityResult rechecks, or exit through ActivityManager.
        new AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage("请授予船运帮内存读取权限！")
                .setCancelable(false)
                .setNegativeButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivityForResult(new Intent(Settings.ACTION_SETTINGS), SETTING_REQUEST_CODE);
                    }
                })
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityManager.getInstance().exit();
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SETTING_REQUEST_CODE) {
            initPermission();
        } else if (requestCode == 2) {
            initPermission();
        }
    }

    public void gotoNextPage() {
        // Returns quietly until all gates are open; every branch below opens exactly one page and
        // finishes the launcher.
        if (!isDelayOver || !isGrantedPermission || UpdateManager.getInstance().isShowUpdateDialog())
            return;
        // A stored version_code below 7545, including the -1 default when nothing is stored, shows
        // the introduction page and stores 7545 so later launches skip it; e.g. stored 7540 leads
        // to the intro, stored 7545 goes on to the login checks.
        if (7545 > SPManager.getInstance().getInteger("version_code", -1)) {
            SPManager.getInstance().saveInteger("version_code", 7545);
            PageManager.openIntroducePage(mContext);
            finish();
        } else if (UserManager.getInstance().isLogin()) {
            if (UserManager.getInstance().isAuthForCompany()) {
                PageManager.openHomePage(mContext);
                finish();
            } else {
                PageManager.openJoinOrAddCompanyPage(mContext, false);
                finish();
            }
        } else {
            PageManager.openLoginPage(mContext);
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    public void onBackPressed() {
    }
}
