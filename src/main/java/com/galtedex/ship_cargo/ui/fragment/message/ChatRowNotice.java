package com.galtedex.ship_cargo.ui.fragment.message;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.galtedex.ship_cargo.R;

/**
 * 通知消息: a notice row in a group chat (message attribute type 100/110/120 for waybill notices,
 * 1/210 for group notices). It shows the "content" attribute as HTML; waybill notices also show
 * a 查看运单 hint, since EaseChatNoticePresenter opens the waybill on a bubble click for them.
 */
public class ChatRowNotice extends EaseChatRow {
    private TextView contentView;
    private TextView lookView;

    public ChatRowNotice(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_row_received_notice, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = (TextView) findViewById(R.id.tv_chatcontent);
        lookView = (TextView) findViewById(R.id.tv_notice_look);
    }

    @Override
    protected void onSetUpView() {
        String content = message.getStringAttribute("content", "");
        contentView.setText(Html.fromHtml(content));
        int type = message.getIntAttribute("type", 0);
        // Only waybill notices lead somewhere; both branches set the visibility for recycled rows.
        if (type == 100 || type == 110 || type == 120) {
            lookView.setVisibility(View.VISIBLE);
        } else {
            lookView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
        // Notices are stored as received messages, so there is no sending state to show.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (statusView != null) {
            statusView.setVisibility(msg.status() == EMMessage.Status.FAIL ? View.VISIBLE : View.GONE);
        }
    }
}
