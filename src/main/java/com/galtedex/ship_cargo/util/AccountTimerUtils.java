/*
 * Countdown that, on each tick, rewrites a TextView with a remaining-seconds message and keeps it
 * unclickable until the time runs out; it then restores the retry text and makes the view
 * clickable again. setTick sets an offset that is subtracted from the remaining time before it is
 * shown.
 */
package com.galtedex.ship_cargo.util;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class AccountTimerUtils extends CountDownTimer {
    private TextView mTextView;
    private long tick;

    public void setTick(long tick) {
        this.tick = tick;
    }

    /**
     * @param millisInFuture    总时间数
     * @param countDownInterval 间隔
     * @param textView          要改变的控件
     */
    public AccountTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);  //设置不可点击
        // Example: 59,800 ms left with tick 0 shows 59, because integer division drops the
        // fraction.
        mTextView.setText("剩余（" + (millisUntilFinished - tick) / 1000 + "）秒");  //设置倒计时时间

        /**
         * 超链接 URLSpan
         * 文字背景颜色 BackgroundColorSpan
         * 文字颜色 ForegroundColorSpan
         * 字体大小 AbsoluteSizeSpan
         * 粗体、斜体 StyleSpan
         * 删除线 StrikethroughSpan
         * 下划线 UnderlineSpan
         * 图片 ImageSpan
         */
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());
        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
        // The red span covers characters 0 and 1, the two-character prefix before the bracket.
        spannableString.setSpan(span, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spannableString);
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取验证码");
        mTextView.setClickable(true);//重新获得点击
    }
}
