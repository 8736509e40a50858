package com.galtedex.ship_cargo.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;

import java.io.File;
import java.util.List;

/**
 * Small helpers shared by the app's screens and managers.
 */
public class ShipUtils {

    /** The app's FileProvider (declared in the manifest). */
    public static final String FILE_PROVIDER_AUTHORITY = "com.galtedex.ship_cargo.fileprovider";

    private ShipUtils() {
    }

    /**
     * @return the number in the text (trimmed), or defaultValue for null, empty or not a number
     */
    public static long string2Long(String text, long defaultValue) {
        if (TextUtils.isEmpty(text)) {
            return defaultValue;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * @return the number in the text (trimmed), or defaultValue for null, empty or not a number
     */
    public static int string2Integer(String text, int defaultValue) {
        if (TextUtils.isEmpty(text)) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Hides the soft keyboard of the activity (no-op for another context).
     */
    public static void closeKeybox(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Puts one page of a paged list into its adapter: page 1 replaces the rows, a later page is
     * appended ("没有更多数据" when it is empty).
     *
     * @param list    the page from the server (null counts as empty)
     * @param pageNum the page that was asked for
     * @return the page to ask for next: pageNum + 1 after a non-empty page, else pageNum
     */
    public static <T> int processPage(Context context, List<T> list, BaseListAdapter<T> adapter, int pageNum) {
        boolean empty = list == null || list.isEmpty();
        if (pageNum == 1) {
            adapter.setData(list);
        } else {
            adapter.addData(list);
            if (empty && context != null) {
                ToastUtils.showToast(context, "没有更多数据");
            }
        }
        return empty ? pageNum : pageNum + 1;
    }

    /**
     * Opens the system installer for a downloaded APK.
     *
     * @param filePath the APK on this device
     */
    public static void startToInstallAPK(Context context, String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            LogUtils.e("startToInstallAPK: no file " + filePath);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
