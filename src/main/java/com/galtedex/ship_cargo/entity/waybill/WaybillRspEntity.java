/*
 * Models one page of a waybill list response. total is a count taken from the response, and Gson
 * binds the JSON key rows to waybillEntityList through SerializedName. Each WaybillEntity is a
 * summary row with line names, ship, cargo, loading window, the names and types of the latest and
 * next nodes, status, contacts and several flags. Nothing here ties total to the size of the list,
 * so the two may differ.
 */
package com.galtedex.ship_cargo.entity.waybill;

import com.google.gson.annotations.SerializedName;
import com.galtedex.ship_cargo.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class WaybillRspEntity extends BaseEntity {

    private static final long serialVersionUID = -731052223647937813L;

    /**
     * A primitive int, so a missing count reads as 0, while a missing list stays null. Callers
     * must handle both cases separately.
     */
    private int total;
    /**
     * The annotation binds the JSON key rows to this field. The field can be renamed safely, but
     * changing the annotation value breaks the mapping.
     */
    @SerializedName("rows")
    private List<WaybillEntity> waybillEntityList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<WaybillEntity> getWaybillEntityList() {
        return waybillEntityList;
    }

    public void setWaybillEntityList(List<WaybillEntity> waybillEntityList) {
        this.waybillEntityList = waybillEntityList;
    }

    /**
     * A static nested summary row with its own fixed serialization id, so it can be created and
     * serialized without an enclosing response.
     */
    public static class WaybillEntity implements Serializable {
        private static final long serialVersionUID = -3995869550587840396L;

        private String lineName;
        private String shortLineName;
        private String createTime;
        /**
         * waybillId and lineId are primitive longs that read 0 when absent.
         */
        private long waybillId;
        private long lineId;
        /**
         * shipId is a String here but a long in WaybillDetailBean. Converting it with
         * Long.parseLong throws NumberFormatException for null or non-numeric text.
         */
        private String shipId;
        private String shipName;
        private String chatGroupId;
        private String materialCategoryName;
        private String signTotal;
        private String loadDateStart;
        private String loadDateEnd;
        private String lastNodeName;//最新动态节点
        /**
         * An int here, unlike the float in WaybillDetailBean. Under Gson a fractional JSON value
         * such as 2.5 fails with JsonSyntaxException rather than being rounded.
         */
        private int shipLevel;
        private String waybillNo;
        /**
         * contacts and contactsPhone have getters but no setters, so only direct field writers
         * such as Gson can fill them.
         */
        private String contacts;
        private String contactsPhone;
        private int status;
        /**
         * The next node and the latest node are each described by a name and a type kept in
         * separate fields. Nothing keeps a name and its type matched.
         */
        private String nextNodeName;
        /**
         * A plain string that stays null until set. Nothing here parses it or compares it with
         * createTime.
         */
        private String completedTime;
        private boolean owener;
        private boolean assignMe;
        private boolean hasTodoTask;
        private String lastNodeType;
        private String nextNodeType;
        private String fromPortName;
        private String toPortName;

        /**
         * Because the field is a primitive int, a missing key reads as 0, which is the case the
         * comment says cannot open the chat.
         */
        private int chatFlag;//发起聊天标记位，0则无法弹出聊天动态信息

        /**
         * An int here but a String in WaybillDetailBean. Gson accepts a JSON number or a numeric
         * string such as "3" for it, and fails on non-numeric text.
         */
        private int signTotalRange;

        public String getFromPortName() {
            return fromPortName;
        }

        public void setFromPortName(String fromPortName) {
            this.fromPortName = fromPortName;
        }

        public String getToPortName() {
            return toPortName;
        }

        public void setToPortName(String toPortName) {
            this.toPortName = toPortName;
        }

        public boolean isOwener() {
            return owener;
        }

        public void setOwener(boolean owener) {
            this.owener = owener;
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

        public String getLastNodeType() {
            return lastNodeType;
        }

        public void setLastNodeType(String lastNodeType) {
            this.lastNodeType = lastNodeType;
        }

        public String getNextNodeType() {
            return nextNodeType;
        }

        public void setNextNodeType(String nextNodeType) {
            this.nextNodeType = nextNodeType;
        }

        public String getChatGroupId() {
            return chatGroupId;
        }

        public void setChatGroupId(String chatGroupId) {
            this.chatGroupId = chatGroupId;
        }

        public int getChatFlag() {
            return chatFlag;
        }

        public void setChatFlag(int chatFlag) {
            this.chatFlag = chatFlag;
        }

        public String getLineName() {
            return lineName;
        }

        public void setLineName(String lineName) {
            this.lineName = lineName;
        }

        public String getShortLineName() {
            return shortLineName;
        }

        public void setShortLineName(String shortLineName) {
            this.shortLineName = shortLineName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public long getWaybillId() {
            return waybillId;
        }

        public void setWaybillId(long waybillId) {
            this.waybillId = waybillId;
        }

        public String getContacts() {
            return contacts;
        }

        public String getContactsPhone() {
            return contactsPhone;
        }

        public String getWaybillNo() {
            return waybillNo;
        }

        public void setWaybillNo(String waybillNo) {
            this.waybillNo = waybillNo;
        }

        public long getLineId() {
            return lineId;
        }

        public void setLineId(long lineId) {
            this.lineId = lineId;
        }

        public String getShipId() {
            return shipId;
        }

        public void setShipId(String shipId) {
            this.shipId = shipId;
        }

        public String getShipName() {
            return shipName;
        }

        public void setShipName(String shipName) {
            this.shipName = shipName;
        }

        public int getShipLevel() {
            return shipLevel;
        }

        public void setShipLevel(int shipLevel) {
            this.shipLevel = shipLevel;
        }

        public String getMaterialCategoryName() {
            return materialCategoryName;
        }

        public void setMaterialCategoryName(String materialCategoryName) {
            this.materialCategoryName = materialCategoryName;
        }

        public String getSignTotal() {
            return signTotal;
        }

        public void setSignTotal(String signTotal) {
            this.signTotal = signTotal;
        }

        public int getSignTotalRange() {
            return signTotalRange;
        }

        public void setSignTotalRange(int signTotalRange) {
            this.signTotalRange = signTotalRange;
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

        public String getLastNodeName() {
            return lastNodeName;
        }

        public void setLastNodeName(String lastNodeName) {
            this.lastNodeName = lastNodeName;
        }

        public String getCompletedTime() {
            return completedTime;
        }

        public void setCompletedTime(String completedTime) {
            this.completedTime = completedTime;
        }

        public String getNextNodeName() {
            return nextNodeName;
        }

        public void setNextNodeName(String nextNodeName) {
            this.nextNodeName = nextNodeName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
