package com.galtedex.commonlib.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks of user input formats.
 */
public class FormatUtils {

    private static final Pattern EMAIL = Pattern.compile(
            "^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    /**
     * Whether the text is an e-mail address such as name@example.com (surrounding blanks
     * ignored). Null or empty text is not.
     */
    public static boolean isEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        return EMAIL.matcher(email.trim()).matches();
    }
}
