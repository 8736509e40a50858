/*
 * Builds and drives a recording-status dialog entirely in code. showRecordingDialog or tooShort
 * creates the dialog on first use through ensureShowing, which fills mLevel, mLabel and
 * mCountDown. recording, wantToCancel, startCountDown and updateVoiceLevel act only while the
 * dialog is showing, so calling them before it or after dimissDialog does nothing. A Handler on
 * the main looper runs the countdown once a second. dimissDialog stops the countdown and drops the
 * dialog, so the next show builds a fresh one.
 */
package com.galtedex.ship_cargo.ui.widget.voiceAbout;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The dialog shown while holding the record button: the loudness as a bar of 7 levels and a line
 * saying what releasing will do; a too-short notice; and a 10 s countdown before the 60 s limit.
 */
public class AudioDialogManager {

    private static final int MAX_LEVEL = 7;
    private static final int COUNT_DOWN_SECONDS = 10;

    private static final String TEXT_RECORDING = "手指上滑，取消发送";
    private static final String TEXT_WANT_TO_CANCEL = "松开手指，取消发送";
    private static final String TEXT_TOO_SHORT = "录音时间过短";

    private final Context mContext;
    /**
     * Bound to the main looper, so the countdown ticks update the views on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private Dialog mDialog;
    private ProgressBar mLevel;
    private TextView mLabel;
    private TextView mCountDown;
    /**
     * The next number the tick will show. It goes 10, 9, down to 0, so the last tick lands about
     * ten seconds after startCountDown and the text then stays on 0.
     */
    private int secondsLeft;

    private final Runnable countDownTick = new Runnable() {
        @Override
        public void run() {
            // The tick can still be pending after the dialog has closed. Returning here without
            // reposting ends the chain.
            if (mDialog == null || !mDialog.isShowing()) {
                return;
            }
            mCountDown.setVisibility(View.VISIBLE);
            mCountDown.setText("还可以说" + secondsLeft + "秒");
            if (secondsLeft > 0) {
                secondsLeft--;
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    public AudioDialogManager(Context context) {
        mContext = context;
    }

    public void showRecordingDialog() {
        ensureShowing();
        recording();
    }

    public void recording() {
        if (isShowing()) {
            mLevel.setVisibility(View.VISIBLE);
            mLabel.setText(TEXT_RECORDING);
            mLabel.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    public void wantToCancel() {
        if (isShowing()) {
            // INVISIBLE rather than GONE keeps the bar's space, so the label does not jump when
            // the state switches back to recording.
            mLevel.setVisibility(View.INVISIBLE);
            mLabel.setText(TEXT_WANT_TO_CANCEL);
            mLabel.setBackgroundColor(Color.parseColor("#99FF3B30"));
        }
    }

    public void tooShort() {
        ensureShowing();
        // tooShort can arrive while the countdown runs. Stopping it first keeps a later tick from
        // showing the count over the too-short notice.
        mHandler.removeCallbacks(countDownTick);
        mCountDown.setVisibility(View.GONE);
        mLevel.setVisibility(View.INVISIBLE);
        mLabel.setText(TEXT_TOO_SHORT);
        mLabel.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Shows "还可以说N秒" counting down from 10.
     */
    public void startCountDown() {
        if (isShowing()) {
            secondsLeft = COUNT_DOWN_SECONDS;
            // Removing the pending tick first stops a second call from running two chains, which
            // would count down twice a second.
            mHandler.removeCallbacks(countDownTick);
            mHandler.post(countDownTick);
        }
    }

    /**
     * @param level 1 (quiet) to 7 (loud)
     */
    public void updateVoiceLevel(int level) {
        if (isShowing()) {
            // Clamped so any input still draws: 0 shows 1 and 9 shows 7.
            mLevel.setProgress(Math.max(1, Math.min(MAX_LEVEL, level)));
        }
    }

    public void dimissDialog() {
        mHandler.removeCallbacks(countDownTick);
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next ensureShowing builds a new
        // dialog and new views.
        mDialog = null;
    }

    private boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    private void ensureShowing() {
        // The early return stops a second show from stacking another dialog and replacing the
        // views the visible one uses.
        if (isShowing()) {
            return;
        }
        int pad = dp(16);
        LinearLayout content = new LinearLayout(mContext);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(pad, pad, pad, pad);
        content.setMinimumWidth(dp(150));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#B3000000"));
        background.setCornerRadius(dp(8));
        content.setBackground(background);

        mCountDown = text(22);
        mCountDown.setVisibility(View.GONE);
        content.addView(mCountDown);

        // With max 7, the horizontal bar fills level/7 of its width; level 4 fills 4/7.
        mLevel = new ProgressBar(mContext, null, android.R.attr.progressBarStyleHorizontal);
        mLevel.setMax(MAX_LEVEL);
        mLevel.setProgress(1);
        content.addView(mLevel, new LinearLayout.LayoutParams(dp(120), dp(12)));

        mLabel = text(14);
        mLabel.setPadding(dp(6), dp(8), dp(6), dp(2));
        content.addView(mLabel);

        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(content);
        // Not cancelable, so the back key cannot close it during recording; only dimissDialog
        // does.
        mDialog.setCancelable(false);
        Window window = mDialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the rounded dark box visible.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        mDialog.show();
    }

    private TextView text(int sp) {
        TextView textView = new TextView(mContext);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mContext.getResources().getDisplayMetrics());
    }
}
