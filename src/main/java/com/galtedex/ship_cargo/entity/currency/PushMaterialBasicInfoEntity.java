/*
 * Carries one pushed material listing as a flat, serializable set of values: identity, category,
 * owning company, quantity and price, a departure port with three destination groups, a loading
 * window, push and bid state, an assigned ship and display labels. Every instance field except
 * bidNum is a String, and every accessor only reads or writes its own field. Nothing here parses,
 * checks or keeps one value in step with another. Callers fill it through the setters in any order
 * and read it back through the getters, and unset String fields read as null.
 */
package com.galtedex.ship_cargo.entity.currency;

import java.io.Serializable;

/**
 * Java serialization ties saved instances to the declared serialVersionUID, so adding fields keeps
 * older streams readable, with the new fields coming back as null or 0. Renaming a field drops its
 * old value, and changing a field's type, for example bidNum from int to String, makes older
 * streams fail to deserialize.
 */
public class PushMaterialBasicInfoEntity implements Serializable {
    /*
    * basic info: Data Blocks
    * */
    private static final long serialVersionUID = -8683252629263111175L;
    private String materialId;
    private String materialNo;
    private String materialCategoryId;
    private String materialCategoryName;
    private String companyId;
    private String companyName;
    /**
     * Quantity, range and price are kept as text exactly as supplied, so any arithmetic or
     * comparison needs the caller to parse them and to handle null or non-numeric values.
     */
    private String total;
    private String totalRange;
    private String price;
    private String fromPortId;
    private String fromPortName;
    /**
     * The destination is stored as three parallel groups suffixed F, S and T, each holding an id,
     * a name and a total; any group may be left null, and nothing here checks that the three
     * totals add up to total.
     */
    private String toPortIdF;
    private String toPortNameF;
    private String toPortTotalF;
    private String toPortIdS;
    private String toPortNameS;
    private String toPortTotalS;
    private String toPortIdT;
    private String toPortNameT;
    private String toPortTotalT;
    /**
     * Loading start and end are free-form strings; no format is enforced and end is never checked
     * to come after start.
     */
    private String loadDateStart;
    private String loadDateEnd;
    private String loss;

    private String comments;
    private String publicType;
    private String pushId;
    private String pushTime;
    private String leftTime;
    /**
     * status and statusDesc, like bidStatus and bidStatusDesc, are separate fields with no link
     * between them, so whoever sets one must set its partner too.
     */
    private String status;
    private String statusDesc;
    private String bidStatus;
    private String bidStatusDesc;

    /**
     * 物料报价id
     */
    private String bidId;

    private String shipAssignType;
    private String shipId;
    private String shipName;

    private String businessUserName;
    private String createTime;
    /**
     * bidNum is the only primitive field, so it reads 0 rather than null when never set, and a
     * caller cannot tell an unset count from a real zero.
     */
    private int bidNum;
    private String updateTime;

    /**
     * Display labels such as the invoice and company names are stored as supplied and are not tied
     * to any other field in this class.
     */
    private String invoiceTypeName;
    private String invoiceFeeName;
    private String totalViews;
    private String companyLevelName;
    private String companyTagName;

    public String getCompanyTagName() {
        return companyTagName;
    }

    public void setCompanyTagName(String companyTagName) {
        this.companyTagName = companyTagName;
    }

    public String getCompanyLevelName() {
        return companyLevelName;
    }

    public void setCompanyLevelName(String companyLevelName) {
        this.companyLevelName = companyLevelName;
    }

    public String getTotalViews() {
        return totalViews;
    }

    public void setTotalViews(String totalViews) {
        this.totalViews = totalViews;
    }

    public String getInvoiceTypeName() {
        return invoiceTypeName;
    }

    public void setInvoiceTypeName(String invoiceTypeName) {
        this.invoiceTypeName = invoiceTypeName;
    }

    public String getInvoiceFeeName() {
        return invoiceFeeName;
    }

    public void setInvoiceFeeName(String invoiceFeeName) {
        this.invoiceFeeName = invoiceFeeName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getBidNum() {
        return bidNum;
    }

    /**
     * Accepts any int, including negative values; no range is enforced.
     */
    public void setBidNum(int bidNum) {
        this.bidNum = bidNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getBusinessUserName() {
        return businessUserName;
    }

    public void setBusinessUserName(String businessUserName) {
        this.businessUserName = businessUserName;
    }

    public String getShipId() {
        return shipId;
    }

    public void setShipId(String shipId) {
        this.shipId = shipId;
    }

    public String getShipName() {
        return shipName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public String getShipAssignType() {
        return shipAssignType;
    }

    public void setShipAssignType(String shipAssignType) {
        this.shipAssignType = shipAssignType;
    }

    public String getBidStatus() {
        return bidStatus;
    }

    public void setBidStatus(String bidStatus) {
        this.bidStatus = bidStatus;
    }

    public String getBidStatusDesc() {
        return bidStatusDesc;
    }

    public void setBidStatusDesc(String bidStatusDesc) {
        this.bidStatusDesc = bidStatusDesc;
    }

    public String getBidId() {
        return bidId;
    }

    public void setBidId(String bidId) {
        this.bidId = bidId;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public String getMaterialNo() {
        return materialNo;
    }

    public void setMaterialNo(String materialNo) {
        this.materialNo = materialNo;
    }

    public String getMaterialCategoryId() {
        return materialCategoryId;
    }

    public void setMaterialCategoryId(String materialCategoryId) {
        this.materialCategoryId = materialCategoryId;
    }

    public String getMaterialCategoryName() {
        return materialCategoryName;
    }

    public void setMaterialCategoryName(String materialCategoryName) {
        this.materialCategoryName = materialCategoryName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotalRange() {
        return totalRange;
    }

    public void setTotalRange(String totalRange) {
        this.totalRange = totalRange;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getFromPortId() {
        return fromPortId;
    }

    public void setFromPortId(String fromPortId) {
        this.fromPortId = fromPortId;
    }

    public String getFromPortName() {
        return fromPortName;
    }

    public void setFromPortName(String fromPortName) {
        this.fromPortName = fromPortName;
    }

    public String getToPortIdF() {
        return toPortIdF;
    }

    public void setToPortIdF(String toPortIdF) {
        this.toPortIdF = toPortIdF;
    }

    public String getToPortNameF() {
        return toPortNameF;
    }

    public void setToPortNameF(String toPortNameF) {
        this.toPortNameF = toPortNameF;
    }

    /**
     * Returns null when the F destination group was never filled; the S and T getters behave the
     * same way, so check each before use.
     */
    public String getToPortTotalF() {
        return toPortTotalF;
    }

    public void setToPortTotalF(String toPortTotalF) {
        this.toPortTotalF = toPortTotalF;
    }

    public String getToPortIdS() {
        return toPortIdS;
    }

    public void setToPortIdS(String toPortIdS) {
        this.toPortIdS = toPortIdS;
    }

    public String getToPortNameS() {
        return toPortNameS;
    }

    public void setToPortNameS(String toPortNameS) {
        this.toPortNameS = toPortNameS;
    }

    public String getToPortTotalS() {
        return toPortTotalS;
    }

    public void setToPortTotalS(String toPortTotalS) {
        this.toPortTotalS = toPortTotalS;
    }

    public String getToPortIdT() {
        return toPortIdT;
    }

    public void setToPortIdT(String toPortIdT) {
        this.toPortIdT = toPortIdT;
    }

    public String getToPortNameT() {
        return toPortNameT;
    }

    public void setToPortNameT(String toPortNameT) {
        this.toPortNameT = toPortNameT;
    }

    public String getToPortTotalT() {
        return toPortTotalT;
    }

    public void setToPortTotalT(String toPortTotalT) {
        this.toPortTotalT = toPortTotalT;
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

    public String getLoss() {
        return loss;
    }

    /**
     * Stored as given; like total and price it is text, so null or an empty string both pass
     * through unchanged.
     */
    public void setLoss(String loss) {
        this.loss = loss;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getPublicType() {
        return publicType;
    }

    public void setPublicType(String publicType) {
        this.publicType = publicType;
    }

    public String getPushTime() {
        return pushTime;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    /**
     * Returns whatever was last stored; it is not derived from pushTime or the current time, so it
     * goes stale unless the caller sets it again.
     */
    public String getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(String leftTime) {
        this.leftTime = leftTime;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Overwrites only status: after a new code is set, getStatusDesc still returns the old
     * description until setStatusDesc is called.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

}
