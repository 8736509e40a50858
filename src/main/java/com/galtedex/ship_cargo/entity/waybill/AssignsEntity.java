/*
 * Describes one person who can be assigned. It holds a chat user name, a display name, a phone, a
 * source type, a numeric task role id with its role name, and a user id. Instances are plain
 * mutable holders, and AssignsRspEntity gathers them into a list.
 */
package com.galtedex.ship_cargo.entity.waybill;

import com.galtedex.ship_cargo.entity.BaseEntity;

public class AssignsEntity extends BaseEntity {
    /**
     * Fixed serialization id. Changing it makes instances serialized earlier fail to read back
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -1893567388681758776L;

    private String chatUserName;
    private String assignName;
    private String phone;
    private String sourceType;
    /**
     * A primitive long, so a role id that was never set reads as 0, not null.
     */
    private long taskRoleId;
    private String taskRoleName;//job
    private String userId;

    public String getChatUserName() {
        return chatUserName;
    }

    public void setChatUserName(String chatUserName) {
        this.chatUserName = chatUserName;
    }

    public String getAssignName() {
        return assignName;
    }

    public void setAssignName(String assignName) {
        this.assignName = assignName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public long getTaskRoleId() {
        return taskRoleId;
    }

    public void setTaskRoleId(long taskRoleId) {
        this.taskRoleId = taskRoleId;
    }

    public String getTaskRoleName() {
        return taskRoleName;
    }

    public void setTaskRoleName(String taskRoleName) {
        this.taskRoleName = taskRoleName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
