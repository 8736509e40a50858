/*
 * Carries a company-name lookup result: Gson fills the company list from the JSON "rows" array and
 * the count from "total", and callers read both back through plain accessors.
 */
package com.galtedex.ship_cargo.entity.user;

import com.google.gson.annotations.SerializedName;
import com.galtedex.ship_cargo.entity.BaseEntity;

import java.util.List;

/**
 * describe：公司名称查找列表
 */
public class CompanySuggestionListEntity extends BaseEntity {
    private static final long serialVersionUID = 7747489367741478208L;

    /**
     * Only this annotation ties the field to the JSON key, so the field can be renamed freely.
     */
    @SerializedName("rows")
    private List<CompanyInfoEntity> companyInfoEntityList;

    private int total;

    public List<CompanyInfoEntity> getCompanyInfoEntityList() {
        return companyInfoEntityList;
    }

    public void setCompanyInfoEntityList(List<CompanyInfoEntity> companyInfoEntityList) {
        this.companyInfoEntityList = companyInfoEntityList;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
