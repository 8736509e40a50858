package com.galtedex.ship_cargo.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Centred success toast: a dark rounded box with a tick and a text ("操作成功" when the text is
 * null). One shared instance; showing again replaces the toast still on screen.
 */
public class ToastCommom {

    private static final String DEFAULT_TEXT = "操作成功";

    private static ToastCommom toastCommom;

    private Toast toast;

    private ToastCommom() {
    }

    public static synchronized ToastCommom createToastConfig() {
        if (toastCommom == null) {
            toastCommom = new ToastCommom();
        }
        return toastCommom;
    }

    /**
     * @param context  any context; the toast uses the application context
     * @param root     a view group of the screen the toast belongs to; the toast is a window of its
     *                 own, so it is not added there (may be null)
     * @param tvString the text, or null for "操作成功"
     */
    public void ToastShow(Context context, ViewGroup root, String tvString) {
        Context appContext = context.getApplicationContext();
        int pad = dp(appContext, 16);

        LinearLayout layout = new LinearLayout(appContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(pad * 2, pad, pad * 2, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(dp(appContext, 8));
        layout.setBackground(background);

        TextView tick = new TextView(appContext);
        tick.setText("\u2713");
        tick.setTextColor(Color.WHITE);
        tick.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        tick.setGravity(Gravity.CENTER);
        layout.addView(tick);

        TextView text = new TextView(appContext);
        text.setText(TextUtils.isEmpty(tvString) ? DEFAULT_TEXT : tvString);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        text.setGravity(Gravity.CENTER);
        layout.addView(text);

        if (toast != null) {
            toast.cancel();
        }
        toast = new Toast(appContext);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
