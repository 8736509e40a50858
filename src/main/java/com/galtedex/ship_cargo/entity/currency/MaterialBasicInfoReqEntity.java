/*
 * Request-side form of the basic cargo listing. Every field, ids and visibility type included, is
 * a String, so values stay exactly as received. Copying into MaterialBasicInfoEntity, where the
 * port and category ids are long, needs a parse such as "12" to 12L, and a null, blank or
 * non-numeric value would make Long.parseLong throw. Unlike that entity, it carries invoiceType
 * and invoiceFee but has no names, view count, update time, status or push count.
 */
package com.galtedex.ship_cargo.entity.currency;

import java.io.Serializable;

/**
 * 货源基本信息
 *
 */
public class MaterialBasicInfoReqEntity implements Serializable {
    /**
     * Pinned serialization version id. Deserializing a stream written with a different value fails
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 4477373720419943194L;

    /**
     * The category id arrives as text; null means the field was never set.
     */
    private String materialCategoryId;

    /**
     * Invoice fields live on this basic request, while MaterialDetailInfoEntity stores them as
     * ints, so mapping must parse them.
     */
    private String invoiceType;
    private String invoiceFee;
    /**
     * The origin id and the three destination ids are all optional Strings. Nothing here requires
     * any destination to be present.
     */
    private String fromPortId;
    private String toPortIdF;
    private String toPortIdS;
    private String toPortIdT;
    /**
     * The total and its range are stored unparsed, just as in the entity, so no conversion is
     * needed for these two.
     */
    private String total;
    private String totalRange;
    private String price;
    /**
     * Per-destination totals match the F, S and T port ids above by suffix.
     */
    private String toPortTotalF;
    private String toPortTotalS;
    private String toPortTotalT;
    /**
     * The loading window is kept as raw text. No date format or ordering is checked.
     */
    private String loadDateStart;
    private String loadDateEnd;
    private String loss;
    private String comments;
    /**
     * Visibility type as text. The entity holds it as an int, so "" or null cannot be converted
     * directly.
     */
    private String publicType;


    public String getMaterialCategoryId() {
        return materialCategoryId;
    }

    public void setMaterialCategoryId(String materialCategoryId) {
        this.materialCategoryId = materialCategoryId;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceFee() {
        return invoiceFee;
    }

    public void setInvoiceFee(String invoiceFee) {
        this.invoiceFee = invoiceFee;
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



    public String getToPortIdF() {
        return toPortIdF;
    }

    public void setToPortIdF(String toPortIdF) {
        this.toPortIdF = toPortIdF;
    }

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

    public String getPublicType() {
        return publicType;
    }

    public void setPublicType(String publicType) {
        this.publicType = publicType;
    }
}
