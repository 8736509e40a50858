/*
 * Renders a text-notice chat row, showing the message's HTML content attribute and choosing its
 * icon, label and button visibility from the integer type attribute. onViewUpdate maps the
 * message's send status onto the base row's progress bar and status view.
 */
package com.galtedex.ship_cargo.ui.fragment.message;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.manager.UserManager;

/**
 * 文本通知消息
 */

public class ChatRowTextNotice extends EaseChatRow {
    /**
     * These views are bound in onFindViewById, and onSetUpView relies on that having run first.
     */
    private ImageView text_notice_icon;
    private TextView text_notice_action_name;
    private TextView contentView;
    private LinearLayout ease_ll_bt;

    public ChatRowTextNotice(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        // Both directions inflate the same received layout, so sent and received notices look
        // alike.
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_received_text_notice : R.layout.ease_row_received_text_notice, this);
    }

    @Override
    protected void onFindViewById() {
        text_notice_icon = (ImageView) findViewById(R.id.text_notice_icon);
        text_notice_action_name = (TextView) findViewById(R.id.text_notice_action_name);
        contentView = (TextView) findViewById(R.id.tv_chatcontent);
        ease_ll_bt = (LinearLayout) findViewById(R.id.ease_ll_bt);
    }

    @Override
    protected void onSetUpView() {
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        // The displayed text comes from the content attribute rather than the message body and is
        // parsed as HTML; a missing attribute yields empty text.
        String content = message.getStringAttribute("content", "");
        contentView.setText(Html.fromHtml(content));
        int type = message.getIntAttribute("type", 0);
        // Types 200 and 2 always show the button row. Every other type shows it only when the
        // message's "to" attribute equals the logged-in user's chat name; for example, a notice
        // addressed to another member hides it.
        if (type == 200 || type == 2) {
            text_notice_icon.setBackgroundResource(R.mipmap.icon_allcation_task);
            text_notice_action_name.setText("分配任务");
            ease_ll_bt.setVisibility(View.VISIBLE);
        } else {

            text_notice_icon.setBackgroundResource(R.mipmap.icon_mine_task);
            text_notice_action_name.setText("做任务");
            String toid = message.getStringAttribute("to", "");
            String minechatusername = UserManager.getInstance().getUserInfo().getUcUser().getChatUserName();
            if (toid.equals(minechatusername)){
                ease_ll_bt.setVisibility(View.VISIBLE);
            }else{
                ease_ll_bt.setVisibility(View.GONE);
            }

        }
    }


    @Override
    protected void onViewUpdate(EMMessage msg) {
        // CREATE and INPROGRESS show the spinner, SUCCESS hides both views and FAIL shows only the
        // status view; any other status leaves the views unchanged.
        switch (msg.status()) {
            case CREATE:
                onMessageCreate();
                break;
            case SUCCESS:
                onMessageSuccess();
                break;
            case FAIL:
                onMessageError();
                break;
            case INPROGRESS:
                onMessageInProgress();
                break;
        }
    }

    private void onMessageCreate() {
        progressBar.setVisibility(View.VISIBLE);
        statusView.setVisibility(View.GONE);
    }

    private void onMessageSuccess() {
        progressBar.setVisibility(View.GONE);
        statusView.setVisibility(View.GONE);
    }

    private void onMessageError() {
        progressBar.setVisibility(View.GONE);
        statusView.setVisibility(View.VISIBLE);
    }

    private void onMessageInProgress() {
        progressBar.setVisibility(View.VISIBLE);
        statusView.setVisibility(View.GONE);
    }
}
