/*
 * Small conversion helpers that turn objects, dates and numeric strings into values, with
 * fallbacks where input is missing, plus a regex check for mobile numbers.
 */
package com.galtedex.commonlib.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    //返回一个字符串
    public static String getInfostr(Object str) {
        return (str != null) ? str.toString() : "";
    }

    /**
     * 将Date类型数据转化为yyyy-MM-dd格式的String
     *
     * @param date Date类型数据
     * @return
     */
    public static String Date2String(Date date) {
        // A new formatter is made on each call, since SimpleDateFormat instances are not safe to
        // share across threads; it uses the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date_str = sdf.format(date);
        return date_str;
    }

    //返回一个对应类型的值
    public static float String2float(String xx) {
        // Null or empty text gives 0. Otherwise the trimmed text is parsed, and text that is not a
        // number makes valueOf throw NumberFormatException.
        return TextUtils.isEmpty(xx) ? 0 : Float.valueOf(xx.toString().trim());
    }

    //返回一个对应类型的值
    public static double String2double(String xx) {
        return TextUtils.isEmpty(xx) ? 0 : Double.valueOf(xx.toString().trim());
    }

    //返回一个对应类型的值
    public static long String2Long(String xx) {
        return TextUtils.isEmpty(xx) ? 0 : Long.valueOf(xx.toString().trim());
    }

    /**
     * 解析失败或为空时返回默认值
     *
     * @param xx
     * @param defaultValue
     * @return
     */
    public static int String2Integer(String xx, int defaultValue) {
        // Here a failure is caught: " 42 " trims and returns 42, while "4x" logs the exception and
        // returns defaultValue, as null or empty input also does.
        if (!TextUtils.isEmpty(xx)) {
            int value;
            try {
                value = Integer.valueOf(xx.toString().trim());
            } catch (Exception e) {
                value = defaultValue;
                LogUtils.e(e.toString());
            }
            defaultValue = value;
        }
        return defaultValue;
    }

    public static boolean isMobileNum(String mobiles) {
        // Requires exactly 11 digits: a 1 followed by 3, 4, 5, 7 or 8, then nine more digits. A
        // number starting 16 or 19 fails.
        Pattern p = Pattern.compile("^(13[0-9]|14[0-9]|15[0-9]|17[0-9]|18[0-9])[0-9]{8}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }
}
