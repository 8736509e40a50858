package com.galtedex.commonlib.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting.
 */
public class DateUtils {

    /**
     * Formats the date with a SimpleDateFormat pattern, e.g. "yyyy-MM-dd" or "HH:mm:ss", in the
     * device's time zone. A null date gives "".
     */
    public static String date2String(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
