package com.galtedex.ship_cargo.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtedex.ship_cargo.R;

/**
 * Screen title bar: on the left a back arrow and a left text, in the middle the title, on the
 * right an action text and an action image. Built in code; app:titleText and app:actionText set
 * the texts from a layout.
 * <p>
 * Defaults: back arrow hidden (setFinishActivity or setBackVisibility(true) shows it), left text
 * hidden, action text shown (empty until set), action image hidden (setActionImgRes shows it).
 * Showing the back arrow hides the left text; setLeftText shows the left text.
 * A click on the back arrow goes to the listener from setOnLeftClickListener, else finishes the
 * activity from setFinishActivity.
 */
public class TitleBar extends RelativeLayout {

    private static final int BAR_HEIGHT_DP = 48;
    private static final int TEXT_COLOR = Color.parseColor("#333333");

    private ImageView ivBack;
    private TextView tvLeft;
    private TextView tvTitle;
    private TextView tvAction;
    private ImageView ivAction;

    private Activity finishActivity;
    private View.OnClickListener onLeftClickListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setMinimumHeight(dp(BAR_HEIGHT_DP));
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }

        LinearLayout left = new LinearLayout(context);
        left.setOrientation(LinearLayout.HORIZONTAL);
        left.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(left, leftParams);

        ivBack = new ImageView(context);
        ivBack.setImageResource(R.mipmap.ic_title_back);
        ivBack.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ivBack.setPadding(dp(12), dp(12), dp(12), dp(12));
        ivBack.setVisibility(GONE);
        ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLeftClickListener != null) {
                    onLeftClickListener.onClick(v);
                } else if (finishActivity != null) {
                    finishActivity.finish();
                }
            }
        });
        left.addView(ivBack, new LinearLayout.LayoutParams(dp(BAR_HEIGHT_DP), dp(BAR_HEIGHT_DP)));

        tvLeft = textView(context, 15);
        tvLeft.setPadding(dp(12), 0, dp(12), 0);
        tvLeft.setVisibility(GONE);
        left.addView(tvLeft, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        LinearLayout right = new LinearLayout(context);
        right.setOrientation(LinearLayout.HORIZONTAL);
        right.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(right, rightParams);

        tvAction = textView(context, 15);
        tvAction.setPadding(dp(12), 0, dp(12), 0);
        right.addView(tvAction, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        ivAction = new ImageView(context);
        ivAction.setImageResource(R.drawable.ic_more_horiz);
        ivAction.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ivAction.setPadding(dp(12), dp(12), dp(12), dp(12));
        ivAction.setVisibility(GONE);
        right.addView(ivAction, new LinearLayout.LayoutParams(dp(BAR_HEIGHT_DP), dp(BAR_HEIGHT_DP)));

        tvTitle = textView(context, 18);
        tvTitle.setSingleLine(true);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        tvTitle.setMaxWidth(dp(220));
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(tvTitle, titleParams);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
            String title = a.getString(R.styleable.TitleBar_titleText);
            String action = a.getString(R.styleable.TitleBar_actionText);
            a.recycle();
            if (title != null) {
                tvTitle.setText(title);
            }
            if (action != null) {
                tvAction.setText(action);
            }
        }
    }

    private TextView textView(Context context, int sp) {
        TextView textView = new TextView(context);
        textView.setTextColor(TEXT_COLOR);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content gets the standard bar height.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(BAR_HEIGHT_DP), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTitle(int resId) {
        tvTitle.setText(resId);
    }

    /**
     * Shows the back arrow; a click finishes this activity (unless setOnLeftClickListener is set).
     */
    public void setFinishActivity(Activity activity) {
        finishActivity = activity;
        setBackVisibility(true);
    }

    /**
     * Shows or hides the back arrow. Showing it hides the left text.
     */
    public void setBackVisibility(boolean visible) {
        ivBack.setVisibility(visible ? VISIBLE : GONE);
        if (visible) {
            tvLeft.setVisibility(GONE);
        }
    }

    /**
     * Shows or hides the left text.
     */
    public void setBackTextVisibility(boolean visible) {
        tvLeft.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Sets the left text and shows it (an empty text hides it).
     */
    public void setLeftText(String text) {
        tvLeft.setText(text);
        tvLeft.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * Handles clicks on the back arrow instead of finishing the activity.
     */
    public void setOnLeftClickListener(View.OnClickListener listener) {
        onLeftClickListener = listener;
    }

    public void setOnLeftTextClickListener(View.OnClickListener listener) {
        tvLeft.setOnClickListener(listener);
    }

    public void setActionText(String text) {
        tvAction.setText(text);
    }

    public void setActionText(int resId) {
        tvAction.setText(resId);
    }

    public void setActionTextVisibility(boolean visible) {
        tvAction.setVisibility(visible ? VISIBLE : GONE);
    }

    public TextView getActionText() {
        return tvAction;
    }

    public void setOnActionListener(View.OnClickListener listener) {
        tvAction.setOnClickListener(listener);
    }

    /**
     * Sets the action image and shows it.
     */
    public void setActionImgRes(int resId) {
        ivAction.setImageResource(resId);
        ivAction.setVisibility(VISIBLE);
    }

    public void setActionImgVisibility(boolean visible) {
        ivAction.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnActionImgListener(View.OnClickListener listener) {
        ivAction.setOnClickListener(listener);
    }
}
