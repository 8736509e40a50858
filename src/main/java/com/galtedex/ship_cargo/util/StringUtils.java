package com.galtedex.ship_cargo.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Text helpers for values from the server and the pickers.
 */
public class StringUtils {

    private StringUtils() {
    }

    /**
     * @return str.toString(), or "" for null
     */
    public static String getInfostr(Object str) {
        return str != null ? str.toString() : "";
    }

    /**
     * @return the number in the text, 0 for null, empty or not a number
     */
    public static float String2float(String xx) {
        if (TextUtils.isEmpty(xx)) {
            return 0;
        }
        try {
            return Float.parseFloat(xx.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * @return the number in the text, 0 for null, empty or not a number
     */
    public static double String2double(String xx) {
        if (TextUtils.isEmpty(xx)) {
            return 0;
        }
        try {
            return Double.parseDouble(xx.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * @return the date as yyyy-MM-dd, e.g. 2018-05-21
     */
    public static String Date2String(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * @return the date and time as yyyy-MM-dd HH:mm, e.g. 2018-05-21 14:05
     */
    public static String DateTime2String(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }
}
