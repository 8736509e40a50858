// Stand-in for EaseUI 3.x (com.hyphenate.easeui.widget.chatrow): base of a message row (time stamp, content, send status), built in code.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.graphics.Color;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseChatMessageList;

/**
 * A row is: the time stamp (shown when the message is the first or more than 30 s after the one
 * before), the content the subclass inflates into the row in onInflateView (its first view is the
 * bubble that takes clicks), and a strip with the sending progress bar and the failure icon.
 */
public abstract class EaseChatRow extends LinearLayout {
    private static final long TIMESTAMP_GAP = 30 * 1000;

    /** What a row's owner does when the bubble is clicked and the list's listener did not handle it. */
    public interface EaseChatRowActionCallback {
        void onBubbleClick(EMMessage message);
    }

    protected LayoutInflater inflater;
    protected Context context;
    protected BaseAdapter adapter;
    protected EMMessage message;
    protected int position;

    protected TextView timeStampView;
    protected View bubbleLayout;
    protected ProgressBar progressBar;
    protected ImageView statusView;

    protected EaseChatMessageList.MessageListItemClickListener itemClickListener;
    protected EaseChatRowActionCallback itemActionCallback;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        this.inflater = LayoutInflater.from(context);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        int pad = dp(6);
        setPadding(dp(10), pad, dp(10), pad);

        timeStampView = new TextView(context);
        timeStampView.setGravity(Gravity.CENTER);
        timeStampView.setTextSize(12);
        timeStampView.setTextColor(Color.GRAY);
        addView(timeStampView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        int before = getChildCount();
        onInflateView();
        bubbleLayout = getChildCount() > before ? getChildAt(before) : null;

        LinearLayout statusStrip = new LinearLayout(context);
        statusStrip.setOrientation(HORIZONTAL);
        statusStrip.setGravity(message.direct() == EMMessage.Direct.SEND ? Gravity.RIGHT : Gravity.LEFT);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progressBar.setVisibility(GONE);
        statusStrip.addView(progressBar, new LayoutParams(dp(16), dp(16)));
        statusView = new ImageView(context);
        statusView.setImageResource(android.R.drawable.stat_notify_error);
        statusView.setContentDescription("发送失败");
        statusView.setVisibility(GONE);
        statusStrip.addView(statusView, new LayoutParams(dp(16), dp(16)));
        addView(statusStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        onFindViewById();
    }

    /**
     * Binds the row to a message (rows are reused by the list): time stamp, subclass content,
     * clicks, status.
     */
    public void setUpView(EMMessage message, int position,
                          EaseChatMessageList.MessageListItemClickListener itemClickListener,
                          EaseChatRowActionCallback itemActionCallback) {
        this.message = message;
        this.position = position;
        this.itemClickListener = itemClickListener;
        this.itemActionCallback = itemActionCallback;
        setUpTimeStamp();
        onSetUpView();
        setClickListener();
        onViewUpdate(message);
    }

    private void setUpTimeStamp() {
        EMMessage previous = null;
        if (position > 0 && position - 1 < adapter.getCount()) {
            Object item = adapter.getItem(position - 1);
            if (item instanceof EMMessage) {
                previous = (EMMessage) item;
            }
        }
        if (previous == null || message.getMsgTime() - previous.getMsgTime() > TIMESTAMP_GAP) {
            timeStampView.setText(DateFormat.format("yyyy-MM-dd HH:mm", message.getMsgTime()));
            timeStampView.setVisibility(VISIBLE);
        } else {
            timeStampView.setVisibility(GONE);
        }
    }

    private void setClickListener() {
        if (bubbleLayout == null) {
            return;
        }
        bubbleLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null && itemClickListener.onBubbleClick(message)) {
                    return;
                }
                if (itemActionCallback != null) {
                    itemActionCallback.onBubbleClick(message);
                }
            }
        });
        bubbleLayout.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onBubbleLongClick(message);
                }
                return true;
            }
        });
    }

    protected int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** Inflate or add the row's content into this row. */
    protected abstract void onInflateView();

    /** Look up the content's views. */
    protected abstract void onFindViewById();

    /** Show the message (called each time the row is bound). */
    protected abstract void onSetUpView();

    /** Show the message's sending status. */
    protected abstract void onViewUpdate(EMMessage msg);
}
