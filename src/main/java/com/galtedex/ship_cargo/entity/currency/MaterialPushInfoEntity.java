/*
 * Records one push of a cargo listing to a specific ship and its company. It holds the ids with
 * display names, plus the listing's category, price and loading window copied as plain values. An
 * instance is built either all at once through the eleven-argument constructor or empty and then
 * filled with setters. Names and ids are stored side by side, and nothing checks that they match.
 */
package com.galtedex.ship_cargo.entity.currency;

import com.galtedex.ship_cargo.entity.BaseEntity;

/**
 * 货源主要信息
 *
 */
public class MaterialPushInfoEntity extends BaseEntity {
    private long pushId; //推单信息id
    private long materialId;//货源id
    /**
     * Category id and name, the same pair as in MaterialBasicInfoEntity, duplicated here rather
     * than looked up.
     */
    private long materialCategoryId;
    private String materialCategoryName;
    private long shipCompanyId; //船公司ID
    /**
     * Company display name, kept next to shipCompanyId and not derived from it.
     */
    private String shipCompanyName;
    private long shipId; //船舶id
    private String shipName;
    /**
     * Price and the loading window are text, as in the basic listing entity.
     */
    private String price;
    private String loadDateStart;
    private String loadDateEnd;

    public long getPushId() {
        return pushId;
    }

    public void setPushId(long pushId) {
        this.pushId = pushId;
    }

    public long getMaterialId() {
        return materialId;
    }

    public void setMaterialId(long materialId) {
        this.materialId = materialId;
    }

    public long getMaterialCategoryId() {
        return materialCategoryId;
    }

    public void setMaterialCategoryId(long materialCategoryId) {
        this.materialCategoryId = materialCategoryId;
    }

    public String getMaterialCategoryName() {
        return materialCategoryName;
    }

    public void setMaterialCategoryName(String materialCategoryName) {
        this.materialCategoryName = materialCategoryName;
    }

    public long getShipCompanyId() {
        return shipCompanyId;
    }

    public void setShipCompanyId(long shipCompanyId) {
        this.shipCompanyId = shipCompanyId;
    }

    public String getShipCompanyName() {
        return shipCompanyName;
    }

    public void setShipCompanyName(String shipCompanyName) {
        this.shipCompanyName = shipCompanyName;
    }

    public long getShipId() {
        return shipId;
    }

    public void setShipId(long shipId) {
        this.shipId = shipId;
    }

    public String getShipName() {
        return shipName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLoadDateStart() {
        return loadDateStart;
    }

    public void setLoadDateStart(String loadDateStart) {
        this.loadDateStart = loadDateStart;
    }

    public String getLoadDateEnd() {
        return loadDateEnd;
    }

    public void setLoadDateEnd(String loadDateEnd) {
        this.loadDateEnd = loadDateEnd;
    }

    /**
     * Arguments are positional: five longs and six Strings in the order of the field declarations.
     * Swapping, say, shipCompanyId and shipId still compiles and silently stores them crossed.
     * Each value is copied as given, with no checks.
     */
    public MaterialPushInfoEntity(long pushId, long materialId, long materialCategoryId, String materialCategoryName, long shipCompanyId, String shipCompanyName, long shipId, String shipName, String price, String loadDateStart, String loadDateEnd) {
        this.pushId = pushId;
        this.materialId = materialId;
        this.materialCategoryId = materialCategoryId;
        this.materialCategoryName = materialCategoryName;
        this.shipCompanyId = shipCompanyId;
        this.shipCompanyName = shipCompanyName;
        this.shipId = shipId;
        this.shipName = shipName;
        this.price = price;
        this.loadDateStart = loadDateStart;
        this.loadDateEnd = loadDateEnd;
    }

    /**
     * Declaring the full constructor removes Java's implicit no-argument one, so this restores it.
     * Without it, new MaterialPushInfoEntity() and reflective creation with no arguments would
     * fail.
     */
    public MaterialPushInfoEntity() {
    }
}
