/*
 * One company among search suggestions: a long id and a name, read-only after deserialization.
 */
package com.galtedex.ship_cargo.entity.user;

import java.io.Serializable;

/**
 * 公司（搜索联想项）
 */
public class CompanyInfoEntity implements Serializable {
    private static final long serialVersionUID = -210206673542912016L;

    private long companyId;
    private String companyName;

    public long getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }
}
