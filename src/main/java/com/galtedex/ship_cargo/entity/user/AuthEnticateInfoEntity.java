/*
 * The user's company authentication state in one response: the company they belong to, their
 * company certification request, their request to join a company, and the invitations they
 * received. Each part is a separate nested object or list and can be read on its own.
 */
package com.galtedex.ship_cargo.entity.user;

import com.galtedex.ship_cargo.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 认证信息：所属公司、公司认证申请、加入公司申请与收到的邀请
 */
public class AuthEnticateInfoEntity extends BaseEntity {
    private static final long serialVersionUID = 1976735209747456811L;

    /**
     * The UcCompanyEntity type from this package, also used by UserInfoEntity.
     */
    private UcCompanyEntity ucCompany;
    private UcCompanyAcEntity ucCompanyAc;
    private UcJoinCompanyEntity ucJoinCompany;
    /**
     * One entry per invitation, each with its own id and the inviting company.
     */
    private List<UcInviteEntity> ucInvite;

    public UcCompanyEntity getUcCompany() {
        return ucCompany;
    }

    public UcCompanyAcEntity getUcCompanyAc() {
        return ucCompanyAc;
    }

    public UcJoinCompanyEntity getUcJoinCompany() {
        return ucJoinCompany;
    }

    public List<UcInviteEntity> getUcInvite() {
        return ucInvite;
    }

    public static class UcCompanyAcEntity implements Serializable {
        private static final long serialVersionUID = -891370318399244495L;

        /**
         * 0 审核中，1 未通过，2 通过
         */
        private int status;
        /**
         * Reason text that goes with status 1.
         */
        private String failMessage;

        public int getStatus() {
            return status;
        }

        public String getFailMessage() {
            return failMessage;
        }
    }

    /**
     * Join request; its status codes include no "passed" value, unlike the 2 in UcCompanyAcEntity.
     */
    public static class UcJoinCompanyEntity implements Serializable {
        private static final long serialVersionUID = 2149189454959727136L;

        /**
         * 0 审核中，1 被拒绝
         */
        private int status;
        private String companyName;

        public int getStatus() {
            return status;
        }

        public String getCompanyName() {
            return companyName;
        }
    }

    public static class UcInviteEntity implements Serializable {
        private static final long serialVersionUID = -345037695000022531L;

        private int id;
        /**
         * The invite id and company id are ints here, while CompanyInfoEntity holds companyId as a
         * long.
         */
        private int companyId;
        private String companyName;
        /**
         * 0 货主公司
         */
        private int companyRole;
        private String userName;
        private String userPhone;

        public int getId() {
            return id;
        }

        public int getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public int getCompanyRole() {
            return companyRole;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPhone() {
            return userPhone;
        }
    }
}
