/*
 * Wraps a response whose JSON key data holds a list of AssignsEntity. Through the SerializedName
 * annotation, Gson binds that key to assignsEntitiesList. The field can be renamed freely, but
 * changing the annotation value breaks the mapping.
 */
package com.galtedex.ship_cargo.entity.waybill;

import com.google.gson.annotations.SerializedName;
import com.galtedex.ship_cargo.entity.BaseEntity;

import java.util.List;

public class AssignsRspEntity extends BaseEntity {
    private static final long serialVersionUID = 7037395834997793063L;

    @SerializedName("data")
    private List<AssignsEntity> assignsEntitiesList;

    public List<AssignsEntity> getAssignsEntitiesList() {
        return assignsEntitiesList;
    }

    public void setAssignsEntitiesList(List<AssignsEntity> assignsEntitiesList) {
        this.assignsEntitiesList = assignsEntitiesList;
    }
}
