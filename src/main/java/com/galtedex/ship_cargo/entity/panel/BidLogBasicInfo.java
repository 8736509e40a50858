/*
 * Models a list of bid history records: total carries a count from the payload, and the JSON key
 * rows is read into bidHistoryList, where each element is a BidLogEntity. Both classes are plain
 * holders with getters and setters and no validation or derived values, so whatever a mapper or
 * caller stores is returned unchanged, including null lists and null fields.
 */
package com.galtedex.ship_cargo.entity.panel;

import com.google.gson.annotations.SerializedName;
import com.galtedex.ship_cargo.entity.BaseEntity;

import java.util.List;

/**
 * 描述 ：报价历史记录实体类
 */

public class BidLogBasicInfo extends BaseEntity {

    /**
     * Nothing here ties this count to bidHistoryList.size(), so the two can differ; an absent
     * value leaves the int default of 0.
     */
    private int total;
    /**
     * Gson reads and writes this list under the JSON key rows instead of the field name; renaming
     * the Java field keeps the mapping, but editing the annotation value changes the key.
     */
    @SerializedName("rows")
    private List<BidLogEntity> bidHistoryList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<BidLogEntity> getBidHistoryList() {
        return bidHistoryList;
    }

    public void setBidHistoryList(List<BidLogEntity> bidHistoryList) {
        this.bidHistoryList = bidHistoryList;
    }

    /**
     * One history row. It is static, so Gson or callers can create it without an outer
     * BidLogBasicInfo, and unlike the outer class it extends nothing and implements no interface.
     */
    public static class BidLogEntity {
        private String statusDesc;
        /**
         * bidNum is an int while the other numeric-looking values below are Strings; an absent key
         * leaves it at 0.
         */
        private int bidNum;
        private String latestMaterialCategoryNames;
        private String comments;
        /**
         * bidId and bidLogId are longs, so identifiers beyond the int range fit; absent keys leave
         * 0, which cannot be told apart here from a real 0.
         */
        private long bidId;
        private long bidLogId;
        private String loadDateEnd;
        private String loadDateStart;
        /**
         * loss, price and the totals are Strings, so the payload text is kept as is; any
         * arithmetic needs explicit parsing, and that parsing must handle empty or null values.
         */
        private String loss;
        private String price;
        private String shipName;
        /**
         * There are three port name fields with the suffixes F, S and T, each matched by a
         * toPortTotal field with the same suffix below; the pairing is by name only, and nothing
         * enforces that both fields of a pair are filled.
         */
        private String toPortNameF;
        private String toPortNameS;
        private String toPortNameT;
        private String toPortTotalF;
        private String toPortTotalS;
        private String toPortTotalT;
        /**
         * This row-level total is a String, separate from the outer int total of the same name and
         * of a different type.
         */
        private String total;
        private String totalRange;
        private String updateTime;

        public String getStatusDesc() {
            return statusDesc;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }

        public int getBidNum() {
            return bidNum;
        }

        public void setBidNum(int bidNum) {
            this.bidNum = bidNum;
        }

        public String getLatestMaterialCategoryNames() {
            return latestMaterialCategoryNames;
        }

        public void setLatestMaterialCategoryNames(String latestMaterialCategoryNames) {
            this.latestMaterialCategoryNames = latestMaterialCategoryNames;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public long getBidId() {
            return bidId;
        }

        public void setBidId(long bidId) {
            this.bidId = bidId;
        }

        public long getBidLogId() {
            return bidLogId;
        }

        public void setBidLogId(long bidLogId) {
            this.bidLogId = bidLogId;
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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getShipName() {
            return shipName;
        }

        public void setShipName(String shipName) {
            this.shipName = shipName;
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

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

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
}
