/*
 * Holds one ship's details as a Serializable bean whose accessors each read or write a single
 * field with no checks. Besides the data fields it carries isSelect, a boolean exposed through an
 * isSelect/setSelect pair that starts false. Fields are declared in between the accessors, which
 * Java accepts regardless of order.
 */
package com.galtedex.ship_cargo.entity.panel;

import java.io.Serializable;

public class ShipDetailsEntity implements Serializable {
    public static final int STATUS_UNCOOPERATION = 0;
    public static final int STATUS_COOPERATION = 1;
    /**
     * Pins the Java serialization id so stored instances stay readable after compatible field
     * changes.
     */
    private static final long serialVersionUID = -3163145032089694563L;

    /**
     * Starts false for each new instance; setSelect is its only writer in this class.
     */
    private boolean isSelect;

    public int getTotalTonnage() {
        return totalTonnage;
    }

    public void setTotalTonnage(int totalTonnage) {
        this.totalTonnage = totalTonnage;
    }

    private int totalTonnage;

    public int getCpStatus() {
        return cpStatus;
    }

    public void setCpStatus(int cpStatus) {
        this.cpStatus = cpStatus;
    }

    private int cpStatus;

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The parameter is named select and is assigned to isSelect; the getter is isSelect(), the
     * JavaBeans form for boolean properties.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * long, so ids above the int range fit.
     */
    private long shipId;
    private String shipName;
    private String shorterName;

    private String shipClass;
    /**
     * int here, but ShipVoBean holds referTonnage as a String, so values passed between the two
     * need conversion, e.g. Integer.parseInt("1200").
     */
    private int referTonnage;
    private int warehouseNum;
    private String shipNo;
    private String businessUserPhone;
    private String businessUserName;
    /**
     * Plain int with no range check; any value set is stored as is.
     */
    private int level;
    private String shipClassName;
    /**
     * status and cpStatus are two separate int codes, and each setter stores any int without
     * validation.
     */
    private int status;

    private String shipStructure;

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

    public int getReferTonnage() {
        return referTonnage;
    }

    public void setReferTonnage(int referTonnage) {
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public String getShipStructure() {
        return shipStructure;
    }

    public void setShipStructure(String shipStructure) {
        this.shipStructure = shipStructure;
    }
}
