/*
 * Holds a count plus a list of detail records decoded from JSON: Gson fills total and maps the
 * "rows" array to PanelDetailEntity items. The outer class carries only those two values, and all
 * per-item data lives in the static nested class. Items are filled in one of two ways. Gson writes
 * fields directly by reflection after calling the no-arg constructor, while the 20-argument
 * constructor sets a subset and leaves the rest at null or 0. No method derives or checks
 * anything, and each accessor reads or writes exactly one field.
 */
package com.galtedex.ship_cargo.entity.panel;

import com.google.gson.annotations.SerializedName;
import com.galtedex.ship_cargo.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Adds only total and the rows list on top of whatever BaseEntity declares.
 */
public class PanelRspEntity extends BaseEntity {
    private static final long serialVersionUID = 5535874610241697448L;

    /**
     * Decoded separately from the rows list, so nothing here keeps it equal to the list's size; it
     * is 0 when the key is absent.
     */
    private int total;
    /**
     * If "rows" is missing or null in the JSON, this stays null, so callers must null-check before
     * iterating.
     */
    @SerializedName("rows")
    private List<PanelDetailEntity> panelDetailEntityList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<PanelDetailEntity> getPanelDetailEntityList() {
        return panelDetailEntityList;
    }

    public void setPanelDetailEntityList(List<PanelDetailEntity> panelDetailEntityList) {
        this.panelDetailEntityList = panelDetailEntityList;
    }


    /**
     * Static, so an item needs no enclosing PanelRspEntity and can be created on its own by Gson
     * or by either constructor.
     */
    public static class PanelDetailEntity implements Serializable {
        /**
         * Pins the Java serialization id so serialized items stay readable after recompiling, as
         * long as field changes stay compatible.
         */
        private static final long serialVersionUID = -2833122080513167306L;
        private String totalViews;
        /**
         * statusDesc and the int status below are set independently, and nothing here keeps the
         * code and its text in step.
         */
        private String statusDesc;
        private int status;
        private int todoNum;
        private int bidNum;
        private int pushNum;
        private String loadDateEnd;
        private String loadDateStart;
        private String totalRange;
        private String createTime;
        private String businessUserName;
        /**
         * The three ids are long, so values above the int range decode without overflow.
         */
        private long materialId;
        private long pushId;
        private long bidId;
        private String materialCategoryName;
        private String leftTime;
        private String fromPortName;
        private String loadDate;
        /**
         * The only int among the load-date values; loadDate, loadDateStart and loadDateEnd are
         * plain strings that are not parsed here.
         */
        private int loadDateRangeDay;
        /**
         * Per-item text, separate from the outer class's int total; signTotal is likewise a
         * String.
         */
        private String total;
        private String signTotal;
        private String publishDate;
        private int publicType;

        public String getTotalViews() {
            return totalViews;
        }

        public void setTotalViews(String totalViews) {
            this.totalViews = totalViews;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getTodoNum() {
            return todoNum;
        }

        public void setTodoNum(int todoNum) {
            this.todoNum = todoNum;
        }

        public int getBidNum() {
            return bidNum;
        }

        public void setBidNum(int bidNum) {
            this.bidNum = bidNum;
        }

        public int getPushNum() {
            return pushNum;
        }

        public void setPushNum(int pushNum) {
            this.pushNum = pushNum;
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

        public String getTotalRange() {
            return totalRange;
        }

        public void setTotalRange(String totalRange) {
            this.totalRange = totalRange;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getBusinessUserName() {
            return businessUserName;
        }

        public void setBusinessUserName(String businessUserName) {
            this.businessUserName = businessUserName;
        }

        public long getMaterialId() {
            return materialId;
        }

        public void setMaterialId(long materialId) {
            this.materialId = materialId;
        }

        public long getPushId() {
            return pushId;
        }

        public void setPushId(long pushId) {
            this.pushId = pushId;
        }

        public long getBidId() {
            return bidId;
        }

        public void setBidId(long bidId) {
            this.bidId = bidId;
        }

        public String getMaterialCategoryName() {
            return materialCategoryName;
        }

        public void setMaterialCategoryName(String materialCategoryName) {
            this.materialCategoryName = materialCategoryName;
        }

        public String getLeftTime() {
            return leftTime;
        }

        public void setLeftTime(String leftTime) {
            this.leftTime = leftTime;
        }

        public String getFromPortName() {
            return fromPortName;
        }

        public void setFromPortName(String fromPortName) {
            this.fromPortName = fromPortName;
        }

        public String getLoadDate() {
            return loadDate;
        }

        public void setLoadDate(String loadDate) {
            this.loadDate = loadDate;
        }

        public int getLoadDateRangeDay() {
            return loadDateRangeDay;
        }

        public void setLoadDateRangeDay(int loadDateRangeDay) {
            this.loadDateRangeDay = loadDateRangeDay;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getSignTotal() {
            return signTotal;
        }

        public void setSignTotal(String signTotal) {
            this.signTotal = signTotal;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public void setPublishDate(String publishDate) {
            this.publishDate = publishDate;
        }

        public int getPublicType() {
            return publicType;
        }

        public void setPublicType(int publicType) {
            this.publicType = publicType;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public int getShipGrade() {
            return shipGrade;
        }

        public void setShipGrade(int shipGrade) {
            this.shipGrade = shipGrade;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public double getLeftTotal() {
            return leftTotal;
        }

        public void setLeftTotal(double leftTotal) {
            this.leftTotal = leftTotal;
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

        public String getMaterialNo() {
            return materialNo;
        }

        public void setMaterialNo(String materialNo) {
            this.materialNo = materialNo;
        }

        /**
         * This field and the seven after it are declared below the accessors that use them; Java
         * allows that, and Gson finds them by reflection just like the fields above.
         */
        private String temperature;//货物温度
        private int shipGrade;
        private String price;
        /**
         * Numeric, unlike total and signTotal, so callers get a double such as 12.5 directly with
         * no parsing.
         */
        private double leftTotal;
        /**
         * Three separate name fields rather than a list; any that is not supplied stays null.
         */
        private String toPortNameF;
        private String toPortNameS;
        private String toPortNameT;
        private String materialNo;  //编号


        public PanelDetailEntity(long materialId, long pushId, long bidId, String
                materialCategoryName, String leftTime, String fromPortName, String
                                         loadDate, int loadDateRangeDay, String total, String signTotal, String
                                         publishDate, int publicType, String temperature, int shipGrade, String
                                         price, double leftTotal, String toPortNameF, String toPortNameS,
                                 String toPortNameT, String materialNo) {
            this.materialId = materialId;
            this.pushId = pushId;
            this.bidId = bidId;

            this.materialCategoryName = materialCategoryName;
            this.leftTime = leftTime;
            this.fromPortName = fromPortName;
            this.loadDate = loadDate;
            this.loadDateRangeDay = loadDateRangeDay;
            this.total = total;
            this.signTotal = signTotal;
            this.publishDate = publishDate;
            this.publicType = publicType;
            this.temperature = temperature;
            this.shipGrade = shipGrade;
            this.price = price;
            this.leftTotal = leftTotal;
            this.toPortNameF = toPortNameF;
            this.toPortNameS = toPortNameS;
            this.toPortNameT = toPortNameT;
            this.materialNo = materialNo;
        }

        /**
         * Gson uses this no-arg constructor when it exists, so every field starts at null, 0 or
         * 0.0 and is overwritten only for keys present in the JSON.
         */
        public PanelDetailEntity() {
        }
    }
}
