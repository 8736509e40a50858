/*
 * Holds one ship's full detail record as a plain bean whose getters and setters each touch a
 * single field with no checks or conversion. The ship id is read from and written to JSON under
 * the key "id", while the other fields have no annotation, so the JSON naming setup decides their
 * keys. Sizes, tonnages, times and certification data stay as raw strings, so callers do any
 * parsing or formatting. Primitive fields read 0 and object fields null when the response leaves
 * them out.
 */
package com.galtedex.ship_cargo.entity.smartchart;

import com.google.gson.annotations.SerializedName;
import com.galtedex.ship_cargo.entity.BaseEntity;

import java.util.List;

public class ShipDetailRspEntity extends BaseEntity{
    /**
     * Fixed serial version id; if instances are serialized through the base type, changing it
     * stops earlier copies from being read back.
     */
    private static final long serialVersionUID = 551350913679086912L;
    private String businessUserName;
    /**
     * Company id and name are separate fields with no link kept here; a caller changing companyId
     * must set companyName too.
     */
    private long companyId;
    private String shipViewNum;
    private String companyName;
    private int createBy;
    private String createTime;
    private String createUserName;
    private int deleteStatus;
    private int level;
    /**
     * Certification data comes in three forms: this integer id list, the shipCertifications string
     * and shipCertificationsOther; no code keeps them consistent, and the list is held and
     * returned by reference.
     */
    private List<Integer> shipCertificationIds;
    /**
     * Load draught, tonnages, length and width are strings, so whatever number format the server
     * sends is kept verbatim and must be parsed before any arithmetic.
     */
    private String loadDraught;
    private String materialCoating;
    private String materialType;
    private String netTonnage;
    private String referTonnage;
    /**
     * Gson maps the JSON key "id" to this field in both directions, so shipId appears as "id" when
     * the object is written back out.
     */
    @SerializedName(value = "id")
    private long shipId;
    private int source;
    private int status;
    private String updateTime;
    private int updateBy;
    private String totalTonnage;
    private int type;
    private String shipBuildTime;
    private String shipCertifications;
    private String shipCertificationsOther;
    private String shipJobAreaName;
    /**
     * Job area is a string here but an int in ShipInfoFindShipEntity, so copying between the two
     * needs a parse.
     */
    private String shipJobArea;
    private String shipClassName;
    private String shipLength;
    private String shipMainUrl;
    private String shipMmsi;
    private String shipName;
    private String shipNo;
    private String shipRegistryPort;
    private String shipStructure;
    private String shipWidth;
    private String shorterName;
    /**
     * Int class code next to the separate shipClassName string; setting one does not change the
     * other.
     */
    private int shipClass;
    private String shipCetificationUrl;
    /**
     * No range check; a missing value reads as 0.
     */
    private int warehouseNum;

    public String getShipViewNum() {
        return shipViewNum;
    }

    public void setShipViewNum(String shipViewNum) {
        this.shipViewNum = shipViewNum;
    }

    public String getShipCertificationsOther() {
        return shipCertificationsOther;
    }

    public void setShipCertificationsOther(String shipCertificationsOther) {
        this.shipCertificationsOther = shipCertificationsOther;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller are seen through
     * this object.
     */
    public List<Integer> getShipCertificationIds() {
        return shipCertificationIds;
    }

    /**
     * Keeps the given list by reference; null is stored as is.
     */
    public void setShipCertificationIds(List<Integer> shipCertificationIds) {
        this.shipCertificationIds = shipCertificationIds;
    }

    public String getShipJobAreaName() {
        return shipJobAreaName;
    }

    public void setShipJobAreaName(String shipJobAreaName) {
        this.shipJobAreaName = shipJobAreaName;
    }

    public String getShipJobArea() {
        return shipJobArea;
    }

    public void setShipJobArea(String shipJobArea) {
        this.shipJobArea = shipJobArea;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getShipClassName() {
        return shipClassName;
    }

    public void setShipClassName(String shipClassName) {
        this.shipClassName = shipClassName;
    }

    /**
     * Returns the value deserialized from the JSON "id" key.
     */
    public long getShipId() {
        return shipId;
    }

    public void setShipId(long shipId) {
        this.shipId = shipId;
    }

    public long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public String getShipName() {
        return shipName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getShipNo() {
        return shipNo;
    }

    public void setShipNo(String shipNo) {
        this.shipNo = shipNo;
    }

    public String getShipMmsi() {
        return shipMmsi;
    }

    public void setShipMmsi(String shipMmsi) {
        this.shipMmsi = shipMmsi;
    }

    public String getShorterName() {
        return shorterName;
    }

    public void setShorterName(String shorterName) {
        this.shorterName = shorterName;
    }

    /**
     * Returns the numeric class code; the readable name comes only from getShipClassName.
     */
    public int getShipClass() {
        return shipClass;
    }

    public void setShipClass(int shipClass) {
        this.shipClass = shipClass;
    }

    /**
     * Returns the raw tonnage text; null when the response had no such key.
     */
    public String getTotalTonnage() {
        return totalTonnage;
    }

    public void setTotalTonnage(String totalTonnage) {
        this.totalTonnage = totalTonnage;
    }

    public String getNetTonnage() {
        return netTonnage;
    }

    public void setNetTonnage(String netTonnage) {
        this.netTonnage = netTonnage;
    }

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

    public String getMaterialType() {
        return materialType;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public String getMaterialCoating() {
        return materialCoating;
    }

    public void setMaterialCoating(String materialCoating) {
        this.materialCoating = materialCoating;
    }

    public String getShipLength() {
        return shipLength;
    }

    public void setShipLength(String shipLength) {
        this.shipLength = shipLength;
    }

    public String getShipWidth() {
        return shipWidth;
    }

    public void setShipWidth(String shipWidth) {
        this.shipWidth = shipWidth;
    }

    public String getLoadDraught() {
        return loadDraught;
    }

    public void setLoadDraught(String loadDraught) {
        this.loadDraught = loadDraught;
    }

    public String getShipStructure() {
        return shipStructure;
    }

    public void setShipStructure(String shipStructure) {
        this.shipStructure = shipStructure;
    }

    public String getShipRegistryPort() {
        return shipRegistryPort;
    }

    public void setShipRegistryPort(String shipRegistryPort) {
        this.shipRegistryPort = shipRegistryPort;
    }

    /**
     * Returns the certification text as sent, unrelated to the id list from
     * getShipCertificationIds.
     */
    public String getShipCertifications() {
        return shipCertifications;
    }

    public void setShipCertifications(String shipCertifications) {
        this.shipCertifications = shipCertifications;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCreateBy() {
        return createBy;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    /**
     * Returns 0 both when the response sent 0 and when it omitted the key.
     */
    public int getDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(int deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public String getShipMainUrl() {
        return shipMainUrl;
    }

    public void setShipMainUrl(String shipMainUrl) {
        this.shipMainUrl = shipMainUrl;
    }

    public String getShipCetificationUrl() {
        return shipCetificationUrl;
    }

    public void setShipCetificationUrl(String shipCetificationUrl) {
        this.shipCetificationUrl = shipCetificationUrl;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getBusinessUserName() {
        return businessUserName;
    }

    public void setBusinessUserName(String businessUserName) {
        this.businessUserName = businessUserName;
    }

    /**
     * Both time fields, updateTime here and createTime, are kept as unparsed strings.
     */
    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(int updateBy) {
        this.updateBy = updateBy;
    }

    /**
     * Build time is returned as the raw string; no date parsing happens in this class.
     */
    public String getShipBuildTime() {
        return shipBuildTime;
    }

    public void setShipBuildTime(String shipBuildTime) {
        this.shipBuildTime = shipBuildTime;
    }
}
