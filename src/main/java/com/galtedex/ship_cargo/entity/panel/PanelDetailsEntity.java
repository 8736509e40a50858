/*
 * Holds two references typed with the imported PushMaterialDetailInfoEntity and
 * PushMaterialBasicInfoEntity, and defines two static serializable beans, DetailInfoBean and
 * BasicInfoBean, made only of String fields. Every class is a plain holder: setters store what
 * they are given and getters return it unchanged, with no parsing, defaults or validation. The
 * outer fields use the imported PushMaterial classes rather than these nested beans, so editing
 * the beans does not change what the outer getters return.
 */
package com.galtedex.ship_cargo.entity.panel;

import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.entity.currency.PushMaterialBasicInfoEntity;
import com.galtedex.ship_cargo.entity.currency.PushMaterialDetailInfoEntity;

import java.io.Serializable;

/**
 * Extends BaseEntity and adds only the two references below; both start null and stay null until
 * set.
 */
public class PanelDetailsEntity extends BaseEntity {
    /**
     * A fixed serialVersionUID keeps Java serialization compatible across recompiles; changing it
     * makes previously serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -3926727019989007940L;

    /**
     * Neither setter checks or copies its argument, so the stored object is shared with the
     * caller, and later changes to it show through the getter.
     */
    private PushMaterialDetailInfoEntity detailInfo;
    private PushMaterialBasicInfoEntity basicInfo;

    public PushMaterialDetailInfoEntity getDetailInfo() {
        return detailInfo;
    }

    /**
     * Passing null clears the reference, because there is no guard.
     */
    public void setDetailInfo(PushMaterialDetailInfoEntity detailInfo) {
        this.detailInfo = detailInfo;
    }

    public PushMaterialBasicInfoEntity getBasicInfo() {
        return basicInfo;
    }

    public void setBasicInfo(PushMaterialBasicInfoEntity basicInfo) {
        this.basicInfo = basicInfo;
    }

    /**
     * This class is static, so it can be created and serialized without an enclosing
     * PanelDetailsEntity; it implements Serializable directly instead of extending BaseEntity, so
     * it inherits nothing from that class.
     */
    public static class DetailInfoBean implements Serializable{
        /**
         * With an explicit ID, adding or removing fields keeps older serialized data readable, and
         * fields missing from that data are left null; changing the ID breaks this.
         */
        private static final long serialVersionUID = 6182940094052943075L;

        /**
         * Every field is a String, so fees, dates and hours arrive as text and must be parsed by
         * callers before arithmetic or comparison; empty and null values reach callers unchanged.
         */
        private String demurrageType;
        /**
         * Several fields come in pairs where one name adds a Name suffix, such as
         * toPortMeasureType and toPortMeasureTypeName or paymentType and paymentTypeName; they are
         * independent Strings, and nothing here keeps a pair consistent.
         */
        private String toPortMeasureType;
        private String fromSamplingModel;
        private String density;
        private String toSamplingModel;
        private String shipOilPollutionPayBy;
        private String portFee;
        /**
         * shipmentDate and shipmentDateRangeDay are separate text values; no range end is computed
         * from them here.
         */
        private String shipmentDate;
        private String shipmentDateRangeDay;
        private String demurrageFee;
        private String invoiceTypeName;
        private String paymentType;
        private String invoiceFeeName;
        private String twoPortHour;
        private String invoiceFee;
        private String fromPortMeasureType;
        private String paymentTypeName;
        private String fromSamplingModelName;
        private String toPortMeasureTypeName;
        /**
         * fromPortMeasureType and toPortMeasureType, with their Name partners, are four
         * independent fields; swapped from and to values are not detected.
         */
        private String fromPortMeasureTypeName;
        private String invoiceType;
        private String toSamplingModelName;

        public String getDemurrageType() {
            return demurrageType;
        }

        public void setDemurrageType(String demurrageType) {
            this.demurrageType = demurrageType;
        }

        public String getToPortMeasureType() {
            return toPortMeasureType;
        }

        public void setToPortMeasureType(String toPortMeasureType) {
            this.toPortMeasureType = toPortMeasureType;
        }

        public String getFromSamplingModel() {
            return fromSamplingModel;
        }

        public void setFromSamplingModel(String fromSamplingModel) {
            this.fromSamplingModel = fromSamplingModel;
        }

        public String getDensity() {
            return density;
        }

        public void setDensity(String density) {
            this.density = density;
        }

        public String getToSamplingModel() {
            return toSamplingModel;
        }

        public void setToSamplingModel(String toSamplingModel) {
            this.toSamplingModel = toSamplingModel;
        }

        public String getShipOilPollutionPayBy() {
            return shipOilPollutionPayBy;
        }

        public void setShipOilPollutionPayBy(String shipOilPollutionPayBy) {
            this.shipOilPollutionPayBy = shipOilPollutionPayBy;
        }

        public String getPortFee() {
            return portFee;
        }

        public void setPortFee(String portFee) {
            this.portFee = portFee;
        }

        public String getShipmentDate() {
            return shipmentDate;
        }

        public void setShipmentDate(String shipmentDate) {
            this.shipmentDate = shipmentDate;
        }

        public String getShipmentDateRangeDay() {
            return shipmentDateRangeDay;
        }

        public void setShipmentDateRangeDay(String shipmentDateRangeDay) {
            this.shipmentDateRangeDay = shipmentDateRangeDay;
        }

        public String getDemurrageFee() {
            return demurrageFee;
        }

        public void setDemurrageFee(String demurrageFee) {
            this.demurrageFee = demurrageFee;
        }

        public String getInvoiceTypeName() {
            return invoiceTypeName;
        }

        public void setInvoiceTypeName(String invoiceTypeName) {
            this.invoiceTypeName = invoiceTypeName;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public String getInvoiceFeeName() {
            return invoiceFeeName;
        }

        public void setInvoiceFeeName(String invoiceFeeName) {
            this.invoiceFeeName = invoiceFeeName;
        }

        public String getTwoPortHour() {
            return twoPortHour;
        }

        public void setTwoPortHour(String twoPortHour) {
            this.twoPortHour = twoPortHour;
        }

        public String getInvoiceFee() {
            return invoiceFee;
        }

        public void setInvoiceFee(String invoiceFee) {
            this.invoiceFee = invoiceFee;
        }

        public String getFromPortMeasureType() {
            return fromPortMeasureType;
        }

        public void setFromPortMeasureType(String fromPortMeasureType) {
            this.fromPortMeasureType = fromPortMeasureType;
        }

        public String getPaymentTypeName() {
            return paymentTypeName;
        }

        public void setPaymentTypeName(String paymentTypeName) {
            this.paymentTypeName = paymentTypeName;
        }

        public String getFromSamplingModelName() {
            return fromSamplingModelName;
        }

        public void setFromSamplingModelName(String fromSamplingModelName) {
            this.fromSamplingModelName = fromSamplingModelName;
        }

        public String getToPortMeasureTypeName() {
            return toPortMeasureTypeName;
        }

        public void setToPortMeasureTypeName(String toPortMeasureTypeName) {
            this.toPortMeasureTypeName = toPortMeasureTypeName;
        }

        public String getFromPortMeasureTypeName() {
            return fromPortMeasureTypeName;
        }

        public void setFromPortMeasureTypeName(String fromPortMeasureTypeName) {
            this.fromPortMeasureTypeName = fromPortMeasureTypeName;
        }

        public String getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(String invoiceType) {
            this.invoiceType = invoiceType;
        }

        public String getToSamplingModelName() {
            return toSamplingModelName;
        }

        public void setToSamplingModelName(String toSamplingModelName) {
            this.toSamplingModelName = toSamplingModelName;
        }
    }

    /**
     * This static flat bean of String fields needs no enclosing instance and, as with
     * DetailInfoBean, does not extend BaseEntity.
     */
    public static class BasicInfoBean implements Serializable{
        /**
         * The explicit ID works as above: added fields stay readable from older serialized data,
         * while changing this value breaks it.
         */
        private static final long serialVersionUID = -3553602488209260625L;

        /**
         * status is a raw String; no set of allowed values is checked here, so any text is stored.
         */
        private String status;
        private String toPortNameS;
        private String toPortNameT;
        private String loadDateEnd;
        private String loadDateStart;
        private String businessUserName;
        private String fromPortName;
        private String loss;
        private String createTime;
        /**
         * bidNum and pushNum are Strings here, whereas BidLogBasicInfo.BidLogEntity keeps bidNum
         * as an int; a value copied between them must be parsed, and an empty or non-numeric
         * string makes Integer.parseInt throw NumberFormatException.
         */
        private String bidNum;
        private String pushNum;
        private String toPortTotalT;
        /**
         * Identifiers such as materialId, companyId, fromPortId and the toPortId fields are
         * Strings, unlike the long bidId of BidLogEntity, so equality checks must use equals
         * rather than ==.
         */
        private String materialId;
        private String toPortTotalF;
        /**
         * leftTime is stored as given; nothing here counts it down or derives it from the load
         * dates.
         */
        private String leftTime;
        private String comments;
        private String companyName;
        private String toPortNameF;
        private String materialCategoryId;
        /**
         * The F, S and T suffixes group three sets of toPortId, toPortName and toPortTotal fields;
         * each field is set on its own, and any of them may be null.
         */
        private String toPortIdT;
        private String publicType;
        /**
         * total and totalRange are separate Strings; no check here relates the range to the total.
         */
        private String total;
        private String materialNo;
        private String toPortIdF;
        private String toPortIdS;
        private String companyId;
        /**
         * fromPortId is paired with fromPortName by name only; the bean has a single from-port set
         * but three to-port sets.
         */
        private String fromPortId;
        private String totalRange;
        /**
         * price and loss are text, so a value such as 12.50 keeps its trailing zero, unlike a
         * parsed double, which would print 12.5.
         */
        private String price;
        private String toPortTotalS;
        private String materialCategoryName;

        /**
         * The getters follow a different order from the fields, which has no effect on behaviour
         * because each accessor touches only its own field.
         */
        public String getToPortIdF() {
            return toPortIdF;
        }

        public void setToPortIdF(String toPortIdF) {
            this.toPortIdF = toPortIdF;
        }

        public String getToPortIdS() {
            return toPortIdS;
        }

        public void setToPortIdS(String toPortIdS) {
            this.toPortIdS = toPortIdS;
        }

        public String getToPortIdT() {
            return toPortIdT;
        }

        public void setToPortIdT(String toPortIdT) {
            this.toPortIdT = toPortIdT;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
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

        public String getLoadDateEnd() {
            return loadDateEnd;
        }

        public void setLoadDateEnd(String loadDateEnd) {
            this.loadDateEnd = loadDateEnd;
        }

        public String getLoadDateStart() {
            return loadDateStart;
        }

        public void setLoadDateStart(String loadDateStart) {
            this.loadDateStart = loadDateStart;
        }

        public String getBusinessUserName() {
            return businessUserName;
        }

        public void setBusinessUserName(String businessUserName) {
            this.businessUserName = businessUserName;
        }

        public String getFromPortName() {
            return fromPortName;
        }

        public void setFromPortName(String fromPortName) {
            this.fromPortName = fromPortName;
        }

        public String getLoss() {
            return loss;
        }

        public void setLoss(String loss) {
            this.loss = loss;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getBidNum() {
            return bidNum;
        }

        public void setBidNum(String bidNum) {
            this.bidNum = bidNum;
        }

        public String getPushNum() {
            return pushNum;
        }

        public void setPushNum(String pushNum) {
            this.pushNum = pushNum;
        }

        public String getToPortTotalT() {
            return toPortTotalT;
        }

        public void setToPortTotalT(String toPortTotalT) {
            this.toPortTotalT = toPortTotalT;
        }

        public String getMaterialId() {
            return materialId;
        }

        public void setMaterialId(String materialId) {
            this.materialId = materialId;
        }

        public String getToPortTotalF() {
            return toPortTotalF;
        }

        public void setToPortTotalF(String toPortTotalF) {
            this.toPortTotalF = toPortTotalF;
        }

        public String getLeftTime() {
            return leftTime;
        }

        public void setLeftTime(String leftTime) {
            this.leftTime = leftTime;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getToPortNameF() {
            return toPortNameF;
        }

        public void setToPortNameF(String toPortNameF) {
            this.toPortNameF = toPortNameF;
        }

        public String getMaterialCategoryId() {
            return materialCategoryId;
        }

        public void setMaterialCategoryId(String materialCategoryId) {
            this.materialCategoryId = materialCategoryId;
        }

        public String getPublicType() {
            return publicType;
        }

        public void setPublicType(String publicType) {
            this.publicType = publicType;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getMaterialNo() {
            return materialNo;
        }

        public void setMaterialNo(String materialNo) {
            this.materialNo = materialNo;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getFromPortId() {
            return fromPortId;
        }

        public void setFromPortId(String fromPortId) {
            this.fromPortId = fromPortId;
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

        public String getToPortTotalS() {
            return toPortTotalS;
        }

        public void setToPortTotalS(String toPortTotalS) {
            this.toPortTotalS = toPortTotalS;
        }

        public String getMaterialCategoryName() {
            return materialCategoryName;
        }

        public void setMaterialCategoryName(String materialCategoryName) {
            this.materialCategoryName = materialCategoryName;
        }

    }
}
