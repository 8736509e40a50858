/*
 * Builds an incoming text message with three custom attributes and stores it through the chat
 * client's chat manager with saveMessage, so it shows up in local history without going through a
 * send call.
 */
package com.hyphenate.easeui.utils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.UUID;

public class EaseIMChatUtils {
    /**
     * 构造假消息，插入本地数据库
     *
     * @param fromUser   发送者
     * @param toUser     接受者
     * @param msgBody    内容
     * @param extType    附加属性 type
     * @param extContent 附加属性 content
     * @param waybillId  附加属性 waybillId
     *                   {"ext":{"content":"xxxx","type":1,"waybillId":"111"}}
     */
    public static void insertLocalMsg(String fromUser, String toUser, String msgBody, int extType, String extContent, String waybillId) {
        EMMessage msg = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        //这里默认是group模式
        msg.setChatType(EMMessage.ChatType.GroupChat);
        // fromUser must not be null, because equals is called on it, and an empty string leaves
        // the sender unset.
        if (!fromUser.equals("")) {
            msg.setFrom(fromUser);
        }
        msg.setTo(toUser);
        // A fresh random UUID gives each call its own message id, even when the content is the
        // same.
        msg.setMsgId(UUID.randomUUID().toString());
        msg.setAttribute("type", extType);
        msg.setAttribute("content", extContent);
        msg.setAttribute("waybillId", waybillId);
        EMTextMessageBody textMessageBody = new EMTextMessageBody(msgBody);
        msg.addBody(textMessageBody);
        msg.setStatus(EMMessage.Status.SUCCESS);
        EMClient.getInstance().chatManager().saveMessage(msg);
    }
}
