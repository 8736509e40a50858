/*
 * One page of company members: the JSON "rows" array becomes a list of users, each with an id, a
 * role type, a login name and a display name.
 */
package com.galtedex.ship_cargo.entity.user;

import com.galtedex.ship_cargo.entity.BaseEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 公司成员（分页）
 */
public class CompanyUserListRspEntity extends BaseEntity {
    private static final long serialVersionUID = 312248955450205194L;

    @SerializedName("rows")
    private List<CompanyUserEntity> companyUserEntityList;

    public List<CompanyUserEntity> getCompanyUserEntityList() {
        return companyUserEntityList;
    }

    public static class CompanyUserEntity implements Serializable {
        private static final long serialVersionUID = -1304970101189066419L;

        private long userId;
        /**
         * 0 邀请中，1 普通成员，其他 管理员
         */
        private int type;
        /**
         * The login name is distinct from userName, the display name.
         */
        private String loginName;
        private String userName;

        public long getUserId() {
            return userId;
        }

        /**
         * Callers branch on the raw code: 0 means invited, 1 means member, and any other value,
         * such as 2 or 5, means administrator.
         */
        public int getType() {
            return type;
        }

        public String getLoginName() {
            return loginName;
        }

        public String getUserName() {
            return userName;
        }
    }
}
