/*
 * Opens task pages when a notice chat row's bubble is tapped. onCreateChatRow builds a
 * ChatRowTextNotice and keeps the context it receives, and onBubbleClick later uses that context
 * to navigate, so a click only works after a row has been created.
 */
package com.galtedex.ship_cargo.ui.fragment.message;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.UserManager;

public class EaseChatTextNoticePresenter extends EaseChatRowPresenter {

    Context context;

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        context = cxt;
        return new ChatRowTextNotice(cxt, message, position, adapter);
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        super.onBubbleClick(message);
        String to = message.getStringAttribute("to", "");
        String mine_id = UserManager.getInstance().getUserInfo().getUcUser().getChatUserName();
        String waybillId = message.getStringAttribute("waybillId", "");
        int type = message.getIntAttribute("type", 0);
        // Types 2 and 200 open the allocation page whatever the recipient is. Any other type,
        // including the default 0 when the attribute is missing, falls through to the recipient
        // check below.
        if(type==2||type==200){
            PageManager.openAllocationTask(context,waybillId);
            return;
        }
        if(to.equals(mine_id)){
            PageManager.openDoTaskPage(context,waybillId);
        }

    }
}
