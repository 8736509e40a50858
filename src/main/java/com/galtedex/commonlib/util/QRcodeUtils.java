package com.galtedex.commonlib.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR codes (ZXing core).
 */
public class QRcodeUtils {

    /**
     * Side of a generated code, in pixels.
     */
    private static final int QR_SIZE = 500;

    /**
     * A business card as a QR code: a vCard 3.0 with name, job title, phone, e-mail and company,
     * which phone scanners offer to save as a contact. Null fields are left empty. Returns null
     * if the text can't be encoded.
     */
    public static Bitmap generateQRCode(String name, String position, String phone, String email, String company) {
        StringBuilder vcard = new StringBuilder();
        vcard.append("BEGIN:VCARD\n");
        vcard.append("VERSION:3.0\n");
        vcard.append("N:").append(escape(name)).append('\n');
        vcard.append("FN:").append(escape(name)).append('\n');
        vcard.append("ORG:").append(escape(company)).append('\n');
        vcard.append("TITLE:").append(escape(position)).append('\n');
        vcard.append("TEL;TYPE=CELL:").append(escape(phone)).append('\n');
        vcard.append("EMAIL:").append(escape(email)).append('\n');
        vcard.append("END:VCARD");
        return generateQRCode(vcard.toString(), QR_SIZE);
    }

    private static Bitmap generateQRCode(String content, int size) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            LogUtils.e("QRcodeUtils", "generateQRCode(): " + e);
            return null;
        }
    }

    /**
     * vCard text values escape backslash, comma and semicolon, and have no line breaks.
     */
    private static String escape(String value) {
        if (value == null) {
            return "";
        }
        return value.replace("\\", "\\\\").replace(",", "\\,").replace(";", "\\;")
                .replace("\r", "").replace("\n", " ");
    }
}
