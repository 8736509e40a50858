/*
 * Flat response model for one listing, combining ship, cargo-owner, port, tonnage, date and state
 * values on top of the inherited status fields. Nothing is computed or checked: each getter
 * returns its field as last set. Unset strings read as null and unset numbers as 0, so a missing
 * value and a real 0 look the same.
 */
package com.galtedex.ship_cargo.entity.currency;

import com.galtedex.ship_cargo.entity.BaseEntity;

/**
 * 用于主页面
 */
public class BidBasicInfoEntity extends BaseEntity {
	private static final long serialVersionUID = 7398716426832039556L;
	/**
	 * Unloading ports fill three slots marked F, S and T, each with a name and a tonnage held as
	 * text; a slot that is never set stays null.
	 */
	private String toPortTotalS;//第二卸港吨数
	private String invoiceFeeName;//发票费用说明
	private String loss;//装卸
	private String totalRange;//总量浮动
	private String shipName;//船名
	/**
	 * Money, tonnage and range values here are strings, so any arithmetic must parse them first
	 * and cope with null or non-numeric text.
	 */
	private String price;//指导运费价格
	private String toPortNameS;//第二卸货港
	private String toPortNameF;//第一卸货港
	private String feedback;//反馈
	private String materialTotal;//货物总量
	private String comments;
	private String statusDesc;//状态描述
	/**
	 * This company id is a String, while shipId and cargoCompanyId are numbers, so ids must be
	 * converted to one type before they are compared.
	 */
	private String shipCompanyId;//船公司ID
	private String shipCompanyName;//船公司名称
	private String invoiceTypeName;//发票类型说明
	private String toPortNameT;//第三卸货港
	private String toPortTotalT;//第三卸港吨数
	/**
	 * Times and dates in this class, including the load window below, are plain strings; no format
	 * is enforced here.
	 */
	private String updateTime;//更新时间
	private String materialTotalRange;//货物浮动幅度
	private String cargoCompanyName;//货主企业名称
	private String companyLevelName;//企业等级说明

	private String fromPortName;//装货港名称
	private int shipId;//船ID
	private int status;//状态
	/**
	 * Stored as an int although it answers a yes/no question; this class does not define which
	 * values mean yes.
	 */
	private int bidNum;//是否已投参考运费
	private String total;//吨数
	private String toPortTotalF;//第一卸港吨数
	private String loadDateStart;//装货日期开始时间
	private String loadDateEnd;//装货日期结束时间


	/**
	 * validFlag and pushType are also int codes whose meanings are not defined in this class, and
	 * 0 is what they read before they are set.
	 */
	private int validFlag;//订单是否生效标记
	private long cargoCompanyId;//货主企业账号
	private int pushType; //推货区分标示
	private String latestMaterialCategoryNames;//货物名称
	private int level;//人气等级
	/**
	 * bidLogId, materialId and bidId are three separate long fields that are set independently;
	 * each defaults to 0 if the payload omits it.
	 */
	private long bidLogId;//订单ID
	private String materialCategoryName;//运货种类
	private long materialId;//订单id
	private long bidId;//订单ID



	public String getInvoiceFeeName() {
		return invoiceFeeName;
	}

	public void setInvoiceFeeName(String invoiceFeeName) {
		this.invoiceFeeName = invoiceFeeName;
	}
	public String getMaterialTotal() {
		return materialTotal;
	}

	public void setMaterialTotal(String materialTotal) {
		this.materialTotal = materialTotal;
	}

	public String getMaterialTotalRange() {
		return materialTotalRange;
	}

	public void setMaterialTotalRange(String materialTotalRange) {
		this.materialTotalRange = materialTotalRange;
	}

	public String getCargoCompanyName() {
		return cargoCompanyName;
	}

	public void setCargoCompanyName(String cargoCompanyName) {
		this.cargoCompanyName = cargoCompanyName;
	}


	public String getCompanyLevelName() {
		return companyLevelName;
	}

	public void setCompanyLevelName(String companyLevelName) {
		this.companyLevelName = companyLevelName;
	}


	public String getInvoiceTypeName() {
		return invoiceTypeName;
	}

	public void setInvoiceTypeName(String invoiceTypeName) {
		this.invoiceTypeName = invoiceTypeName;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public String getFromPortName() {
		return fromPortName;
	}

	public void setFromPortName(String fromPortName) {
		this.fromPortName = fromPortName;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}


	public long getBidLogId() {
		return bidLogId;
	}

	public void setBidLogId(long bidLogId) {
		this.bidLogId = bidLogId;
	}

	public long getCargoCompanyId() {
		return cargoCompanyId;
	}

	public void setCargoCompanyId(long cargoCompanyId) {
		this.cargoCompanyId = cargoCompanyId;
	}

	public int getValidFlag() {
		return validFlag;
	}

	public void setValidFlag(int validFlag) {
		this.validFlag = validFlag;
	}

	public int getBidNum() {
		return bidNum;
	}

	public void setBidNum(int bidNum) {
		this.bidNum = bidNum;
	}

	public String getMaterialCategoryName() {
		return materialCategoryName;
	}

	public void setMaterialCategoryName(String materialCategoryName) {
		this.materialCategoryName = materialCategoryName;
	}


	public int getPushType() {
		return pushType;
	}

	public void setPushType(int pushType) {
		this.pushType = pushType;
	}

	public String getLatestMaterialCategoryNames() {
		return latestMaterialCategoryNames;
	}

	public void setLatestMaterialCategoryNames(String latestMaterialCategoryNames) {
		this.latestMaterialCategoryNames = latestMaterialCategoryNames;
	}

	public long getMaterialId() {
		return materialId;
	}

	public void setMaterialId(long materialId) {
		this.materialId = materialId;
	}

	public long getBidId() {
		return bidId;
	}

	public void setBidId(long bidId) {
		this.bidId = bidId;
	}

	public String getFeedback() {
		return feedback;
	}

	public void setFeedback(String feedback) {
		this.feedback = feedback;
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

	/**
	 * Static accessor to the serialisation constant; it reads no instance state.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public String getLoss() {
		return loss;
	}

	public void setLoss(String loss) {
		this.loss = loss;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getShipCompanyId() {
		return shipCompanyId;
	}

	public void setShipCompanyId(String shipCompanyId) {
		this.shipCompanyId = shipCompanyId;
	}

	public String getShipCompanyName() {
		return shipCompanyName;
	}

	public void setShipCompanyName(String shipCompanyName) {
		this.shipCompanyName = shipCompanyName;
	}

	/**
	 * shipId is an int while the bid and material ids are long, so it holds only values within int
	 * range.
	 */
	public int getShipId() {
		return shipId;
	}

	public void setShipId(int shipId) {
		this.shipId = shipId;
	}

	public String getShipName() {
		return shipName;
	}

	public void setShipName(String shipName) {
		this.shipName = shipName;
	}

	/**
	 * status holds the numeric state and statusDesc its text; they are set separately, so nothing
	 * keeps them consistent.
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

	public String getToPortTotalF() {
		return toPortTotalF;
	}

	public void setToPortTotalF(String toPortTotalF) {
		this.toPortTotalF = toPortTotalF;
	}

	public String getToPortTotalS() {
		return toPortTotalS;
	}

	public void setToPortTotalS(String toPortTotalS) {
		this.toPortTotalS = toPortTotalS;
	}

	public String getToPortTotalT() {
		return toPortTotalT;
	}

	public void setToPortTotalT(String toPortTotalT) {
		this.toPortTotalT = toPortTotalT;
	}

	/**
	 * total sits beside materialTotal and the three per-port tonnages; this class does not check
	 * that the port amounts add up to either one.
	 */
	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	/**
	 * totalRange and materialTotalRange are distinct fields with separate setters, so filling one
	 * leaves the other unchanged.
	 */
	public String getTotalRange() {
		return totalRange;
	}

	public void setTotalRange(String totalRange) {
		this.totalRange = totalRange;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
}
