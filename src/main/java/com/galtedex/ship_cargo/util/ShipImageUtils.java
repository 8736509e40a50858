/*
 * Writes bitmaps at quality 100 under one of two fixed folders on external storage, joining the
 * folder and the caller's file name. The preview variant returns the written path, and the cache
 * variant returns a success flag. Each one logs an IOException instead of throwing it.
 */
package com.galtedex.ship_cargo.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.galtedex.commonlib.util.ImageUtils;
import com.galtedex.commonlib.util.LogUtils;

import java.io.IOException;

public class ShipImageUtils
{

    private static final String IMG_CACHE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() +
        "/examplecorp/cargo/cache/image/";
    private static final String IMG_PREVIEW_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() +
        "/examplecorp/cargo/image/";

    public static String saveImageToPreview(Context context, Bitmap bitmap, String filename)
    {
        try
        {
            // The file name is appended as given, so it may carry subfolders or an extension.
            String imgPath = IMG_PREVIEW_PATH + filename;
            ImageUtils.saveImageToSDCard(context, imgPath, bitmap, 100);
            return imgPath;
        }

        catch (IOException e)
        {
            LogUtils.e(e.toString());
            // An empty string tells the caller that nothing was written.
            return "";
        }
    }

    public static boolean saveImageToCache(Context context, Bitmap bitmap, String filename)
    {
        try
        {
            String imgPath = IMG_CACHE_PATH + filename;
            ImageUtils.saveImageToSDCard(context, imgPath, bitmap, 100);
            return true;
        }
        catch (IOException e)
        {
            LogUtils.e(e.toString());
            return false;
        }
    }
}
