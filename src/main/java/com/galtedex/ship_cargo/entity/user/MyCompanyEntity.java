/*
 * The user's company certification record for display: the company's identity, counts, level and
 * tag, contact data, registration code, URLs of the licence and both ID card images, validity, and
 * review status with a failure message. Every value is a string except status, and there are no
 * setters, so the record is read-only after deserialization.
 */
package com.galtedex.ship_cargo.entity.user;

import com.galtedex.ship_cargo.entity.BaseEntity;

import java.io.Serializable;

/**
 * 我的公司认证资料
 */
public class MyCompanyEntity extends BaseEntity {
    private static final long serialVersionUID = -1671836774211527341L;

    private CompanyAcBean companyAc;

    public CompanyAcBean getCompanyAc() {
        return companyAc;
    }

    public static class CompanyAcBean implements Serializable {
        private static final long serialVersionUID = -1392698900484439665L;

        private String companyName;
        private String companyType;
        /**
         * The count is kept as text, so parse it before doing arithmetic.
         */
        private String publicPalletsCount;
        private String companyLevelName;
        private String companyTagName;
        private String legalPersonPhone;
        private String companyPhone;
        private String companyAddress;
        private String orgnazationCode;
        /**
         * URLs of the business licence image and of the ID card's front and back images.
         */
        private String businessLicenseUrl;
        private String frontIdcardUrl;
        private String backIdcardUrl;
        /**
         * "2099-12-31"表示长期
         */
        private String validTime;
        /**
         * 0 审核中，2 显示为认证失败
         */
        private int status;
        /**
         * Reason text that goes with the failed status 2.
         */
        private String failMessage;

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyType() {
            return companyType;
        }

        public String getPublicPalletsCount() {
            return publicPalletsCount;
        }

        public String getCompanyLevelName() {
            return companyLevelName;
        }

        public String getCompanyTagName() {
            return companyTagName;
        }

        public String getLegalPersonPhone() {
            return legalPersonPhone;
        }

        public String getCompanyPhone() {
            return companyPhone;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public String getOrgnazationCode() {
            return orgnazationCode;
        }

        public String getBusinessLicenseUrl() {
            return businessLicenseUrl;
        }

        public String getFrontIdcardUrl() {
            return frontIdcardUrl;
        }

        public String getBackIdcardUrl() {
            return backIdcardUrl;
        }

        public String getValidTime() {
            return validTime;
        }

        /**
         * The raw status int; only 0 and 2 have a meaning given on the field.
         */
        public int getStatus() {
            return status;
        }

        public String getFailMessage() {
            return failMessage;
        }
    }
}
