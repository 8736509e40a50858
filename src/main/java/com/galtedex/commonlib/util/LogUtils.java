/*
 * Gates every logging call behind one static flag. Each method forwards to the Logger library only
 * while isDebug is true, and the two-argument forms attach a tag through Logger.t for that one
 * message.
 */
package com.galtedex.commonlib.util;

import com.orhanobut.logger.Logger;

public class LogUtils {
    /**
     * Off by default, so nothing is logged until setDebug(true) is called.
     */
    private static boolean isDebug = false;

    /**
     * 根据tag, msg和等级，输出日志
     *
     * @param tag
     * @param msg
     */
    public static void d(String tag, String msg) {
        if (isDebug)
            Logger.t(tag).d(msg);
    }

    public static void d(String msg) {
        if (isDebug)
            Logger.d(msg);
    }

    public static void i(String tag, String msg) {
        if (isDebug)
            Logger.t(tag).i(msg);
    }

    public static void i(String msg) {
        if (isDebug)
            Logger.i(msg);
    }

    public static void w(String msg) {
        if (isDebug)
            Logger.w(msg);
    }

    public static void w(String tag, String msg) {
        if (isDebug)
            Logger.t(tag).w(msg);
    }

    public static void e(String msg) {
        if (isDebug)
            Logger.e(msg);
    }

    public static void e(String tag, String msg) {
        if (isDebug)
            Logger.t(tag).e(msg);
    }

    public static void setDebug(boolean debug) {
        isDebug = debug;
        // The flag is set before this check so that the confirmation message passes the gate in d.
        if (debug) {
            d("已开启日志debug模式");
        }
    }
}
