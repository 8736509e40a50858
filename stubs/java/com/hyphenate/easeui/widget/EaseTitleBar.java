// Stand-in for EaseUI 3.x (com.hyphenate.easeui.widget): the chat screen's title bar (left button, title, right button), built in code.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EaseTitleBar extends LinearLayout {
    protected FrameLayout leftLayout;
    protected ImageView leftImage;
    protected TextView titleView;
    protected FrameLayout rightLayout;
    protected ImageView rightImage;

    public EaseTitleBar(Context context) {
        super(context);
        init(context);
    }

    public EaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attrs goes only to LinearLayout, so this stub reads none of the title bar's own XML
        // attributes (such as title and left or right image), unlike EaseUI, which applies them
        // when the bar is inflated from a layout.
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        setMinimumHeight(height);

        leftLayout = new FrameLayout(context);
        leftImage = new ImageView(context);
        leftImage.setScaleType(ImageView.ScaleType.CENTER);
        leftImage.setContentDescription("返回");
        leftLayout.addView(leftImage, new FrameLayout.LayoutParams(height, height));
        addView(leftLayout, new LayoutParams(height, height));

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(18);
        titleView.setSingleLine(true);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        rightLayout = new FrameLayout(context);
        rightImage = new ImageView(context);
        rightImage.setScaleType(ImageView.ScaleType.CENTER);
        rightLayout.addView(rightImage, new FrameLayout.LayoutParams(height, height));
        addView(rightLayout, new LayoutParams(height, height));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleTextColor(int color) {
        titleView.setTextColor(color);
    }

    /** 0 removes the image. */
    public void setLeftImageResource(int resId) {
        leftImage.setImageResource(resId);
    }

    /** 0 removes the image. */
    public void setRightImageResource(int resId) {
        rightImage.setImageResource(resId);
    }

    public void setLeftLayoutClickListener(OnClickListener listener) {
        leftLayout.setOnClickListener(listener);
    }

    public void setRightLayoutClickListener(OnClickListener listener) {
        rightLayout.setOnClickListener(listener);
    }

    public void setRightLayoutVisibility(int visibility) {
        rightLayout.setVisibility(visibility);
    }
}
