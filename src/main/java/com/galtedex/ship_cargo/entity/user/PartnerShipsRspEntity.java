/*
 * Carries one partner's ship listing: the partner id, company name, business contact name and
 * phone, and the list of ship detail entities that Gson reads from the JSON "shipVoList" key.
 */
package com.galtedex.ship_cargo.entity.user;

import com.google.gson.annotations.SerializedName;
import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.entity.panel.ShipDetailsEntity;

import java.util.List;

public class PartnerShipsRspEntity extends BaseEntity {

    private static final long serialVersionUID = -4743717588045217072L;

    /**
     * Only this annotation links the capitalized field to the "shipVoList" key; the accessors hand
     * out and store the list itself, so changes a caller makes to it show up here.
     */
    @SerializedName("shipVoList")
    private List<ShipDetailsEntity> PartShipEntityList;

    private String companyName;
    /**
     * A plain int id, 0 when the key is missing from the JSON.
     */
    private int partnerId;
    private String businessUserPhone;
    private String businessUserName;

    public int getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public List<ShipDetailsEntity> getPartShipEntityList() {
        return PartShipEntityList;
    }

    public void setPartShipEntityList(List<ShipDetailsEntity> PartShipEntityList) {
        this.PartShipEntityList = PartShipEntityList;
    }

    public String getBusinessUserPhone() {
        return businessUserPhone;
    }

    public void setBusinessUserPhone(String businessUserPhone) {
        this.businessUserPhone = businessUserPhone;
    }

    public String getBusinessUserName() {
        return businessUserName;
    }

    public void setBusinessUserName(String businessUserName) {
        this.businessUserName = businessUserName;
    }
}
