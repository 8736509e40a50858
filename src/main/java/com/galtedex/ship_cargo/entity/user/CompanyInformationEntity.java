/*
 * The company found for an administrator's phone number, with its name, a type code and a
 * remaining count.
 */
package com.galtedex.ship_cargo.entity.user;

import com.galtedex.ship_cargo.entity.BaseEntity;

/**
 * 按管理员手机号查到的公司
 */
public class CompanyInformationEntity extends BaseEntity {
    private static final long serialVersionUID = 1269110750337830285L;

    /**
     * null表示没有找到
     */
    private String companyName;
    /**
     * 0 货主公司
     */
    private int type;
    /**
     * An int count; a missing key leaves 0.
     */
    private int residueCount;

    public String getCompanyName() {
        return companyName;
    }

    public int getType() {
        return type;
    }

    public int getResidueCount() {
        return residueCount;
    }
}
