/*
 * Holds a login token and a nested user record with an id and a login name. Accessors read through
 * to the private DataEntity and return an empty string or 0 when it is absent. The setters create
 * it on first write, so they work in any order.
 */
package com.galtedex.ship_cargo.entity.user;

import com.galtedex.ship_cargo.entity.BaseEntity;

import java.io.Serializable;

public class SsoUserEntity extends BaseEntity {

    private static final long serialVersionUID = 8209472286014107907L;

    private String token;
    private DataEntity user;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return user != null ? user.getUserId() : "";
    }

    /**
     * Returns 0 when there is no user; otherwise Long.parseLong throws NumberFormatException if
     * the stored id is null or not a decimal number, so "42" gives 42L while "a1" throws.
     */
    public long getUserIdLong() {
        return user != null ? Long.parseLong(user.getUserId()) : 0;
    }

    public void setUserId(String userId) {
        if (null == user)
            user = new DataEntity();
        user.setUserId(userId);
    }

    public String getLoginName() {
        return user != null ? user.getLoginName() : "";
    }


    public void setLoginName(String loginName) {
        if (null == user)
            user = new DataEntity();
        user.setLoginName(loginName);
    }

    @Override
    public String toString() {
        // Labels itself UserInfoEntity, and because DataEntity does not override toString, the
        // user part prints as a class name and hash rather than its fields.
        return "UserInfoEntity{" +
                "token='" + token + '\'' +
                ", user=" + user +
                '}';
    }

    private static class DataEntity implements Serializable {

        private static final long serialVersionUID = -4117157787251459166L;

        private String userId;
        private String loginName;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getLoginName() {
            return loginName;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }
    }
}
