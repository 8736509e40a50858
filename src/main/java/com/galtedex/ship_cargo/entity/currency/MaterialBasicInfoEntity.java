/*
 * Holds the basic facts of one cargo listing as plain fields with get/set pairs: category, origin
 * port, up to three destination ports, quantities, price, loading window, loss, remarks,
 * visibility type, push count and status text. Ids are typed as long, while quantities, prices,
 * dates and status are kept as Strings, so any arithmetic or date logic happens in whoever reads
 * them. Each destination is an id/name/total group told apart by the suffixes F, S and T. Nothing
 * is validated or derived: every getter returns exactly what was last set, and unset long and int
 * fields read as 0 while unset Strings read as null.
 */
package com.galtedex.ship_cargo.entity.currency;

import com.galtedex.ship_cargo.entity.BaseEntity;

/**
 * 货源基本信息
 *
 */
public class MaterialBasicInfoEntity extends BaseEntity {
    /**
     * Pinned serialization version id. When this object goes through Java serialization, a stream
     * written with a different value is rejected, so keep it unchanged when fields change
     * compatibly.
     */
    private static final long serialVersionUID = 4370808254476970047L;
    /**
     * The category id and the name on the next line are set separately, and nothing here keeps
     * them consistent.
     */
    private long materialCategoryId;
    private String materialCategoryName;
    /**
     * The view count is text, not a number, so callers must parse it before comparing or adding.
     */
    private String totalViews;
    /**
     * Origin port id. It reads 0 until set, and nothing marks 0 as "missing".
     */
    private long fromPortId;
    /**
     * The format of this time string is whatever the caller stores; no parsing happens here.
     */
    private String updateTime;
    private String fromPortName;
    /**
     * The F destination group is this id, toPortNameF and toPortTotalF. Each of the three groups
     * is independent, so a listing may leave some at 0 or null.
     */
    private long toPortIdF;
    private String toPortNameF;
    /**
     * The S destination group: id, name and the total stored in toPortTotalS.
     */
    private long toPortIdS;
    private String toPortNameS;
    /**
     * The T destination group: id, name and the total stored in toPortTotalT.
     */
    private long toPortIdT;
    private String toPortNameT;
    /**
     * The overall total and its range are free text. Nothing checks that the per-destination
     * totals below add up to this value.
     */
    private String total;
    private String totalRange;
    /**
     * Price is kept as text, so it is never rounded or reformatted here.
     */
    private String price;
    /**
     * Per-destination totals. They pair with the F, S and T ids above by suffix, not by position
     * in any list.
     */
    private String toPortTotalF;
    private String toPortTotalS;
    private String toPortTotalT;
    /**
     * The loading window's start and end are strings. Nothing enforces that the start comes before
     * the end.
     */
    private String loadDateStart;
    private String loadDateEnd;
    private String loss;
    private String comments;
    /**
     * Visibility type is an int here but a String in MaterialBasicInfoReqEntity, so copying
     * between them needs a parse, e.g. "1" to 1.
     */
    private int publicType;
    /**
     * The field name starts with a capital letter, but its accessors are getPushNum/setPushNum.
     * Bean-style mapping therefore sees the property pushNum, while direct field reflection sees
     * PushNum.
     */
    private int PushNum;

    /**
     * Listing number, held as text and unrelated to the numeric ids above.
     */
    private String materialNo;



    /**
     * Status is a String here, with its text description in statusDesc and the remaining-time text
     * in leftTime. All three are set independently.
     */
    private String status;
    private String leftTime;
    private String statusDesc;

    public String getMaterialNo() {
        return materialNo;
    }

    public void setMaterialNo(String materialNo) {
        this.materialNo = materialNo;
    }


    public String getTotalViews() {
        return totalViews;
    }

    public void setTotalViews(String totalViews) {
        this.totalViews = totalViews;
    }


    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getPushNum() {
        return PushNum;
    }

    /**
     * The assignment needs no "this." because the parameter pushNum differs from the field PushNum
     * by case.
     */
    public void setPushNum(int pushNum) {
        PushNum = pushNum;
    }



    public String getMaterialCategoryName() {
        return materialCategoryName;
    }

    public void setMaterialCategoryName(String materialCategoryName) {
        this.materialCategoryName = materialCategoryName;
    }

    public String getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(String leftTime) {
        this.leftTime = leftTime;
    }

    public String getFromPortName() {
        return fromPortName;
    }

    public void setFromPortName(String fromPortName) {
        this.fromPortName = fromPortName;
    }

    public String getToPortNameF() {
        return toPortNameF;
    }

    public void setToPortNameF(String toPortNameF) {
        this.toPortNameF = toPortNameF;
    }

    public String getToPortNameS() {
        return toPortNameS;
    }

    public void setToPortNameS(String toPortNameS) {
        this.toPortNameS = toPortNameS;
    }

    public String getToPortNameT() {
        return toPortNameT;
    }

    public void setToPortNameT(String toPortNameT) {
        this.toPortNameT = toPortNameT;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public long getMaterialCategoryId() {
        return materialCategoryId;
    }

    public void setMaterialCategoryId(long materialCategoryId) {
        this.materialCategoryId = materialCategoryId;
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



    public long getFromPortId() {
        return fromPortId;
    }

    public void setFromPortId(long fromPortId) {
        this.fromPortId = fromPortId;
    }



    public long getToPortIdF() {
        return toPortIdF;
    }

    public void setToPortIdF(long toPortIdF) {
        this.toPortIdF = toPortIdF;
    }

    public String getToPortTotalF() {
        return toPortTotalF;
    }

    public void setToPortTotalF(String toPortTotalF) {
        this.toPortTotalF = toPortTotalF;
    }

    public long getToPortIdS() {
        return toPortIdS;
    }

    public void setToPortIdS(long toPortIdS) {
        this.toPortIdS = toPortIdS;
    }

    public String getToPortTotalS() {
        return toPortTotalS;
    }

    public void setToPortTotalS(String toPortTotalS) {
        this.toPortTotalS = toPortTotalS;
    }

    public long getToPortIdT() {
        return toPortIdT;
    }

    public void setToPortIdT(long toPortIdT) {
        this.toPortIdT = toPortIdT;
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

    public void setLoss(String loss) {
        this.loss = loss;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public int getPublicType() {
        return publicType;
    }

    public void setPublicType(int publicType) {
        this.publicType = publicType;
    }
}
