/*
 * The current user and their company in one response. The nested UcUserEntity holds the profile,
 * role type, account type, message setting, chat login and role list. It has setters only for
 * name, email, head image URL, position and message setting, so only these can change after
 * deserialization.
 */
package com.galtedex.ship_cargo.entity.user;

import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.entity.common.RoleRspEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 当前用户信息：用户与所属公司（未认证公司时ucCompany为null）
 */
public class UserInfoEntity extends BaseEntity {
    private static final long serialVersionUID = 839417051859299814L;

    private UcUserEntity ucUser;
    /**
     * The same UcCompanyEntity type as in AuthEnticateInfoEntity, where status 2 means certified.
     */
    private UcCompanyEntity ucCompany;

    public UcUserEntity getUcUser() {
        return ucUser;
    }

    /**
     * Replaces the whole user object, not single fields.
     */
    public void setUcUser(UcUserEntity ucUser) {
        this.ucUser = ucUser;
    }

    public UcCompanyEntity getUcCompany() {
        return ucCompany;
    }

    public static class UcUserEntity implements Serializable {
        private static final long serialVersionUID = -1750835365224882794L;

        /**
         * A long id, unlike the int id in UcCompanyEntity.
         */
        private long id;
        private String userName;
        private String phone;
        private String email;
        private String headUrl;
        private String position;
        /**
         * 0 货主，1 船东，2 其他
         */
        private int type;
        /**
         * 1 主账号，0 子账号
         */
        private int accountType;
        /**
         * Message setting code, the only int field with a setter.
         */
        private int messageSetting;
        private String chatUserName;
        private String chatUserPwd;
        /**
         * The roles reuse RoleRspEntity.RoleEntity, so a change to that class changes what this
         * list holds.
         */
        private List<RoleRspEntity.RoleEntity> roleLists;

        public long getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPhone() {
            return phone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public int getType() {
            return type;
        }

        public int getAccountType() {
            return accountType;
        }

        public int getMessageSetting() {
            return messageSetting;
        }

        public void setMessageSetting(int messageSetting) {
            this.messageSetting = messageSetting;
        }

        public String getChatUserName() {
            return chatUserName;
        }

        public String getChatUserPwd() {
            return chatUserPwd;
        }

        public List<RoleRspEntity.RoleEntity> getRoleLists() {
            return roleLists;
        }
    }
}
