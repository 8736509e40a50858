/*
 * Holds the detailed terms of a cargo listing: shipment date and its day range, invoice, payment,
 * demurrage, port fee, measurement, sampling, oil-pollution payer and density. Coded choices are
 * ints that read 0 until set, while dates, fees and density are Strings kept as given. Like the
 * basic entity it extends BaseEntity, but it declares no serialVersionUID of its own. Accessors
 * only store and return values.
 */
package com.galtedex.ship_cargo.entity.currency;

import com.galtedex.ship_cargo.entity.BaseEntity;

/**
 * 货源详细信息
 *
 */
public class MaterialDetailInfoEntity extends BaseEntity {
    /**
     * The shipment date and the separate day-range field below are both text, so the range is not
     * applied to the date here.
     */
    private String shipmentDate;



    private String shipmentDateRangeDay;
    /**
     * Invoice type and fee are ints here, but they arrive as Strings on MaterialBasicInfoReqEntity
     * rather than on the detail request.
     */
    private int invoiceType;
    private int invoiceFee;
    /**
     * Payment type is an int code. Its meaning is defined by whoever sets it; 0 is also the unset
     * default.
     */
    private int paymentType;
    /**
     * The demurrage fee is text, while its type on the next line is an int code.
     */
    private String demurrageFee;
    private int demurrageType;
    /**
     * An int count of hours with no range check, so negative values are stored as given.
     */
    private int twoPortHour;
    /**
     * Density is text, so values like "0.85" keep their exact written form.
     */
    private String   density;
    /**
     * Who pays the port fee is an int code; the fee amount itself is the portFee String.
     */
    private int portFeePayBy;
    /**
     * The origin and destination measurement settings are independent int codes.
     */
    private int fromPortMeasureType;
    private int toPortMeasureType; //计量方式
 /**
  * Who pays oil-pollution costs, as an int code defaulting to 0.
  */
 private int shipOilPollutionPayBy;

    /**
     * Sampling settings for origin and destination, each an int code.
     */
    private int fromSamplingModel;
    private int toSamplingModel;
    /**
     * The port fee amount stays text and pairs with portFeePayBy.
     */
    private String portFee;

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

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public int getInvoiceFee() {
        return invoiceFee;
    }

    public void setInvoiceFee(int invoiceFee) {
        this.invoiceFee = invoiceFee;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public String getDemurrageFee() {
        return demurrageFee;
    }

    public void setDemurrageFee(String demurrageFee) {
        this.demurrageFee = demurrageFee;
    }

    public int getDemurrageType() {
        return demurrageType;
    }

    public void setDemurrageType(int demurrageType) {
        this.demurrageType = demurrageType;
    }

    public int getTwoPortHour() {
        return twoPortHour;
    }

    public void setTwoPortHour(int twoPortHour) {
        this.twoPortHour = twoPortHour;
    }

    public int getPortFeePayBy() {
        return portFeePayBy;
    }

    public void setPortFeePayBy(int portFeePayBy) {
        this.portFeePayBy = portFeePayBy;
    }

    public String getPortFee() {
        return portFee;
    }

    public void setPortFee(String portFee) {
        this.portFee = portFee;
    }

    public int getToSamplingModel() {
        return toSamplingModel;
    }

    public void setToSamplingModel(int toSamplingModel) {
        this.toSamplingModel = toSamplingModel;
    }

    public int getFromSamplingModel() {
        return fromSamplingModel;
    }

    public void setFromSamplingModel(int fromSamplingModel) {
        this.fromSamplingModel = fromSamplingModel;
    }

    public int getShipOilPollutionPayBy() {
        return shipOilPollutionPayBy;
    }

    public void setShipOilPollutionPayBy(int shipOilPollutionPayBy) {
        this.shipOilPollutionPayBy = shipOilPollutionPayBy;
    }

    public int getFromPortMeasureType() {
        return fromPortMeasureType;
    }

    public void setFromPortMeasureType(int fromPortMeasureType) {
        this.fromPortMeasureType = fromPortMeasureType;
    }

    public int getToPortMeasureType() {
        return toPortMeasureType;
    }

    public void setToPortMeasureType(int toPortMeasureType) {
        this.toPortMeasureType = toPortMeasureType;
    }


    public String getDensity() {
        return density;
    }

    public void setDensity(String density) {
        this.density = density;
    }
}
