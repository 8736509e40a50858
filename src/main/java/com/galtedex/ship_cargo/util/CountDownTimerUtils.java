/*
 * Countdown for a verification-code button. While it runs, the TextView shows the seconds left
 * followed by "s", cannot be clicked and uses the pressed background. On finish it shows the retry
 * text, becomes clickable and gets the normal background back. setTick sets an offset that is
 * subtracted before the value is shown.
 */
package com.galtedex.ship_cargo.util;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.galtedex.ship_cargo.R;

public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;
    private long millis;
    private long tick;
    /**
     * @param millisInFuture    总时间数
     * @param countDownInterval 间隔
     * @param textView          要改变的控件
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    public void setTick(long tick) {
        this.tick = tick;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false); //设置不可点击
        // Example: 12,400 ms left with tick 2,000 gives (12,400 - 2,000) / 1000 = 10, shown as
        // "10s".
        mTextView.setText((millisUntilFinished-tick)/1000 + "s");  //设置倒计时时间
        //设置倒计时期间的背景，这时是不能点击的
        mTextView.setBackgroundResource(R.drawable.bg_identify_code_press);
        Spannable span = new SpannableString(mTextView.getText().toString());  //获取按钮上的文字
        ForegroundColorSpan spans = new ForegroundColorSpan(Color.RED);
        /**
         * start跟end，如果是0,2，那么2所在的位置不包含在内
         */
        span.setSpan(spans, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(span);
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取验证码");
        mTextView.setClickable(true);//重新获得点击
        mTextView.setBackgroundResource(R.drawable.bg_identify_code_normal);  //还原背景
    }
}
