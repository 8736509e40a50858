/*
 * Installs itself as the process-wide uncaught-exception handler and keeps the handler that was
 * previously installed. On a crash it copies the exception message and stack trace to the system
 * clipboard, then passes the crash on to that earlier handler. init must run with a usable Context
 * before any crash for this to take effect.
 */
package com.galtedex.commonlib;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private Thread.UncaughtExceptionHandler mDefaultHandler;

    /**
     * Static and set only by init; handleException uses it to reach the clipboard service.
     */
    private static Context mContext;

    /**
     * Holder class: the single instance is created on first getInstance call, and class loading
     * makes that thread-safe.
     */
    private static class InstanceFactory {
        static CrashHandler mInstance = new CrashHandler();
    }

    public static CrashHandler getInstance() {
        return InstanceFactory.mInstance;
    }

    public void init(Context ctx) {
        mContext = ctx;
        // Saved before replacing it so the crash can still reach the platform's normal handling
        // afterwards.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        if (!handleException(e) && mDefaultHandler != null) {
        }

        mDefaultHandler.uncaughtException(t, e);
    }

    /**
     * Copies the exception message and stack trace to the clipboard.
     */
    private boolean handleException(Throwable ex) {
        ClipboardManager myClipboard;
        myClipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        boolean handle = false;
        String text = "";
        // The text is the message line followed by one line per stack frame. For example, message
        // "boom" with two frames gives "boom\n<frame1>\n<frame2>\n". A null message appends
        // "null". A null throwable leaves the clipboard untouched and returns false.
        if (ex != null) {
            StackTraceElement[] stackTraceElements = ex.getStackTrace();
            StringBuilder builder = new StringBuilder();
            builder.append(ex.getMessage() + "\n");
            for (StackTraceElement element : stackTraceElements) {
                builder.append(element.toString() + "\n");
            }
            text = builder.toString();

            ClipData myClip = ClipData.newPlainText("text", text);
            myClipboard.setPrimaryClip(myClip);
            handle = true;
        }
        return handle;
    }

}
