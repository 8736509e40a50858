/*
 * Describes one ship row for a list: ship identity, class, tonnage, stock count, business contact
 * and cooperation state. Every field is a primitive or a String, so Java serialization of the
 * whole object needs nothing extra. The select flag sits beside the data fields, so row selection
 * is stored on the item itself rather than in a separate structure.
 */
package com.galtedex.ship_cargo.entity.user;

import java.io.Serializable;

/**
 * describe : 我的维护界面Item_Bean
 */
public class MaintainBean implements Serializable {
    /**
     * Fixed so that previously serialized instances still deserialize after fields are added.
     */
    private static final long serialVersionUID = -3163145032089694563L;
    /**
     * 是否被选择
     */
    private boolean isSelect;
    /**
     * 船舶id
     */
    private long shipId;
    /**
     * 船名
     */
    private String shipName;
    /**
     * 别称
     */
    private String shorterName;
    /**
     * 船舶级别
     */
    private String shipClass;
    /**
     * 吨位
     */
    private String referTonnage;
    /**
     * 库存
     */
    private int warehouseNum;

    /**
     * A text identifier, distinct from the numeric shipId.
     */
    private String shipNo;
    private String businessUserPhone;
    private String businessUserName;
    private int level;
    private String shipClassName;
    /**
     * Separate from cpStatus; its setter's parameter is named operateStatus but writes this field.
     */
    private int status;
    private String shipStructure;
    /**
     * Compare against STATUS_UNCOOPERATION and STATUS_COOPERATION below rather than raw literals;
     * any other value matches neither.
     */
    private int cpStatus; //0 未合作 1 已合作

    public static final int STATUS_UNCOOPERATION = 0;
    public static final int STATUS_COOPERATION = 1;

    public int getCpStatus() {
        return cpStatus;
    }

    public void setCpStatus(int cpStatus) {
        this.cpStatus = cpStatus;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The boolean field is named isSelect, so the accessor pair is isSelect and setSelect rather
     * than getIsSelect.
     */
    public void setSelect(boolean select) {
        isSelect = select;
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

    public String getShorterName() {
        return shorterName;
    }

    public void setShorterName(String shorterName) {
        this.shorterName = shorterName;
    }

    public String getShipClass() {
        return shipClass;
    }

    public void setShipClass(String shipClass) {
        this.shipClass = shipClass;
    }

    /**
     * Tonnage is held as text, so numeric use requires parsing and can fail on non-numeric
     * content.
     */
    public String getReferTonnage() {
        return referTonnage;
    }

    public void setReferTonnage(String referTonnage) {
        this.referTonnage = referTonnage;
    }

    public int getWarehouseNum() {
        return warehouseNum;
    }

    public void setWarehouseNum(int warehouseNum) {
        this.warehouseNum = warehouseNum;
    }

    public String getShipNo() {
        return shipNo;
    }

    public void setShipNo(String shipNo) {
        this.shipNo = shipNo;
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

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getShipClassName() {
        return shipClassName;
    }

    public void setShipClassName(String shipClassName) {
        this.shipClassName = shipClassName;
    }

    /**
     * Returns whatever setStatus last stored, and 0 until it is called.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int operateStatus) {
        this.status = operateStatus;
    }

    public String getShipStructure() {
        return shipStructure;
    }

    public void setShipStructure(String shipStructure) {
        this.shipStructure = shipStructure;
    }
}
