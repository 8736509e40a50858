package com.galtedex.commonlib.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions. requestPermission asks for one permission named by its request code
 * (the index in the table below); requestMultiPermissions asks for several at once under
 * CODE_MULTI_PERMISSION. The activity forwards onRequestPermissionsResult to
 * requestPermissionsResult, which calls the PermissionGrant when the permission was granted.
 */
public class PermissionUtils {

    public static final int CODE_RECORD_AUDIO = 0;
    public static final int CODE_GET_ACCOUNTS = 1;
    public static final int CODE_READ_PHONE_STATE = 2;
    public static final int CODE_CALL_PHONE = 3;
    public static final int CODE_CAMERA = 4;
    public static final int CODE_ACCESS_FINE_LOCATION = 5;
    public static final int CODE_ACCESS_COARSE_LOCATION = 6;
    public static final int CODE_READ_EXTERNAL_STORAGE = 7;
    public static final int CODE_WRITE_EXTERNAL_STORAGE = 8;
    /**
     * Asked for right after an SMS code was requested, so the code can be read from the inbox.
     */
    public static final int CODE_READ_SMS = 9;
    public static final int CODE_MULTI_PERMISSION = 100;

    /**
     * Indexed by the request codes above.
     */
    private static final String[] REQUEST_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.GET_ACCOUNTS,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_SMS
    };

    /**
     * Shown when a permission was refused, by the same index.
     */
    private static final String[] PERMISSION_NAMES = {
            "录音", "获取账户", "读取手机状态", "拨打电话", "相机", "定位", "定位", "读取存储", "写入存储", "读取短信"
    };

    public interface PermissionGrant {
        void onPermissionGranted(int requestCode);
    }

    /**
     * Whether the app holds the permission (always true before Android 6, where permissions are
     * granted at install).
     */
    public static boolean checkPermission(Context context, String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for the permission of requestCode (see the CODE_ constants). When it is already held,
     * grant is called at once; otherwise the system dialog is shown (after a short explanation if
     * the user refused before) and the answer arrives through requestPermissionsResult.
     */
    public static void requestPermission(final Activity activity, final int requestCode, PermissionGrant grant) {
        if (activity == null || requestCode < 0 || requestCode >= REQUEST_PERMISSIONS.length) {
            LogUtils.w("PermissionUtils", "requestPermission(): illegal request code " + requestCode);
            return;
        }
        final String permission = REQUEST_PERMISSIONS[requestCode];
        if (checkPermission(activity, permission)) {
            if (grant != null) {
                grant.onPermissionGranted(requestCode);
            }
            return;
        }
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            showMessage(activity, "需要" + PERMISSION_NAMES[requestCode] + "权限才能使用此功能",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
                        }
                    });
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }
    }

    /**
     * Asks for all of the permissions not yet held, under CODE_MULTI_PERMISSION. When all are
     * held already, grant (if any) is called at once.
     */
    public static void requestMultiPermissions(Activity activity, String[] permissions, PermissionGrant grant) {
        List<String> missing = new ArrayList<>();
        if (permissions != null) {
            for (String permission : permissions) {
                if (!checkPermission(activity, permission)) {
                    missing.add(permission);
                }
            }
        }
        if (missing.isEmpty()) {
            if (grant != null) {
                grant.onPermissionGranted(CODE_MULTI_PERMISSION);
            }
            return;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[missing.size()]),
                CODE_MULTI_PERMISSION);
    }

    /**
     * To be called from the activity's onRequestPermissionsResult. Calls grant when everything
     * asked for under requestCode was granted; otherwise offers the app's settings page, where the
     * user can still allow it. Codes this class did not use are ignored.
     */
    public static void requestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                                int[] grantResults, PermissionGrant grant) {
        if (activity == null) {
            return;
        }
        if (requestCode != CODE_MULTI_PERMISSION
                && (requestCode < 0 || requestCode >= REQUEST_PERMISSIONS.length)) {
            return;
        }
        if (grantResults == null || grantResults.length == 0) {
            // The request was interrupted; nothing was decided.
            return;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions != null && i < permissions.length ? permissions[i] : "");
            }
        }
        if (denied.isEmpty()) {
            if (grant != null) {
                grant.onPermissionGranted(requestCode);
            }
            return;
        }
        String name = requestCode == CODE_MULTI_PERMISSION ? "相关" : PERMISSION_NAMES[requestCode];
        openSettingActivity(activity, "您拒绝了" + name + "权限，可以到设置中开启");
    }

    private static void openSettingActivity(final Activity activity, String message) {
        showMessage(activity, message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        });
    }

    private static void showMessage(Activity activity, String message, DialogInterface.OnClickListener okListener) {
        if (activity.isFinishing()) {
            return;
        }
        new android.app.AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("确定", okListener)
                .setNegativeButton("取消", null)
                .create()
                .show();
    }
}
