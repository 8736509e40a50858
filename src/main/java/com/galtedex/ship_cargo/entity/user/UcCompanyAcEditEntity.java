/*
 * The last submitted company certification, used to prefill the form: the submitter's name, the
 * company's identity, its type as both an item value and a type string, contacts, registration
 * code, validity, failure message and image URLs. Its nested CompanyAcBean shares a name and
 * several fields with the one in MyCompanyEntity, but it is a separate class, so the two are not
 * interchangeable.
 */
package com.galtedex.ship_cargo.entity.user;

import com.galtedex.ship_cargo.entity.BaseEntity;

import java.io.Serializable;

/**
 * 最近一次提交的公司认证资料（用于预填表单）
 */
public class UcCompanyAcEditEntity extends BaseEntity {
    private static final long serialVersionUID = 881719422239068377L;

    private CompanyAcBean companyAc;

    public CompanyAcBean getCompanyAc() {
        return companyAc;
    }

    public static class CompanyAcBean implements Serializable {
        private static final long serialVersionUID = -1392698900484439665L;

        private String userName;
        private String companyName;
        /**
         * Held beside companyType as its own string; both come from the server, and neither is
         * derived from the other here.
         */
        private String companyTypeItemValue;
        private String companyType;
        private String legalPersonPhone;
        private String companyPhone;
        private String companyAddress;
        private String orgnazationCode;
        /**
         * Validity as a string, not parsed here.
         */
        private String validTime;
        /**
         * Failure text of the last review, if there is one.
         */
        private String failMessage;
        private String businessLicenseUrl;
        private String frontIdcardUrl;
        private String backIdcardUrl;

        public String getUserName() {
            return userName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyTypeItemValue() {
            return companyTypeItemValue;
        }

        public String getCompanyType() {
            return companyType;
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

        public String getValidTime() {
            return validTime;
        }

        public String getFailMessage() {
            return failMessage;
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
    }
}
