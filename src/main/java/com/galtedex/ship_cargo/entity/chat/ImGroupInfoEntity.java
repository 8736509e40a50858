/*
 * A chat group's details (id, name, description, image and waybill id), with its members as
 * MembersBean entries. Each member carries a chat account name, user name, avatar URL, role name
 * and code, and an admin flag. All fields are read through getters. The only value set in code is
 * the chat account name, through the one-argument member constructor.
 */
package com.galtedex.ship_cargo.entity.chat;

import com.galtedex.ship_cargo.entity.BaseEntity;

import java.util.List;

/**
 * 聊天群信息与成员
 */
public class ImGroupInfoEntity extends BaseEntity {
    private static final long serialVersionUID = -2195601106395711576L;

    private String chatGroupId;
    private String chatGroupName;
    private String chatGroupDesc;
    private String chatGroupImg;
    private String waybillId;
    /**
     * Stays null unless the response fills it, so callers must check before iterating.
     */
    private List<MembersBean> members;

    public String getChatGroupId() {
        return chatGroupId;
    }

    public String getChatGroupName() {
        return chatGroupName;
    }

    public String getChatGroupDesc() {
        return chatGroupDesc;
    }

    public String getChatGroupImg() {
        return chatGroupImg;
    }

    public String getWaybillId() {
        return waybillId;
    }

    public List<MembersBean> getMembers() {
        return members;
    }

    public static class MembersBean extends BaseEntity {
        private static final long serialVersionUID = -549452604636544394L;

        private String chatUserName;
        private String userName;
        private String headUrl;
        private String roleName;
        private int roleCode;
        /**
         * 1 群主
         */
        private int isAdmin;

        /**
         * The member list shows "add" and "del" placeholder cells built this way.
         */
        public MembersBean(String chatUserName) {
            // Every other field keeps its default, null or 0, so a placeholder has no user name or
            // avatar and reports isAdmin as 0.
            this.chatUserName = chatUserName;
        }

        public String getChatUserName() {
            return chatUserName;
        }

        public String getUserName() {
            return userName;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getRoleName() {
            return roleName;
        }

        public int getRoleCode() {
            return roleCode;
        }

        public int getIsAdmin() {
            return isAdmin;
        }
    }
}
