/*
 * Presents notice messages as ChatRowNotice rows and opens the waybill details page when a bubble
 * of type 100, 110 or 120 is tapped.
 */
package com.galtedex.ship_cargo.ui.fragment.message;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.ship_cargo.manager.PageManager;

/**
 * 通知
 */
public class EaseChatNoticePresenter extends EaseChatRowPresenter {
    /**
     * Holds the context of the last created row, so it is null until a row has been created.
     */
    Context context;

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        context = cxt;
        return new ChatRowNotice(cxt, message, position, adapter);
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        super.onBubbleClick(message);
        // The waybillId attribute is converted to a long; types 1 and 210 reach this presenter too
        // but do nothing beyond the base click.
        String waybillId = message.getStringAttribute("waybillId", "");
        int type = message.getIntAttribute("type", 0);
        switch (type) {
            case 100:
            case 110:
            case 120:
                PageManager.openWayBillDetailsPage(context, StringUtils.String2Long(waybillId), "");
                break;
        }

    }
}
