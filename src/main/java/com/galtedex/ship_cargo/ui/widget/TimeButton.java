package com.galtedex.ship_cargo.ui.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

import com.galtedex.ship_cargo.config.CommonConstants;

/**
 * "Get code" button with a 60 s countdown (CommonConstants.COUNT_DOWN_BUTTON_CACHE_TIME). While
 * counting it is disabled and shows the seconds left, e.g. "59s"; then it shows "重新获取验证码"
 * and can be pressed again.
 */
public class TimeButton extends Button {

    private static final long INTERVAL = 1000L;

    private CountDownTimer timer;

    public TimeButton(Context context) {
        super(context);
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts a full countdown (a code was just sent).
     */
    public void start() {
        start(CommonConstants.COUNT_DOWN_BUTTON_CACHE_TIME);
    }

    /**
     * Resumes the countdown of a code sent earlier.
     *
     * @param left time left of the 60 s, counted down (nothing happens when none is left)
     */
    public void start(long left) {
        cancelTimer();
        if (left <= 0) {
            return;
        }
        setEnabled(false);
        setText(seconds(left) + "s");
        timer = new CountDownTimer(left, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(seconds(millisUntilFinished) + "s");
            }

            @Override
            public void onFinish() {
                timer = null;
                setText("重新获取验证码");
                setEnabled(true);
            }
        };
        timer.start();
    }

    private static long seconds(long millis) {
        return (millis + INTERVAL - 1) / INTERVAL;
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelTimer();
        super.onDetachedFromWindow();
    }
}
