package com.galtedex.commonlib.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Image file helpers.
 */
public class ImageUtils {

    /**
     * Longest side, in pixels, of a compressed image.
     */
    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 80;
    private static final String COMPRESS_DIR = "compress";

    /**
     * Makes a smaller JPEG copy of the image at srcPath for upload: scaled down so its longer side
     * is at most 1280 px, quality 80, written to the app's cache folder. Returns the copy's path,
     * or srcPath itself when the file can't be decoded or written (the caller then uploads the
     * original).
     */
    public static String compressImage(Context context, String srcPath) {
        if (context == null || TextUtils.isEmpty(srcPath) || !new File(srcPath).isFile()) {
            return srcPath;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int width = options.outWidth;
        int height = options.outHeight;
        if (width <= 0 || height <= 0) {
            return srcPath;
        }
        // Decode at the largest power-of-two reduction that still leaves the long side >= MAX_SIDE,
        // then scale exactly.
        int sampleSize = 1;
        while (Math.max(width, height) / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return srcPath;
        }
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longSide > MAX_SIDE) {
            float scale = (float) MAX_SIDE / longSide;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        File dir = new File(context.getCacheDir(), COMPRESS_DIR);
        String name = new File(srcPath).getName();
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        File outFile = new File(dir, name + "_" + System.currentTimeMillis() + ".jpg");
        try {
            writeBitmap(outFile, bitmap, Bitmap.CompressFormat.JPEG, JPEG_QUALITY);
            return outFile.getAbsolutePath();
        } catch (IOException e) {
            LogUtils.e("ImageUtils", "compressImage(): " + e);
            return srcPath;
        } finally {
            bitmap.recycle();
        }
    }

    /**
     * Writes the bitmap to imgPath (folders made as needed) at the given quality, as PNG when
     * the path ends in .png and as JPEG otherwise, and asks the media scanner to list the file
     * so it shows in the gallery.
     */
    public static void saveImageToSDCard(Context context, String imgPath, Bitmap bitmap, int quality)
            throws IOException {
        if (bitmap == null || TextUtils.isEmpty(imgPath)) {
            throw new IOException("no image or no path");
        }
        Bitmap.CompressFormat format = imgPath.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        writeBitmap(new File(imgPath), bitmap, format, quality);
        if (context != null) {
            MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{imgPath}, null, null);
        }
    }

    private static void writeBitmap(File file, Bitmap bitmap, Bitmap.CompressFormat format, int quality)
            throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        OutputStream out = new FileOutputStream(file);
        try {
            if (!bitmap.compress(format, quality, out)) {
                throw new IOException("cannot encode " + file);
            }
            out.flush();
        } finally {
            out.close();
        }
    }
}
