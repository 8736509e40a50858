/*
 * Holds the detailed terms of a pushed material as thirty-one String fields, many in pairs where
 * one field has a Name twin, such as invoiceType and invoiceTypeName. The plain getters and
 * setters neither validate values nor keep the two halves of a pair in step. judgeDetails reads
 * every field and returns true only for one exact pattern of empty and filled fields. The class is
 * Serializable with a fixed serialVersionUID, so Java serialization can write and restore an
 * instance whole.
 */
package com.galtedex.ship_cargo.entity.currency;

import android.text.TextUtils;

import java.io.Serializable;

public class PushMaterialDetailInfoEntity implements Serializable {
    /*
    * Details Data Blocks
    *
    * */
    private static final long serialVersionUID = -7197740706657517881L;

    private String shipmentDate;
    private String shipmentDateRangeDay;
    private String publicType;
    /**
     * Each field and its Name twin are set independently; updating invoiceType leaves
     * invoiceTypeName unchanged, and judgeDetails tests each half on its own.
     */
    private String invoiceType;
    private String invoiceTypeName;
    private String invoiceFee;
    private String invoiceFeeName;
    private String paymentType;
    private String paymentTypeName;
    private String demurrageFee;
    private String demurrageType;
    private String demurrageTypeName;
    private String twoPortHour;
    private String portFeePayBy;
    private String portFeePayByName;
    private String portFee;
    private String toSamplingModel;
    private String toSamplingModelName;
    private String fromSamplingModel;
    private String fromSamplingModelName;
    private String shipOilPollutionPayBy;
    private String shipOilPollutionPayByName;
    private String fromPortMeasureType;
    private String fromPortMeasureTypeName;
    private String toPortMeasureType;
    private String toPortMeasureTypeName;
    /**
     * Measurement values such as density and temperature are text, so any numeric use requires
     * parsing at the call site and handling of null or non-numeric input.
     */
    private String density;
    private String temperature;
    private String shipLevel;
    private String point;
    private String water;

    public String getShipmentDate() {
        return shipmentDate;
    }

    public void setShipmentDate(String shipmentDate) {
        this.shipmentDate = shipmentDate;
    }

    /**
     * Returned as stored text, so any day count must be parsed by the caller; judgeDetails needs
     * it empty along with shipmentDate.
     */
    public String getShipmentDateRangeDay() {
        return shipmentDateRangeDay;
    }

    public void setShipmentDateRangeDay(String shipmentDateRangeDay) {
        this.shipmentDateRangeDay = shipmentDateRangeDay;
    }

    public String getPublicType() {
        return publicType;
    }

    public void setPublicType(String publicType) {
        this.publicType = publicType;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceTypeName() {
        return invoiceTypeName;
    }

    public void setInvoiceTypeName(String invoiceTypeName) {
        this.invoiceTypeName = invoiceTypeName;
    }

    public String getInvoiceFee() {
        return invoiceFee;
    }

    public void setInvoiceFee(String invoiceFee) {
        this.invoiceFee = invoiceFee;
    }

    public String getInvoiceFeeName() {
        return invoiceFeeName;
    }

    public void setInvoiceFeeName(String invoiceFeeName) {
        this.invoiceFeeName = invoiceFeeName;
    }

    public String getPaymentType() {
        return paymentType;
    }

    /**
     * judgeDetails returns true only while paymentType is empty and paymentTypeName is filled, so
     * setting a value here turns that result false.
     */
    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPaymentTypeName() {
        return paymentTypeName;
    }

    public void setPaymentTypeName(String paymentTypeName) {
        this.paymentTypeName = paymentTypeName;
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

    public String getDemurrageTypeName() {
        return demurrageTypeName;
    }

    public void setDemurrageTypeName(String demurrageTypeName) {
        this.demurrageTypeName = demurrageTypeName;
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

    public String getPortFeePayByName() {
        return portFeePayByName;
    }

    /**
     * Both portFeePayBy and this name must be non-empty for judgeDetails to return true, unlike
     * most other pairs, which it requires to be empty.
     */
    public void setPortFeePayByName(String portFeePayByName) {
        this.portFeePayByName = portFeePayByName;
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

    public String getToSamplingModelName() {
        return toSamplingModelName;
    }

    public void setToSamplingModelName(String toSamplingModelName) {
        this.toSamplingModelName = toSamplingModelName;
    }

    public String getFromSamplingModel() {
        return fromSamplingModel;
    }

    /**
     * The from-side sampling and measure pairs must be filled and the to-side pairs empty for
     * judgeDetails to return true; filling the to-side instead makes it false.
     */
    public void setFromSamplingModel(String fromSamplingModel) {
        this.fromSamplingModel = fromSamplingModel;
    }

    public String getFromSamplingModelName() {
        return fromSamplingModelName;
    }

    public void setFromSamplingModelName(String fromSamplingModelName) {
        this.fromSamplingModelName = fromSamplingModelName;
    }

    public String getShipOilPollutionPayBy() {
        return shipOilPollutionPayBy;
    }

    public void setShipOilPollutionPayBy(String shipOilPollutionPayBy) {
        this.shipOilPollutionPayBy = shipOilPollutionPayBy;
    }

    public String getShipOilPollutionPayByName() {
        return shipOilPollutionPayByName;
    }

    public void setShipOilPollutionPayByName(String shipOilPollutionPayByName) {
        this.shipOilPollutionPayByName = shipOilPollutionPayByName;
    }

    public String getFromPortMeasureType() {
        return fromPortMeasureType;
    }

    public void setFromPortMeasureType(String fromPortMeasureType) {
        this.fromPortMeasureType = fromPortMeasureType;
    }

    public String getFromPortMeasureTypeName() {
        return fromPortMeasureTypeName;
    }

    public void setFromPortMeasureTypeName(String fromPortMeasureTypeName) {
        this.fromPortMeasureTypeName = fromPortMeasureTypeName;
    }

    public String getToPortMeasureType() {
        return toPortMeasureType;
    }

    public void setToPortMeasureType(String toPortMeasureType) {
        this.toPortMeasureType = toPortMeasureType;
    }

    public String getToPortMeasureTypeName() {
        return toPortMeasureTypeName;
    }

    public void setToPortMeasureTypeName(String toPortMeasureTypeName) {
        this.toPortMeasureTypeName = toPortMeasureTypeName;
    }

    public String getDensity() {
        return density;
    }

    public void setDensity(String density) {
        this.density = density;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getShipLevel() {
        return shipLevel;
    }

    /**
     * shipLevel must be non-empty for judgeDetails to return true, and an empty string counts as
     * unset there.
     */
    public void setShipLevel(String shipLevel) {
        this.shipLevel = shipLevel;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    /**
     * Returns null when unset; water and point are the last two fields judgeDetails requires to be
     * empty.
     */
    public String getWater() {
        return water;
    }

    public void setWater(String water) {
        this.water = water;
    }


    /**
     * Evaluates one chained AND over all thirty-one fields using TextUtils.isEmpty, which treats
     * null and "" as empty but a single space as filled. It returns true only if eleven fields are
     * filled (paymentTypeName, demurrageFee, portFeePayBy, portFeePayByName, fromSamplingModel,
     * fromSamplingModelName, fromPortMeasureType, fromPortMeasureTypeName, density, temperature,
     * shipLevel) and the other twenty are empty.
     */
    public boolean judgeDetails(boolean judge) {

        // Evaluation stops at the first false term, so term order affects only speed, not the
        // result. For example, a newly constructed object returns false because paymentTypeName is
        // null, and setting shipmentDate to "x" on an otherwise matching object also returns
        // false. A field added to the class is not covered until a term for it is added here.
        return TextUtils.isEmpty(shipmentDate) && TextUtils.isEmpty(shipmentDateRangeDay) &&
                TextUtils.isEmpty(publicType) &&
                TextUtils.isEmpty(invoiceTypeName) && TextUtils.isEmpty(invoiceType) &&
                TextUtils.isEmpty(invoiceFee) && TextUtils.isEmpty(invoiceFeeName) &&
                TextUtils.isEmpty(paymentType) && !TextUtils.isEmpty(paymentTypeName) &&
                !TextUtils.isEmpty(demurrageFee) && TextUtils.isEmpty(demurrageType) && TextUtils.isEmpty(demurrageTypeName) &&
                TextUtils.isEmpty(twoPortHour) && !TextUtils.isEmpty(portFeePayBy) &&
                !TextUtils.isEmpty(portFeePayByName) && TextUtils.isEmpty(portFee) && TextUtils.isEmpty(toSamplingModel) &&
                TextUtils.isEmpty(toSamplingModelName) && !TextUtils.isEmpty(fromSamplingModel) && !TextUtils.isEmpty(fromSamplingModelName) &&
                TextUtils.isEmpty(shipOilPollutionPayBy) && TextUtils.isEmpty(shipOilPollutionPayByName) &&
                !TextUtils.isEmpty(fromPortMeasureType) && !TextUtils.isEmpty(fromPortMeasureTypeName) && TextUtils.isEmpty(toPortMeasureType) &&
                TextUtils.isEmpty(toPortMeasureTypeName) && !TextUtils.isEmpty(density) && !TextUtils.isEmpty(temperature) &&
                !TextUtils.isEmpty(shipLevel) && TextUtils.isEmpty(point) && TextUtils.isEmpty(water);
    }
}
