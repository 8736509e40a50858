/*
 * Request-side form of the detailed cargo terms. It has the same fields as
 * MaterialDetailInfoEntity, all as Strings, plus publicType, and lacks the invoice fields, which
 * sit on MaterialBasicInfoReqEntity. Filling the entity's int codes needs a parse such as "2" to
 * 2, and null or "" makes Integer.parseInt throw NumberFormatException. Some fields are declared
 * after their accessors, which Java allows because member order does not affect access.
 */
package com.galtedex.ship_cargo.entity.currency;

import java.io.Serializable;

/**
 * 货源详细信息
 *
 */
public class MaterialDetailInfoReqEntity implements Serializable {
    /**
     * Pinned serialization version id. A serialized copy with a different value is rejected on
     * read.
     */
    private static final long serialVersionUID = -6496727899461679421L;
    /**
     * The visibility type also appears on MaterialBasicInfoReqEntity, and nothing here keeps the
     * two in agreement.
     */
    private String publicType;
    private String shipmentDate;

    /**
     * Density is text, matching the entity, so it needs no conversion.
     */
    private String density;

    public String getDensity() {
        return density;
    }

    public void setDensity(String density) {
        this.density = density;
    }

    /**
     * These accessors use shipmentDateRangeDay, which is declared a few lines below; this is legal
     * for instance fields.
     */
    public String getShipmentDateRangeDay() {
        return shipmentDateRangeDay;
    }

    public void setShipmentDateRangeDay(String shipmentDateRangeDay) {
        this.shipmentDateRangeDay = shipmentDateRangeDay;
    }

    /**
     * The day range stays a String both here and in the entity.
     */
    private String shipmentDateRangeDay;

    /**
     * Payment type, demurrage type and the two-port hours are int in the entity, so each must
     * parse cleanly. The demurrage fee stays text.
     */
    private String paymentType;
    private String demurrageFee;
    private String demurrageType;
    private String twoPortHour;

    /**
     * The port-fee payer code must be parsed to an int, while the port fee itself stays a String.
     */
    private String portFeePayBy;
    private String portFee;
    /**
     * Both measurement settings become int codes in the entity.
     */
    private String fromPortMeasureType;
    private String toPortMeasureType;
  /**
   * The oil-pollution payer code, parsed to an int when mapped.
   */
  private String shipOilPollutionPayBy;
    /**
     * Both sampling settings become int codes in the entity.
     */
    private String fromSamplingModel;
    private String toSamplingModel;

    public String getPublicType() {
        return publicType;
    }

    public void setPublicType(String publicType) {
        this.publicType = publicType;
    }

    public String getShipmentDate() {
        return shipmentDate;
    }

    public void setShipmentDate(String shipmentDate) {
        this.shipmentDate = shipmentDate;
    }



    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getDemurrageFee() {
        return demurrageFee;
    }

    public void setDemurrageFee(String demurrageFee) {
        this.demurrageFee = demurrageFee;
    }

    public String getDemurrageType() {
        return demurrageType;
    }

    public void setDemurrageType(String demurrageType) {
        this.demurrageType = demurrageType;
    }

    public String getTwoPortHour() {
        return twoPortHour;
    }

    public void setTwoPortHour(String twoPortHour) {
        this.twoPortHour = twoPortHour;
    }

    public String getPortFeePayBy() {
        return portFeePayBy;
    }

    public void setPortFeePayBy(String portFeePayBy) {
        this.portFeePayBy = portFeePayBy;
    }

    public String getPortFee() {
        return portFee;
    }

    public void setPortFee(String portFee) {
        this.portFee = portFee;
    }

    public String getToSamplingModel() {
        return toSamplingModel;
    }

    public void setToSamplingModel(String toSamplingModel) {
        this.toSamplingModel = toSamplingModel;
    }

    public String getFromSamplingModel() {
        return fromSamplingModel;
    }

    public void setFromSamplingModel(String fromSamplingModel) {
        this.fromSamplingModel = fromSamplingModel;
    }

    public String getShipOilPollutionPayBy() {
        return shipOilPollutionPayBy;
    }

    public void setShipOilPollutionPayBy(String shipOilPollutionPayBy) {
        this.shipOilPollutionPayBy = shipOilPollutionPayBy;
    }

    public String getFromPortMeasureType() {
        return fromPortMeasureType;
    }

    public void setFromPortMeasureType(String fromPortMeasureType) {
        this.fromPortMeasureType = fromPortMeasureType;
    }

    public String getToPortMeasureType() {
        return toPortMeasureType;
    }

    public void setToPortMeasureType(String toPortMeasureType) {
        this.toPortMeasureType = toPortMeasureType;
    }
}
