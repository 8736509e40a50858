package com.galtedex.commonlib.manager;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Taking pictures with the camera app.
 */
public class PictureManager {

    public static TakePhotoBuilder getTakePhotoBuilder() {
        return new TakePhotoBuilder();
    }

    /**
     * Opens the camera app to take one photo into a new file of this app.
     */
    public static class TakePhotoBuilder {

        /**
         * Starts the camera for a result under requestCode and returns the path the photo will be
         * written to (a new JPEG in the app's external Pictures folder, or in its files folder
         * when there is no external storage). The file exists only once the camera answers OK.
         * Returns "" when there is no camera app or the file can't be handed to it.
         * <p>
         * Since Android 7 the camera gets the file through the FileProvider of authority
         * "&lt;package&gt;.fileprovider", which the app's manifest declares.
         */
        public String start(Activity activity, int requestCode) {
            File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null) {
                dir = new File(activity.getFilesDir(), Environment.DIRECTORY_PICTURES);
            }
            if (!dir.exists() && !dir.mkdirs()) {
                LogUtils.e("PictureManager", "cannot create " + dir);
                return "";
            }
            String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".jpg";
            File photoFile = new File(dir, name);

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri uri;
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", photoFile);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    uri = Uri.fromFile(photoFile);
                }
            } catch (IllegalArgumentException e) {
                LogUtils.e("PictureManager", "no file provider for " + photoFile + ": " + e);
                return "";
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            try {
                activity.startActivityForResult(intent, requestCode);
            } catch (ActivityNotFoundException e) {
                ToastUtils.showToast(activity, "未找到相机应用");
                return "";
            }
            return photoFile.getAbsolutePath();
        }
    }
}
