/*
 * Carries the full details of one waybill task as flat fields covering parties, ports, cargo,
 * dates, fees and payment choices. It has no logic: each getter returns its field and each setter
 * overwrites it. No field has a @SerializedName, so any name-based binding must use these exact
 * field names as keys. Numeric fields read 0 until set, while String and List fields read null.
 */
package com.galtedex.ship_cargo.entity.task;

import com.galtedex.ship_cargo.entity.BaseEntity;

import java.util.List;

public class TaskDetailsEntity extends BaseEntity {
    /**
     * agencyFees, demurrage, loss, price and water are ints, so they hold whole numbers only; a
     * value such as 12.5 cannot be stored in them.
     */
    private int  agencyFees;     //代理费
    /**
     * bidId and cargoCompanyId are long, while id, shipCompanyId, shipId and the port ids are int.
     * Only the long fields can hold a value above 2147483647.
     */
    private long bidId;             //竞价ID
    private long cargoCompanyId;    //供货方id
    private String cargoCompanyName;//供货方名称
    /**
     * Dates such as createTime, loadDate and shipmentDate are kept as Strings exactly as received.
     * Nothing here parses or checks their format, so callers must do that before comparing them.
     */
    private String  createTime;      //创建时间
    private int  demurrage;      //滞期费
    /**
     * Each port id and its name are set independently; updating one leaves the other unchanged.
     */
    private int fromPortId       ;    //启运港口编号
    private String  fromPortName     ;    //启运港口名称
    /**
     * The sampling models, invoiceType, paymentType, portFeePayBy, shipOilPollutionPayBy,
     * settleFlag and type are int codes whose meanings are not defined here. 0 is both their
     * default and a possible code.
     */
    private int fromSamplingModel;       //启运取样方式
    private int  id                 ;    //运单ID
    private int invoiceType        ;  //发票类型
    private String loadDate            ;    //装载日期
    /**
     * An int, while shipmentDateRangeDay is a String, so code moving a value between them must
     * convert it.
     */
    private int loadingDateRangeDay  ;    //装载日期范围
    private int  loss                 ;   //损耗
    private int materialCategoryId   ;    //货品类型id
    private String  materialCategoryName ;    //货品类型名称
    private String   materialNo           ;    //货物编号
    private String   offlineContractNo    ;    //线下合同号
    private String  orderNo              ;    //订单号
    private int  paymentType          ;  //付款方式
    /**
     * An int with a plain getter and setter like the rest; no range is enforced.
     */
    private int  point                ;
    private int  portFeePayBy         ;  //港杂费付方
    /**
     * Stored as given, with no unit or scale applied in this class.
     */
    private int price                 ;
    private String  remark               ;    //备注
    private int  settleFlag           ;  //结算状态
    /**
     * Unlike cargoCompanyId, this id is an int; code treating the two parties alike must widen it
     * to long.
     */
    private int   shipCompanyId        ;   //承运方id
    private String  shipCompanyName      ;    //承运方名称
    private int  shipId               ;  //承运工具ID
    private String  shipName             ;    //承运工具名称
    private String  shipNo               ;    //承运船编号
    private int shipOilPollutionPayBy   ; //船舶油污付方
    /**
     * A separate field from loadDate, and shipmentDateRangeDay is likewise separate from
     * loadingDateRangeDay; setting one of a pair never updates the other.
     */
    private String   shipmentDate          ;    //装载日期
    private String   shipmentDateRangeDay  ;    //装载日期范围
    /**
     * A String rather than a number, so any arithmetic on it needs parsing first.
     */
    private String   signTotal             ;    //加签合计
    private int  temperature          ;  //加温
    private int  toPortId             ;  //目的港口编号
    private String  toPortName           ;    //目的港口名称
    private int toSamplingModel     ;      //目的取样方式
    private int  twoPortHour          ;  //两港之间小时数
    /**
     * Both measure-type lists are null when unset. They hold plain strings with no mapping to
     * codes in this class.
     */
    private List<String>   fromPortMeasureType    ;//启运港口计量方式
    private List<String>  toPortMeasureType      ;    //目的港口计量方式
    private int  type                 ;  //货物类型

    private int water                 ;  //扣水


    public int getAgencyFees() {
        return agencyFees;
    }

    public void setAgencyFees(int agencyFees) {
        this.agencyFees = agencyFees;
    }

    public long getBidId() {
        return bidId;
    }

    public void setBidId(long bidId) {
        this.bidId = bidId;
    }

    public long getCargoCompanyId() {
        return cargoCompanyId;
    }

    public void setCargoCompanyId(long cargoCompanyId) {
        this.cargoCompanyId = cargoCompanyId;
    }

    public String getCargoCompanyName() {
        return cargoCompanyName;
    }

    public void setCargoCompanyName(String cargoCompanyName) {
        this.cargoCompanyName = cargoCompanyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDemurrage() {
        return demurrage;
    }

    public void setDemurrage(int demurrage) {
        this.demurrage = demurrage;
    }

    public int getFromPortId() {
        return fromPortId;
    }

    public void setFromPortId(int fromPortId) {
        this.fromPortId = fromPortId;
    }

    public String getFromPortName() {
        return fromPortName;
    }

    public void setFromPortName(String fromPortName) {
        this.fromPortName = fromPortName;
    }

    public int getFromSamplingModel() {
        return fromSamplingModel;
    }

    public void setFromSamplingModel(int fromSamplingModel) {
        this.fromSamplingModel = fromSamplingModel;
    }

    /**
     * Returns the int id of this record, which is distinct from bidId and orderNo.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getLoadDate() {
        return loadDate;
    }

    public void setLoadDate(String loadDate) {
        this.loadDate = loadDate;
    }

    public int getLoadingDateRangeDay() {
        return loadingDateRangeDay;
    }

    public void setLoadingDateRangeDay(int loadingDateRangeDay) {
        this.loadingDateRangeDay = loadingDateRangeDay;
    }

    public int getLoss() {
        return loss;
    }

    public void setLoss(int loss) {
        this.loss = loss;
    }

    public int getMaterialCategoryId() {
        return materialCategoryId;
    }

    public void setMaterialCategoryId(int materialCategoryId) {
        this.materialCategoryId = materialCategoryId;
    }

    public String getMaterialCategoryName() {
        return materialCategoryName;
    }

    public void setMaterialCategoryName(String materialCategoryName) {
        this.materialCategoryName = materialCategoryName;
    }

    public String getMaterialNo() {
        return materialNo;
    }

    public void setMaterialNo(String materialNo) {
        this.materialNo = materialNo;
    }

    public String getOfflineContractNo() {
        return offlineContractNo;
    }

    public void setOfflineContractNo(String offlineContractNo) {
        this.offlineContractNo = offlineContractNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public int getPortFeePayBy() {
        return portFeePayBy;
    }

    public void setPortFeePayBy(int portFeePayBy) {
        this.portFeePayBy = portFeePayBy;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSettleFlag() {
        return settleFlag;
    }

    public void setSettleFlag(int settleFlag) {
        this.settleFlag = settleFlag;
    }

    public int getShipCompanyId() {
        return shipCompanyId;
    }

    public void setShipCompanyId(int shipCompanyId) {
        this.shipCompanyId = shipCompanyId;
    }

    public String getShipCompanyName() {
        return shipCompanyName;
    }

    public void setShipCompanyName(String shipCompanyName) {
        this.shipCompanyName = shipCompanyName;
    }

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

    public String getShipNo() {
        return shipNo;
    }

    public void setShipNo(String shipNo) {
        this.shipNo = shipNo;
    }

    public int getShipOilPollutionPayBy() {
        return shipOilPollutionPayBy;
    }

    public void setShipOilPollutionPayBy(int shipOilPollutionPayBy) {
        this.shipOilPollutionPayBy = shipOilPollutionPayBy;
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

    public String getSignTotal() {
        return signTotal;
    }

    public void setSignTotal(String signTotal) {
        this.signTotal = signTotal;
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public int getToPortId() {
        return toPortId;
    }

    public void setToPortId(int toPortId) {
        this.toPortId = toPortId;
    }

    public String getToPortName() {
        return toPortName;
    }

    public void setToPortName(String toPortName) {
        this.toPortName = toPortName;
    }

    public int getToSamplingModel() {
        return toSamplingModel;
    }

    public void setToSamplingModel(int toSamplingModel) {
        this.toSamplingModel = toSamplingModel;
    }

    public int getTwoPortHour() {
        return twoPortHour;
    }

    public void setTwoPortHour(int twoPortHour) {
        this.twoPortHour = twoPortHour;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getWater() {
        return water;
    }

    public void setWater(int water) {
        this.water = water;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public List<String> getFromPortMeasureType() {
        return fromPortMeasureType;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes by the caller show
     * up here.
     */
    public void setFromPortMeasureType(List<String> fromPortMeasureType) {
        this.fromPortMeasureType = fromPortMeasureType;
    }

    public List<String> getToPortMeasureType() {
        return toPortMeasureType;
    }

    /**
     * Same reference semantics as setFromPortMeasureType; passing null clears the field.
     */
    public void setToPortMeasureType(List<String> toPortMeasureType) {
        this.toPortMeasureType = toPortMeasureType;
    }
}
