/*
 * Checks the server for a newer app version, shows a forced or optional update dialog, and
 * downloads and installs the APK. update() starts the request, parserVersionInfo picks the dialog
 * type, and the dialog's update button calls downLoadAPK. downLoadAPK first calls
 * showNotification, which fills the builder and notifiManager fields that the progress handler and
 * download callbacks reuse. isShowingUpdateDialog is shared by every step and stops a second check
 * from starting while one is pending or on screen. Versions the user skips are stored in SPManager
 * under their version name, so both check paths stay silent for them.
 */
package com.galtedex.ship_cargo.manager;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.MyApplication;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.common.UpdateAppBean;
import com.galtedex.ship_cargo.model.net.OkBaseHttpImpl;
import com.galtedex.ship_cargo.model.net.ReqProgressCallBack;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.activity.LauncherActivity;
import com.galtedex.ship_cargo.ui.widget.ProgressDialog;
import com.galtedex.ship_cargo.util.ShipUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @ClassName: UpdateManager.java
 * @Description: 用户更新管理
 */
public class UpdateManager {
    /**
     * The literal 001 is octal and equals 1, the same id the handler posts progress under.
     */
    private int notificationId = 001;                                //通知Id
    private Notification notification;                                //下载通知提示栏
    private NotificationManager notifiManager;                        //通知管理
    private NotificationCompat.Builder builder;

    /**
     * Set by enqueue in download(); CompleteReceiver ignores completion broadcasts carrying any
     * other id.
     */
    private long currentDownloadId = 0;                                //downmanager下载返回ID

    private String currentDownloadPath = "";                                //当前下载地址

    /**
     * Set before the request starts. It is cleared on request error, when no dialog is needed, on
     * skip or update, and when the download finishes.
     */
    private boolean isShowingUpdateDialog = false;                        //当前升级弹窗是否正在显示
    /**
     * Time of the last forwarded progress update; onProgress only passes progress on once more
     * than 500 ms have passed.
     */
    private long beforeTime;                                            //用于限制进度刷新UI频率 （后台下载进度更新时间500毫秒）

    /**
     * Holder-class singleton: InstanceMaker is initialised once, on first access, so every caller
     * shares one instance.
     */
    public static UpdateManager getInstance() {
        return InstanceMaker.mInstance;
    }

    private static class InstanceMaker {
        private static UpdateManager mInstance = new UpdateManager();
    }

    public boolean isShowUpdateDialog() {
        return isShowingUpdateDialog;
    }

    public void update(final Context context) {
        // Does nothing while a check or dialog is active, so repeated calls never stack dialogs.
        if (!isShowingUpdateDialog) {
            isShowingUpdateDialog = true;
            RequestManager.appUpdate(new HttpRequestCallBack<UpdateAppBean>() {

                @Override
                public void onSuccess(UpdateAppBean updateApp) {
                    parserVersionInfo(updateApp, context);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    if (context instanceof BaseActivity) {
                        ((BaseActivity) context).dismissProgressDialog();
                    }
                    isShowingUpdateDialog = false;
                }
            });
        }
    }

    /**
     * 检测正常升级策略
     */
    public void processNormalUpdate(String newestVersionName) {

        // A null or empty name skips the check entirely.
        if (!TextUtils.isEmpty(newestVersionName)) {
            int newestVersion = getVersionValue(newestVersionName);        //最新的
            int currentVersion = getVersionValue(MyApplication.getInstance().getVersionName());        //当前版本号

            // Example: "1.2.10" against a current "1.2.5" gives 10210 > 10205, so an update is
            // offered.
            if (newestVersion > currentVersion) {                            //证明需要更新
                // The key is the version name itself, saved true by the "暂不升级" button.
                boolean isShow = SPManager.getInstance().getBoolean(newestVersionName, false);
                if (!isShow) {                        //证明还没有显示过弹窗提示过

                    // parserVersionInfo handles a null context by clearing the flag and returning.
                    update(ActivityManager.getActivity());
                }
            }
        }
    }

    /**
     * 根据1.2.5这种格式转换为一个具体的数字值为对比
     */
    private int getVersionValue(String versionName) {
        // Weighted sum major*10000 + minor*100 + patch, e.g. "1.2.5" gives 10205. Names without
        // exactly three parts give 0. Minor or patch values of 100 or more spill into the next
        // place: "1.100.0" gives 20000, the same as "2.0.0".
        int result = 0;
        // A limit of -1 keeps trailing empty parts, so "1.2." still has three parts, with 0 given
        // as the fallback for the empty one.
        String[] tmp = versionName.split("\\.",-1);
        if (tmp.length == 3) {//确保长度为3，是一个有效的 1.0.0格式
            int first = ShipUtils.string2Integer(tmp[0], 0) * 10000;
            int second = ShipUtils.string2Integer(tmp[1], 0) * 100;
            int third = ShipUtils.string2Integer(tmp[2], 0);
            result = first + second + third;

        }
        return result;
    }

    /**
     * 处理返回值结果进行判断
     *
     * @param updateApp
     */
    private void parserVersionInfo(UpdateAppBean updateApp, final Context context) {

        if (context == null) {        //证明当前页面已经被摧毁不需要显示升级弹窗
            isShowingUpdateDialog = false;
            return;
        }
        final String newestVersionUrl = updateApp.getDownloadUrl();        //最新版本下载链接
        final String newestVersionName = updateApp.getClientVersion();    //最新版本号
        String remark = updateApp.getRemark();                //最新版本的描述
        // Dismisses the host's loading spinner before any dialog appears.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).dismissProgressDialog();
        }
        // Type 1 forces the update and type 2 honours the skip flag. Type 0 and unknown types show
        // nothing and release the guard.
        switch (updateApp.getType()) {
            case 1://强制升级
                showUpdateDialog(context, remark, newestVersionUrl, newestVersionName, true);
                break;
            case 2://正常升级
                boolean isShow = SPManager.getInstance().getBoolean(newestVersionName,
                        false);
                if (!isShow) {
                    showUpdateDialog(context, remark, newestVersionUrl, newestVersionName, false);
                } else {        //证明之前点击过不在提示
                    isShowingUpdateDialog = false;
                }
                break;
            case 0:
            default:
                isShowingUpdateDialog = false;
                break;
        }
    }

    /**
     * 显示更新提示窗口
     */
    private void showUpdateDialog(final Context context, String remark, final String newestVersionUrl, final String newestVersionName, boolean forceUpdate) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("版本更新提示");

        builder.setMessage(remark);
        // The dialog can't be cancelled, so a button press is the only way out; a back-press
        // dismissal would leave isShowingUpdateDialog stuck at true.
        builder.setCancelable(false);
        if (forceUpdate) {
            // In a forced update, exiting the app is the only alternative to updating.
            builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // 退出程序
                    ActivityManager.getInstance().exit();
                }
            });
        } else {
            builder.setNegativeButton("暂不升级", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // 记录该版本，不再提示
                    SPManager.getInstance().saveBoolean(newestVersionName, true);
                    isShowingUpdateDialog = false;

                    // The launcher screen waits on this dialog, so skipping must let it move on.
                    if (context instanceof LauncherActivity) {
                        ((LauncherActivity) context).gotoNextPage();
                    }
                }
            });
        }
        builder.setPositiveButton("更新", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Downloads through downLoadAPK, which manages its own progress dialog and
                // notification.
                downLoadAPK(context, newestVersionUrl);
                dialog.dismiss();
                isShowingUpdateDialog = false;
            }
        });
        builder.create().show();
    }

    /**
     * 使用系统下载管理执行更新
     *
     * @param context
     * @param apkUrl  下载链接
     */
    private void download(Context context, String apkUrl) {
        // CompleteReceiver is registered before enqueue so the completion broadcast is caught.
        if (context != null && context instanceof BaseActivity) {
            ((BaseActivity) context).showProgressDialog(false);
            context.registerReceiver(new CompleteReceiver(), new IntentFilter(
                    DownloadManager.ACTION_DOWNLOAD_COMPLETE)); // 注册广播监听系统的下载完成事件。
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkUrl));

            // Trims anything after the last ".apk", e.g. "app.apk?x=1" becomes "app.apk".
            String fileName = apkUrl.substring(apkUrl.lastIndexOf("/") + 1, apkUrl.length());
            if (!fileName.endsWith(".apk") && fileName.contains(".apk")) {
                fileName = fileName.substring(0, fileName.lastIndexOf(".apk") + 4);
            }
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            // Built to match the request destination, so CompleteReceiver installs the file that
            // was written.
            currentDownloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    + "/" + fileName;
            // 设置通知栏的标题和描述
            request.setTitle("正在下载...");
            request.setDescription("船运帮货主端");

            request.setVisibleInDownloadsUi(true);

            // 下载过程中在通知栏显示
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);


            // If the service is missing, nothing is queued and currentDownloadId keeps its earlier
            // value.
            if (downloadManager != null) {
                currentDownloadId = downloadManager.enqueue(request);
            }
        }
    }

    class CompleteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            long completeDownLoadId = intent.getLongExtra(
                    DownloadManager.EXTRA_DOWNLOAD_ID, -1);

            if (completeDownLoadId == currentDownloadId) {
                LogUtils.d("下载完成，启动安装"
                );
                ToastUtils.showToast(context, "下载完成，启动安装");

                ShipUtils.startToInstallAPK(context, currentDownloadPath);
            }
        }
    }


    private String getApkName(String apkUrl) {
        // With no "/" in the URL, lastIndexOf returns -1 and the whole string is used.
        String fileName = apkUrl.substring(apkUrl.lastIndexOf("/") + 1, apkUrl.length());
        if (!fileName.endsWith(".apk") && fileName.contains(".apk")) {
            fileName = fileName.substring(0, fileName.lastIndexOf(".apk") + 4);
        }
        return fileName;
    }

    private void downLoadAPK(final Context mContext, String url) {
        final ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.showCommonDialog();
        final String fileName = getApkName(url);
        // Must run before the download starts, because the callbacks and handler use builder and
        // notifiManager.
        showNotification(mContext);    //弹出通知
        beforeTime = System.currentTimeMillis();
        //下载APK
        OkBaseHttpImpl.getInstance().downLoad(url, fileName, Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), new ReqProgressCallBack() {
            @Override
            public void onProgress(long total, long current) {
                // Example: current 512 of total 2048 gives 25.
                int progressNum = (int) (current * 100 / total);
                if (System.currentTimeMillis() - beforeTime > 500) {
                    // The percent travels in msg.what. Updates near 100% can be skipped by the
                    // throttle, and onResponse sets the final state.
                    handler.sendEmptyMessage(progressNum);
                    beforeTime = System.currentTimeMillis();
                    progressDialog.setProgress(100, progressNum);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Closes the dialog and removes the progress notification.
                progressDialog.dismiss();
                notifiManager.cancel(notificationId);
                ToastUtils.showToast(mContext, "下载出错啦，请重试");

            }

            @Override
            public void onResponse(Call response, Response response1) throws IOException {
                // Marks the notification complete before it is posted.
                builder.setContentTitle("下载完成")
                        .setContentText("下载进度100%");
                builder.setProgress(100, 100, false);
                progressDialog.dismiss();
                builder.setAutoCancel(true);
                notification = builder.build();
                // Releases the guard so a later check can run.
                isShowingUpdateDialog = false;
                notifiManager.notify(notificationId, notification);
                // Posting and then cancelling at once clears the notification before the installer
                // opens.
                notifiManager.cancel(notificationId);
                // Installs from the same Downloads directory and file name that were passed to
                // downLoad.
                ShipUtils.startToInstallAPK(mContext, Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + fileName);
            }
        });
    }

    private void showNotification(Context mContext) {
        notifiManager = (NotificationManager) mContext
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Stored in fields so the handler and onResponse can update this same notification.
        builder = new NotificationCompat.Builder(mContext);
        builder.setContentTitle("正在下载...")
                .setSmallIcon(R.mipmap.ic_launcher)                                //设置状态栏小图标
                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher))    //设置提示栏大图标
                .setDefaults(Notification.DEFAULT_LIGHTS)                            //提示方式
                .setPriority(Notification.PRIORITY_MAX)                            //最高优先级
                .setContentText("下载进度0%")
                .setAutoCancel(false)
                .setProgress(100, 0, false);
        notification = builder.build();

        // Assignment replaces all flags, leaving only auto-cancel, so a tap dismisses the
        // notification.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notifiManager.notify(notificationId, notification);
    }

    /**
     * Runs on the looper of the thread that created this singleton and turns throttled percentages
     * into notification updates.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Zero is skipped because the notification already starts at 0%.
            if (msg.what != 0) {
                builder.setContentText("下载进度" + msg.what + "%");
                builder.setProgress(100, msg.what, false);
                notification = builder.build();
                // Id 1 equals notificationId, so this updates the existing notification rather
                // than adding a new one.
                notifiManager.notify(1, notification);
                if (msg.what == 100) {
                }
            }
        }
    };
}
