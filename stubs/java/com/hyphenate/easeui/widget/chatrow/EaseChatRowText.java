// Stand-in for EaseUI 3.x (com.hyphenate.easeui.widget.chatrow): the default row of a text message (sender name, text bubble).
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

/**
 * Received messages sit on the left under the sender's nickname (tapping the name counts as
 * tapping the sender's avatar); sent ones on the right.
 */
public class EaseChatRowText extends EaseChatRow {
    private LinearLayout bubble;
    private TextView usernickView;
    private TextView contentView;

    public EaseChatRowText(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        bubble = new LinearLayout(context);
        bubble.setOrientation(VERTICAL);
        // The bubble holds only the nickname and the text; EaseUI's text row also shows the
        // sender's avatar image, which this stub leaves out.
        usernickView = new TextView(context);
        usernickView.setTextSize(12);
        usernickView.setTextColor(Color.GRAY);
        bubble.addView(usernickView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        contentView = new TextView(context);
        contentView.setTextSize(16);
        contentView.setTextColor(Color.BLACK);
        contentView.setPadding(dp(10), dp(8), dp(10), dp(8));
        bubble.addView(contentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(bubble, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onFindViewById() {
        usernickView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onUserAvatarClick(message.getFrom());
                }
            }
        });
        usernickView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onUserAvatarLongClick(message.getFrom());
                }
                return true;
            }
        });
    }

    @Override
    protected void onSetUpView() {
        boolean sent = message.direct() == EMMessage.Direct.SEND;
        bubble.setGravity(sent ? Gravity.RIGHT : Gravity.LEFT);
        if (sent) {
            usernickView.setVisibility(GONE);
        } else {
            EaseUI.EaseUserProfileProvider provider = EaseUI.getInstance().getUserProfileProvider();
            EaseUser user = provider == null ? null : provider.getUser(message.getFrom());
            usernickView.setText(user != null ? user.getNickname() : message.getFrom());
            usernickView.setVisibility(VISIBLE);
        }
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(6));
        background.setColor(sent ? Color.rgb(0xA0, 0xE7, 0x5A) : Color.WHITE);
        contentView.setBackground(background);
        Object body = message.getBody();
        // The text is shown as it is, with no emoji spans; EaseUI's text row first turns emoji
        // codes in the text into images before setting it.
        contentView.setText(body instanceof EMTextMessageBody ? ((EMTextMessageBody) body).getMessage() : "");
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
        switch (msg.status()) {
            case CREATE:
            case INPROGRESS:
                progressBar.setVisibility(VISIBLE);
                statusView.setVisibility(GONE);
                break;
            case SUCCESS:
                progressBar.setVisibility(GONE);
                statusView.setVisibility(GONE);
                break;
            case FAIL:
                progressBar.setVisibility(GONE);
                statusView.setVisibility(VISIBLE);
                break;
        }
    }
}
