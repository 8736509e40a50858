/*
 * Carries the answer to a company uniqueness check: a single exist flag plus two message strings,
 * one for the organization code and one for the company name, each filled by Gson from the JSON
 * key matching its field name.
 */
package com.galtedex.ship_cargo.entity.user;

import com.galtedex.ship_cargo.entity.BaseEntity;

/**
 * describe：公司名唯一验证
 */
public class CompanyUniqueEntity extends BaseEntity {

    private static final long serialVersionUID = -6357437299976887636L;
    /**
     * exist : true
     * orgnazationCodeMessage : 已存在
     * companyNameMessage : 已存在
     */

    private boolean exist;
    /**
     * Gson matches JSON keys to field names, so this spelling must match the server key exactly or
     * the message stays null.
     */
    private String orgnazationCodeMessage;
    private String companyNameMessage;

    public boolean isExist() {
        return exist;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }

    public String getOrgnazationCodeMessage() {
        return orgnazationCodeMessage;
    }

    public void setOrgnazationCodeMessage(String orgnazationCodeMessage) {
        this.orgnazationCodeMessage = orgnazationCodeMessage;
    }

    public String getCompanyNameMessage() {
        return companyNameMessage;
    }

    public void setCompanyNameMessage(String companyNameMessage) {
        this.companyNameMessage = companyNameMessage;
    }
}
