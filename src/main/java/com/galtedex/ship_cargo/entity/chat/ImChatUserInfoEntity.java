/*
 * A chat user's profile from the server: the chat account name, the user name and the avatar URL,
 * readable only through getters.
 */
package com.galtedex.ship_cargo.entity.chat;

import com.galtedex.ship_cargo.entity.BaseEntity;

/**
 * 聊天用户资料
 */
public class ImChatUserInfoEntity extends BaseEntity {
    private static final long serialVersionUID = -1916377234088469434L;

    private String chatUserName;
    private String userName;
    private String headUrl;

    public String getChatUserName() {
        return chatUserName;
    }

    public String getUserName() {
        return userName;
    }

    public String getHeadUrl() {
        return headUrl;
    }
}
