/*
 * Response that adds an untyped ArrayList of user names to the inherited status fields; the list
 * is reachable both directly as a public field and through the accessors.
 */
package com.galtedex.ship_cargo.entity.chat;

import com.galtedex.ship_cargo.entity.BaseEntity;

import java.util.ArrayList;

public class ImGroupAddEntity extends BaseEntity{

    public ArrayList failedChatUserNames;

    public ArrayList getFailedChatUserNames() {
        return failedChatUserNames;
    }

    public void setFailedChatUserNames(ArrayList failedChatUserNames) {
        this.failedChatUserNames = failedChatUserNames;
    }
}
