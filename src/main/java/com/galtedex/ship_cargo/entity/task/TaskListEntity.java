/*
 * Holds one page of tasks: a total and, from the "rows" key, a list of TaskInfo rows. TaskInfo is
 * a flat Serializable record for each task. It carries waybill, line, order and task ids, port and
 * ship data, load times, read state and chat fields. The class only stores values; filtering,
 * sorting and the meaning of status codes are handled elsewhere. Lists are null when their key is
 * absent, and primitive fields default to 0.
 */
package com.galtedex.ship_cargo.entity.task;

import com.google.gson.annotations.SerializedName;
import com.galtedex.ship_cargo.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class TaskListEntity extends BaseEntity{

    /**
     * Taken from the response, not counted from taskInfoList, so the two can differ.
     */
    private int total;

    /**
     * Gson binds "rows" here; a missing key leaves the list null.
     */
    @SerializedName("rows")
    private List<TaskInfo> taskInfoList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<TaskInfo> getTaskInfoList() {
        return taskInfoList;
    }

    public void setTaskInfoList(List<TaskInfo> taskInfoList) {
        this.taskInfoList = taskInfoList;
    }

    /**
     * Declares no serialVersionUID, so the JVM computes one from the class shape. Any field change
     * therefore alters it and stops earlier serialized instances from being read back.
     */
    public static class TaskInfo implements Serializable{
        /**
         * The spellings differ between wayBillId and wayBillLineId here and waybillStatus below.
         * With Gson's default name matching, the JSON keys must use these exact casings or the
         * fields stay 0.
         */
        private long wayBillId;
        private long wayBillLineId;
        private long orderId;

        /**
         * An int flag that defaults to 0 when its key is absent; no values are defined in this
         * class.
         */
        private int hadRead;

        private String fromPortName;

        /**
         * Load times and laydays are Strings kept as received, with no parsing here.
         */
        private String endLoadTime;

        private String laydays;

        private String laydaysRange;

        /**
         * A String here, whereas TaskDetailsEntity holds loss as an int, so moving the value
         * between them needs parsing.
         */
        private String loss;

        private String materialCategoryName;

        /**
         * shipId is a String here, and portId below is one too, while the other ids are long.
         * Compare them as strings, or parse them first before matching numeric ids.
         */
        private String shipId;

        private String portId;
        private String portName;

        private String shipName;

        /**
         * signTotal and signTotalRange are both Strings, and neither is derived from the other.
         */
        private String signTotal;
        private String signTotalRange;
        private String startLoadTime;

        /**
         * status and waybillStatus are separate codes that are set independently, and neither is
         * computed from the other.
         */
        private int status;

        private long taskId;

        private String toPortName;

        private int waybillStatus;

        /**
         * An int code whose meanings are not defined in this class.
         */
        private int portType;

        /**
         * chatGroupId and chatFlag are stored independently; nothing ties a nonzero chatFlag to
         * chatGroupId being present.
         */
        private String chatGroupId;

        private int chatFlag;

        public int getChatFlag() {
            return chatFlag;
        }

        public void setChatFlag(int chatFlag) {
            this.chatFlag = chatFlag;
        }

        public String getPortName() {
            return portName;
        }


        public void setPortName(String portName) {
            this.portName = portName;
        }

        public String getChatGroupId() {
            return chatGroupId;
        }

        public void setChatGroupId(String chatGroupId) {
            this.chatGroupId = chatGroupId;
        }

        public int getWaybillStatus() {
            return waybillStatus;
        }

        public void setWaybillStatus(int waybillStatus) {
            this.waybillStatus = waybillStatus;
        }

        public long getOrderId() {
            return orderId;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        public int getPortType() {
            return portType;
        }

        public void setPortType(int portType) {
            this.portType = portType;
        }

        public String getShipId() {
            return shipId;
        }

        public void setShipId(String shipId) {
            this.shipId = shipId;
        }

        public String getFromPortName() {
            return fromPortName;
        }

        public void setFromPortName(String fromPortName) {
            this.fromPortName = fromPortName;
        }

        public int getHadRead() {
            return hadRead;
        }

        public void setHadRead(int hadRead) {
            this.hadRead = hadRead;
        }

        public String getLaydays() {
            return laydays;
        }

        public void setLaydays(String laydays) {
            this.laydays = laydays;
        }

        public String getLaydaysRange() {
            return laydaysRange;
        }

        public void setLaydaysRange(String laydaysRange) {
            this.laydaysRange = laydaysRange;
        }

        public String getMaterialCategoryName() {
            return materialCategoryName;
        }

        public void setMaterialCategoryName(String materialCategoryName) {
            this.materialCategoryName = materialCategoryName;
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getTaskId() {
            return taskId;
        }

        public void setTaskId(long taskId) {
            this.taskId = taskId;
        }

        public String getToPortName() {
            return toPortName;
        }

        public void setToPortName(String toPortName) {
            this.toPortName = toPortName;
        }

        public long getWayBillId() {
            return wayBillId;
        }

        public void setWayBillId(long wayBillId) {
            this.wayBillId = wayBillId;
        }

        public long getWayBillLineId() {
            return wayBillLineId;
        }

        public void setWayBillLineId(long wayBillLineId) {
            this.wayBillLineId = wayBillLineId;
        }

        public String getEndLoadTime() {
            return endLoadTime;
        }

        public void setEndLoadTime(String endLoadTime) {
            this.endLoadTime = endLoadTime;
        }

        public String getLoss() {
            return loss;
        }

        public void setLoss(String loss) {
            this.loss = loss;
        }

        public String getSignTotalRange() {
            return signTotalRange;
        }

        public void setSignTotalRange(String signTotalRange) {
            this.signTotalRange = signTotalRange;
        }

        public String getPortId() {
            return portId;
        }

        public void setPortId(String portId) {
            this.portId = portId;
        }

        public String getStartLoadTime() {
            return startLoadTime;
        }

        public void setStartLoadTime(String startLoadTime) {
            this.startLoadTime = startLoadTime;
        }
    }

}
