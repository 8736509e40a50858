/*
 * Response whose payload is a list of AdsEntity items. Gson fills that list from the JSON key
 * "data" through the SerializedName annotation, so the Java field can be renamed freely as long as
 * the annotation keeps the key.
 */
package com.galtedex.ship_cargo.entity.chat;

import com.google.gson.annotations.SerializedName;
import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.entity.common.AdsEntity;

import java.util.List;

public class HomeAdsRspEntity extends BaseEntity {

    private static final long serialVersionUID = 4908943420397634714L;

    @SerializedName("data")
    private List<AdsEntity> adsEntityList;

    /**
     * Stays null when the payload has no "data" key, because nothing initialises the field.
     */
    public List<AdsEntity> getAdsEntityList() {
        return adsEntityList;
    }

    public void setAdsEntityList(List<AdsEntity> adsEntityList) {
        this.adsEntityList = adsEntityList;
    }
}
