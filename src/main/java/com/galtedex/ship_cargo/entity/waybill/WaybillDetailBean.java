/*
 * Carries the detail of one waybill: ids, ship, line, loading window, cargo category, signed
 * totals, status, the flags assignMe, hasTodoTask and owener, and a chat group id. It also holds a
 * nested WaybillLineFormBean with the route port by port, measure types and company contacts. A
 * second nested type, WaybillLineDetailVoListEntity, splits one route line into a loading-port
 * part and a discharge-port part. All these types are data holders with no logic. Dates, totals
 * and loss are kept as strings, so any parsing or formatting happens in the code that reads them.
 */
package com.galtedex.ship_cargo.entity.waybill;

import com.galtedex.ship_cargo.entity.BaseEntity;

import java.io.Serializable;

public class WaybillDetailBean extends BaseEntity {
    /**
     * Fixed serialization id. Changing it makes copies of this bean serialized earlier fail to
     * deserialize with InvalidClassException. The nested types pin their own ids for the same
     * reason.
     */
    private static final long serialVersionUID = -4240582430879654723L;

    /**
     * id is a String while waybillId is a primitive long, and the two are separate fields with no
     * link between them. A waybillId that was never set reads as 0, so 0 cannot be told apart from
     * an absent value.
     */
    private String id;
    private String createTime;
    private String lineName;
    /**
     * A float here but an int in WaybillRspEntity.WaybillEntity. Copying this value into that row
     * needs an explicit narrowing cast, which drops the fraction, so 2.5 becomes 2.
     */
    private float shipLevel;
    /**
     * A primitive int status code whose meaning is decided by the code that reads it. A status
     * that was never set reads as 0.
     */
    private int status;
    /**
     * Kept as text, so no numeric range or format is enforced here. A reader that needs a number
     * must parse it and handle null.
     */
    private String loss;
    private boolean assignMe;
    private boolean hasTodoTask;
    private long waybillId;
    private String waybillNo;
    /**
     * Both loading dates are plain strings, and nothing checks that the start comes before the end
     * or that either one is a valid date.
     */
    private String loadDateEnd;
    private String loadDateStart;
    private String materialCategoryName;
    private long shipId;
    private String shipName;
    /**
     * Here both signTotal and signTotalRange are strings. WaybillRspEntity.WaybillEntity keeps
     * signTotalRange as an int, so moving the value between the two types needs a conversion.
     */
    private String signTotal;
    private String signTotalRange;
    private String lastNodeName;
    private String chatGroupId;
    /**
     * A primitive int that defaults to 0, so a detail built without this value falls into the 0
     * case described in the comment. No meaning is defined here for any value other than 0 or 1.
     */
    private int isApplyAction;//1是押船申请  0非押船的操作
    /**
     * Holds a reference to the nested form and stays null until set, so readers must check it
     * before reading port fields.
     */
    private WaybillLineFormBean waybillLineForm;

    /**
     * The name is spelled owener, as are its accessors isOwener and setOwener. Field-based
     * serializers such as Gson therefore use the key owener.
     */
    private boolean owener;
    /**
     * An int flag, unlike the boolean flags beside it, so it can hold more than two values. It
     * defaults to 0.
     */
    private int isOnline;
    private String shareLineName;

    public String getShareLineName() {
        return shareLineName;
    }

    public void setShareLineName(String shareLineName) {
        this.shareLineName = shareLineName;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public boolean isOwener() {
        return owener;
    }

    public void setOwener(boolean owener) {
        this.owener = owener;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public float getShipLevel() {
        return shipLevel;
    }

    public void setShipLevel(float shipLevel) {
        this.shipLevel = shipLevel;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLoss() {
        return loss;
    }

    public void setLoss(String loss) {
        this.loss = loss;
    }

    public boolean isAssignMe() {
        return assignMe;
    }

    public void setAssignMe(boolean assignMe) {
        this.assignMe = assignMe;
    }

    public boolean isHasTodoTask() {
        return hasTodoTask;
    }

    public void setHasTodoTask(boolean hasTodoTask) {
        this.hasTodoTask = hasTodoTask;
    }

    public long getWaybillId() {
        return waybillId;
    }

    public void setWaybillId(long waybillId) {
        this.waybillId = waybillId;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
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

    public String getMaterialCategoryName() {
        return materialCategoryName;
    }

    public void setMaterialCategoryName(String materialCategoryName) {
        this.materialCategoryName = materialCategoryName;
    }

    public long getShipId() {
        return shipId;
    }

    public void setShipId(long shipId) {
        this.shipId = shipId;
    }

    public String getShipName() {
        return shipName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public String getSignTotal() {
        return signTotal;
    }

    public void setSignTotal(String signTotal) {
        this.signTotal = signTotal;
    }

    public String getSignTotalRange() {
        return signTotalRange;
    }

    public void setSignTotalRange(String signTotalRange) {
        this.signTotalRange = signTotalRange;
    }

    public String getLastNodeName() {
        return lastNodeName;
    }

    public void setLastNodeName(String lastNodeName) {
        this.lastNodeName = lastNodeName;
    }

    public String getChatGroupId() {
        return chatGroupId;
    }

    public void setChatGroupId(String chatGroupId) {
        this.chatGroupId = chatGroupId;
    }

    /**
     * Returns the stored form itself, not a copy, so changes made to it show up in this bean.
     */
    public WaybillLineFormBean getWaybillLineForm() {
        return waybillLineForm;
    }

    public void setWaybillLineForm(WaybillLineFormBean waybillLineForm) {
        this.waybillLineForm = waybillLineForm;
    }

    public int getIsApplyAction() {
        return isApplyAction;
    }

    public void setIsApplyAction(int isApplyAction) {
        this.isApplyAction = isApplyAction;
    }

    /**
     * A static nested route form that extends BaseEntity like the outer class. Every field is a
     * String: the starting port, three destination slots each with an id, a name and a total,
     * measure type codes with their display names, company names and phone, material category id
     * and name, and sealedAmount, twoPortHour and water.
     */
    public static class WaybillLineFormBean extends BaseEntity{
        private static final long serialVersionUID = -6686044079445159150L;

        /**
         * loss, materialCategoryName, loadDateStart, loadDateEnd and fromPortName repeat fields of
         * the outer bean. They are separate copies, so setting one side leaves the other
         * unchanged.
         */
        private String lineId;
        private String fromPortName;
        private String loss;
        private String toPortNameS;
        private String toPortNameT;
        /**
         * Each to-port slot has an id, a name and a total, declared out of order here. The three
         * values of a slot are set independently and are not checked against each other.
         */
        private String toPortTotalT;
        private String materialCategoryName;
        private String loadDateStart;
        private String loadDateEnd;
        private String toPortNameF;
        private String fromPortId;
        private String shipCompanyName;
        private String toPortTotalF;
        private String toPortIdF;
        private String toPortTotalS;
        private String toPortIdS;
        private String toPortIdT;
        private String cargoCompanyName;
        private String shipCompanyPhone;
        /**
         * A measure type code and its display name are stored in separate fields, such as
         * fromPortMeasureType and fromPortMeasureTypeName, and nothing keeps them consistent.
         */
        private String fromPortMeasureType;
        private String toPortMeasureType;
        private String materialCategoryId;
        private String fromPortMeasureTypeName;
        private String toPortMeasureTypeName;
        private String sealedAmount;
        private String twoPortHour;
        private String water;

        public String getCargoCompanyName() {
            return cargoCompanyName;
        }

        public void setCargoCompanyName(String cargoCompanyName) {
            this.cargoCompanyName = cargoCompanyName;
        }

        public String getFromPortMeasureTypeName() {
            return fromPortMeasureTypeName;
        }

        public void setFromPortMeasureTypeName(String fromPortMeasureTypeName) {
            this.fromPortMeasureTypeName = fromPortMeasureTypeName;
        }

        public String getToPortMeasureTypeName() {
            return toPortMeasureTypeName;
        }

        public void setToPortMeasureTypeName(String toPortMeasureTypeName) {
            this.toPortMeasureTypeName = toPortMeasureTypeName;
        }

        public String getLineId() {
            return lineId;
        }

        public void setLineId(String lineId) {
            this.lineId = lineId;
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

        public String getLoss() {
            return loss;
        }

        public void setLoss(String loss) {
            this.loss = loss;
        }

        public String getMaterialCategoryName() {
            return materialCategoryName;
        }

        public void setMaterialCategoryName(String materialCategoryName) {
            this.materialCategoryName = materialCategoryName;
        }

        public String getShipCompanyName() {
            return shipCompanyName;
        }

        public void setShipCompanyName(String shipCompanyName) {
            this.shipCompanyName = shipCompanyName;
        }

        public String getShipCompanyPhone() {
            return shipCompanyPhone;
        }

        public void setShipCompanyPhone(String shipCompanyPhone) {
            this.shipCompanyPhone = shipCompanyPhone;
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

        public String getMaterialCategoryId() {
            return materialCategoryId;
        }

        public void setMaterialCategoryId(String materialCategoryId) {
            this.materialCategoryId = materialCategoryId;
        }

        public String getSealedAmount() {
            return sealedAmount;
        }

        public void setSealedAmount(String sealedAmount) {
            this.sealedAmount = sealedAmount;
        }

        public String getTwoPortHour() {
            return twoPortHour;
        }

        public void setTwoPortHour(String twoPortHour) {
            this.twoPortHour = twoPortHour;
        }

        public String getWater() {
            return water;
        }

        public void setWater(String water) {
            this.water = water;
        }
    }

    /**
     * One line of the waybill with its loading and discharge port, as WaybillDetailsAdapter shows it.
     */
    public static class WaybillLineDetailVoListEntity implements Serializable {
        /**
         * This type and its nested types have getters and no setters, so values can only arrive
         * through mechanisms that write fields directly, such as Gson or Java deserialization.
         * Through the shown methods they cannot be changed after creation.
         */
        private static final long serialVersionUID = 5127384920194756301L;

        /**
         * Either part stays null if the source omits it. The getters return the stored objects
         * unchanged, so callers must check for null before reading a port name.
         */
        private FromPortInfoEntity fromPortInfo;
        private ToPortInfoEntity toPortInfo;

        public FromPortInfoEntity getFromPortInfo() {
            return fromPortInfo;
        }

        public ToPortInfoEntity getToPortInfo() {
            return toPortInfo;
        }

        /**
         * Holds the loading side of a line: port name, cargo category, signed total and shipment
         * start date, all as strings with no parsing.
         */
        public static class FromPortInfoEntity implements Serializable {
            private static final long serialVersionUID = -2954810376512048817L;

            private String fromPortName;
            private String materialCategoryName;
            private String signTotal;
            private String shipmentDateStart;

            public String getFromPortName() {
                return fromPortName;
            }

            public String getMaterialCategoryName() {
                return materialCategoryName;
            }

            public String getSignTotal() {
                return signTotal;
            }

            public String getShipmentDateStart() {
                return shipmentDateStart;
            }
        }

        /**
         * The discharge side carries only the port name.
         */
        public static class ToPortInfoEntity implements Serializable {
            private static final long serialVersionUID = 3381970215466120549L;

            private String toPortName;

            public String getToPortName() {
                return toPortName;
            }
        }
    }
}
