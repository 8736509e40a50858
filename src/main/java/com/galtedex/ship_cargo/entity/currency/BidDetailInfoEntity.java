/*
 * Detailed terms of one bid, covering loading date, invoice, payment, demurrage, port fees,
 * sampling, measurement, cargo quality and status, on top of the inherited response fields. Many
 * settings come as a code plus a matching ...Name text, and each half is stored as given; neither
 * is ever derived from the other. The object can be built empty and filled through setters, or
 * filled all at once through the full constructor. No value is validated or converted anywhere.
 */
package com.galtedex.ship_cargo.entity.currency;

import com.galtedex.ship_cargo.entity.BaseEntity;

/**
 * 投标详细信息实体
 */
public class BidDetailInfoEntity extends BaseEntity {

	private static final long serialVersionUID = 2518359832474469230L;

	/**
	 * The start date is text while its range is a whole number of days, so any date arithmetic
	 * must parse the string first.
	 */
	private String shipmentDate;// 装货开始时间
	private int shipmentDateRangeDay;// 装货日期浮动天数
	private int publicType;// 公示类型

	/**
	 * invoiceType is a String code, while paymentType and publicType are int codes; code fields do
	 * not share one type.
	 */
	private String invoiceType;// 发票类型
	private String invoiceTypeName;
	private String invoiceFee;// 发票费用
	private String invoiceFeeName;

	private int paymentType;// 付款类型
	private String paymentTypeName;

	/**
	 * Fees and the two-port time limit are strings, so totals must be parsed, and null or
	 * non-numeric text must be handled.
	 */
	private String demurrageFee;// 滞期费
	private String demurrageType;// 滞期费类型
	private String demurrageTypeName;

	private String twoPortHour;// 两港总时限
	private String portFeePayBy;// 港口费用支付方
	private String portFeePayByName;
	private String portFee;// 港口费用

	private String toSamplingModel;// 卸货港取样方式
	private String toSamplingModelName;
	private String fromSamplingModel;// 装货港取样方式
	private String fromSamplingModelName;

	/**
	 * An int code with its text in the next field; 0 is also what it reads when never set.
	 */
	private int shipOilPollutionPayBy;// 船方是否支付溢油保险
	private String shipOilPollutionPayByName;

	private String fromPortMeasureType;// 装货港计量方式
	private String fromPortMeasureTypeName;

	private String toPortMeasureType;// 卸货港计量方式
	private String toPortMeasureTypeName;

	/**
	 * The quality readings are kept as text exactly as received; no unit or number range is
	 * checked here.
	 */
	private String density;// 密度
	private String point;// 最低闪点
	private String water;// 含水量
	private int status;// 状态
	private String statusDesc;// 状态描述
	private String remark;//备注

	/**
	 * Assigns each of its 32 arguments to the field of the same name, in declaration order, and
	 * leaves the inherited status fields at their defaults. Most parameters are String, so
	 * arguments that are passed in the wrong order still compile and land in the wrong fields;
	 * callers must follow this exact order.
	 */
	public BidDetailInfoEntity(String shipmentDate, int shipmentDateRangeDay, int publicType, String invoiceType, String invoiceTypeName, String invoiceFee, String invoiceFeeName, int paymentType, String paymentTypeName, String demurrageFee, String demurrageType, String demurrageTypeName, String twoPortHour, String portFeePayBy, String portFeePayByName, String portFee, String toSamplingModel, String toSamplingModelName, String fromSamplingModel, String fromSamplingModelName, int shipOilPollutionPayBy, String shipOilPollutionPayByName, String fromPortMeasureType, String fromPortMeasureTypeName, String toPortMeasureType, String toPortMeasureTypeName, String density, String point, String water, int status, String statusDesc, String remark) {
		this.shipmentDate = shipmentDate;
		this.shipmentDateRangeDay = shipmentDateRangeDay;
		this.publicType = publicType;
		this.invoiceType = invoiceType;
		this.invoiceTypeName = invoiceTypeName;
		this.invoiceFee = invoiceFee;
		this.invoiceFeeName = invoiceFeeName;
		this.paymentType = paymentType;
		this.paymentTypeName = paymentTypeName;
		this.demurrageFee = demurrageFee;
		this.demurrageType = demurrageType;
		this.demurrageTypeName = demurrageTypeName;
		this.twoPortHour = twoPortHour;
		this.portFeePayBy = portFeePayBy;
		this.portFeePayByName = portFeePayByName;
		this.portFee = portFee;
		this.toSamplingModel = toSamplingModel;
		this.toSamplingModelName = toSamplingModelName;
		this.fromSamplingModel = fromSamplingModel;
		this.fromSamplingModelName = fromSamplingModelName;
		this.shipOilPollutionPayBy = shipOilPollutionPayBy;
		this.shipOilPollutionPayByName = shipOilPollutionPayByName;
		this.fromPortMeasureType = fromPortMeasureType;
		this.fromPortMeasureTypeName = fromPortMeasureTypeName;
		this.toPortMeasureType = toPortMeasureType;
		this.toPortMeasureTypeName = toPortMeasureTypeName;
		this.density = density;
		this.point = point;
		this.water = water;
		this.status = status;
		this.statusDesc = statusDesc;
		this.remark = remark;
	}

	/**
	 * Leaves every field at its default (null strings, 0 numbers) so the object can be created
	 * empty and filled through the setters.
	 */
	public BidDetailInfoEntity() {
	}

	public String getShipmentDate() {
		return shipmentDate;
	}

	public void setShipmentDate(String shipmentDate) {
		this.shipmentDate = shipmentDate;
	}

	public int getShipmentDateRangeDay() {
		return shipmentDateRangeDay;
	}

	public void setShipmentDateRangeDay(int shipmentDateRangeDay) {
		this.shipmentDateRangeDay = shipmentDateRangeDay;
	}

	public int getPublicType() {
		return publicType;
	}

	public void setPublicType(int publicType) {
		this.publicType = publicType;
	}

	public String getInvoiceType() {
		return invoiceType;
	}

	public void setInvoiceType(String invoiceType) {
		this.invoiceType = invoiceType;
	}

	/**
	 * Getter and setter pairs for a code and its ...Name text work independently, so updating a
	 * code does not refresh its text; both must be set together.
	 */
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

	/**
	 * Returns the int payment code; the display text is read separately through
	 * getPaymentTypeName.
	 */
	public int getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(int paymentType) {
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

	/**
	 * portFeePayBy is a String code, while shipOilPollutionPayBy is an int code, even though both
	 * name who pays.
	 */
	public String getPortFeePayBy() {
		return portFeePayBy;
	}

	public void setPortFeePayBy(String portFeePayBy) {
		this.portFeePayBy = portFeePayBy;
	}

	public String getPortFeePayByName() {
		return portFeePayByName;
	}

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

	public void setFromSamplingModel(String fromSamplingModel) {
		this.fromSamplingModel = fromSamplingModel;
	}

	public String getFromSamplingModelName() {
		return fromSamplingModelName;
	}

	public void setFromSamplingModelName(String fromSamplingModelName) {
		this.fromSamplingModelName = fromSamplingModelName;
	}

	/**
	 * Returns the int code only; its text comes from getShipOilPollutionPayByName.
	 */
	public int getShipOilPollutionPayBy() {
		return shipOilPollutionPayBy;
	}

	public void setShipOilPollutionPayBy(int shipOilPollutionPayBy) {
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

	public String getPoint() {
		return point;
	}

	public void setPoint(String point) {
		this.point = point;
	}

	public String getWater() {
		return water;
	}

	public void setWater(String water) {
		this.water = water;
	}

	/**
	 * status and statusDesc are separate fields with separate setters, so changing one leaves the
	 * other as it was.
	 */
	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getStatusDesc() {
		return statusDesc;
	}

	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
	}

	/**
	 * Returns the free-text remark as given, or null if it was never set.
	 */
	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
