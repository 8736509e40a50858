/*
 * The company a user belongs to: an int id, a name and a status code.
 */
package com.galtedex.ship_cargo.entity.user;

import java.io.Serializable;

/**
 * 用户所属公司
 */
public class UcCompanyEntity implements Serializable {
    private static final long serialVersionUID = -1454963530124717380L;

    /**
     * An int id, whereas CompanyInfoEntity.companyId is a long.
     */
    private int id;
    private String companyName;
    /**
     * 2 已认证
     */
    private int status;

    public int getId() {
        return id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getStatus() {
        return status;
    }
}
