/*
 * Shows three styled toasts: a plain one, a success one and a failure one. Each is built once from
 * a layout and cached in static fields together with its message TextView. Each public show method
 * checks whether it runs on the main looper, and either shows the toast directly or posts the same
 * work to a main-looper Handler, so the cached views are only touched from the main thread. The
 * first show of a kind inflates its toast with the caller's Context, and later shows just replace
 * the text and call show again on the same Toast. dismissToast cancels and drops all three, so the
 * next show rebuilds them.
 */
package com.galtedex.commonlib.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galtedex.commonlib.R;

/**
 * Toast工具类 ：单例模式
 */

public class ToastUtils {

    /**
     * Null until first shown, and null again after dismissToast. Each Toast is paired with the
     * TextView on the next line, which its show method writes into.
     */
    private static Toast commonToast, successToast, failToast;
    private static TextView commonToastText, successToastText, failToastText;

    public static void showToast(final Context context, final String msg) {
        // Toast views must be touched on the UI thread, so calls from other threads are reposted
        // to the main looper with the same context and message.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showToastInMainThread(context, msg);
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                public void run() {
                    showToastInMainThread(context, msg);
                }
            });
        }
    }

    /**
     * 该方法应该在主线程中运行
     */
    private static void showToastInMainThread(Context context, String msg) {
        // Creation happens once; the instance and its TextView are reused on later calls until
        // dismissToast clears them.
        if (commonToast == null) {
            commonToast = createToast(context);
        }
        commonToastText.setText(msg);
        commonToast.show();
    }

    /**
     * 创建toast
     *
     * @param context
     */
    private static Toast createToast(Context context) {
        // Assigns both the toast field and commonToastText, which showToastInMainThread relies on
        // right after this returns.
        commonToast = new Toast(context);
        View view = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
        commonToastText = (TextView) view.findViewById(R.id.message);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int height = wm.getDefaultDisplay().getHeight();//屏幕高度
        // Centred on screen with no offset, and LENGTH_SHORT for every show.
        commonToast.setGravity(Gravity.CENTER | Gravity.CENTER_HORIZONTAL, 0, 0);
        commonToast.setDuration(Toast.LENGTH_SHORT);
        commonToast.setView(view);
        return commonToast;
    }

    /**
     * 显示成功的Toast图表单
     *
     * @param context 上下文
     * @param msg     消息
     */
    public static void showSuccessToast(final Context context, final String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showSuccessToastInMainThread(context, msg);
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                public void run() {
                    showSuccessToastInMainThread(context, msg);
                }
            });
        }
    }

    /**
     * 该方法应该在主线程中运行
     */
    private static void showSuccessToastInMainThread(Context context, String msg) {
        // Same lazy create-then-reuse pattern as the plain toast, using the success layout and
        // successToastText.
        if (successToast == null) {
            successToast = createSuccessToast(context);
        }
        successToastText.setText(msg);
        successToast.show();
    }

    /**
     * 成功操作的toast
     */
    private static Toast createSuccessToast(Context context) {
        successToast = new Toast(context);
        View view = LayoutInflater.from(context).inflate(R.layout.toast_success_layout, null);
        LinearLayout toastImgSuccess = (LinearLayout) view.findViewById(R.id.toast_img_success);
        successToastText = (TextView) view.findViewById(R.id.message);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int height = wm.getDefaultDisplay().getHeight();//屏幕高度
        int width = wm.getDefaultDisplay().getWidth();
        successToast.setGravity(Gravity.CENTER | Gravity.CENTER_HORIZONTAL, 0, 0);
        successToast.setDuration(Toast.LENGTH_SHORT);

        // The image container is sized to 40% of the display width, e.g. 432 px on a 1080 px wide
        // screen.
        ViewGroup.LayoutParams lp = toastImgSuccess.getLayoutParams();
        lp.width = (int) (width * 0.4);
        toastImgSuccess.setLayoutParams(lp);

        successToast.setView(view);
        return successToast;
    }

    /**
     * 显示失败的Toast
     *
     * @param context
     * @param msg
     */
    public static void showFloatToast(final Context context, final String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showFloatToastInMainThread(context, msg);
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                public void run() {
                    showFloatToastInMainThread(context, msg);
                }
            });
        }
    }

    /**
     * 该方法应该在主线程中运行
     */
    private static void showFloatToastInMainThread(Context context, String msg) {
        // Same lazy create-then-reuse pattern, using the float layout and failToastText.
        if (failToast == null) {
            failToast = createFloatToast(context);
        }
        failToastText.setText(msg);
        failToast.show();
    }

    /**
     * 失败操作的toast
     *
     * @param context
     * @return
     */
    private static Toast createFloatToast(Context context) {
        failToast = new Toast(context);
        View view = LayoutInflater.from(context).inflate(R.layout.toast_float_layout, null);
        LinearLayout toastImgFloat = (LinearLayout) view.findViewById(R.id.toast_img_float);
        failToastText = (TextView) view.findViewById(R.id.message);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int height = wm.getDefaultDisplay().getHeight();//屏幕高度
        int width = wm.getDefaultDisplay().getWidth();
        failToast.setGravity(Gravity.CENTER | Gravity.CENTER_HORIZONTAL, 0, 0);
        failToast.setDuration(Toast.LENGTH_SHORT);

        ViewGroup.LayoutParams lp = toastImgFloat.getLayoutParams();
        lp.width = (int) (width * 0.4);
        // Unlike the success toast, the image container here also fills its parent's height.
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        toastImgFloat.setLayoutParams(lp);

        failToast.setView(view);
        return failToast;
    }

    /**
     * 在debug模式下使用toast显示一些东西
     *
     * @param context
     * @param message
     */
    public static void showDebugToast(Context context, String message) {
        // Shown only when CommonUtils.getDebugAble returns true for this context; otherwise the
        // call does nothing.
        if (CommonUtils.getDebugAble(context)) {
            ToastUtils.showToast(context, message);
        }
    }

    /**
     * 关闭所有类型的toast
     */
    public static void dismissToast() {
        // Each toast is cancelled and nulled, so the next show of that kind inflates a fresh view
        // from whatever Context is passed then.
        if (commonToast != null) {
            commonToast.cancel();
            commonToast = null;
        }

        if (successToast != null) {
            successToast.cancel();
            successToast = null;
        }

        if (failToast != null) {
            failToast.cancel();
            failToast = null;
        }
    }
}
