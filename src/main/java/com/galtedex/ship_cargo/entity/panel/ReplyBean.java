/*
 * Holds a count and a list of reply records: Gson maps the JSON array "rows" to replyListBean
 * items and leaves the list null when that key is absent. The outer total is decoded separately
 * from the list, so it need not match the list size. Each item is a plain holder whose accessors
 * read or write one field. bidId, shipCompanyId and price each have two setter overloads, one
 * taking int and one taking the field's own type.
 */
package com.galtedex.ship_cargo.entity.panel;

import com.google.gson.annotations.SerializedName;
import com.galtedex.ship_cargo.entity.BaseEntity;

import java.util.List;

public class ReplyBean extends BaseEntity {

    private int total;
    @SerializedName("rows")
    private List<replyListBean> replyList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<replyListBean> getReplyList() {
        return replyList;
    }

    public void setReplyList(List<replyListBean> replyList) {
        this.replyList = replyList;
    }


    /**
     * Static with only the implicit no-arg constructor, so Gson or callers can create items
     * without an enclosing ReplyBean.
     */
    public static class replyListBean {

        public String getBusinessUserPhone() {
            return businessUserPhone;
        }

        public void setBusinessUserPhone(String businessUserPhone) {
            this.businessUserPhone = businessUserPhone;
        }

        private String businessUserPhone;   //货主的联系方式
        /**
         * Ids are long, so large values decode without overflow.
         */
        private long bidId;
        private long shipCompanyId;
        private String shipCompanyName;
        private long shipId;
        private String shipName;
        private String loadDate;
        private int loadDateRange;
        private double price;
        /**
         * status and statusDesc are set independently, and nothing here keeps the code and its
         * text in step.
         */
        private int status;
        private String statusDesc;
        /**
         * Kept as text, so callers must parse it for arithmetic.
         */
        private String intentionTotal;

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

        public long getBidId() {
            return bidId;
        }

        /**
         * Int overload: the argument widens into the long field. A call with an int resolves here,
         * and one with a long resolves to the long overload.
         */
        public void setBidId(int bidId) {
            this.bidId = bidId;
        }

        public long getShipCompanyId() {
            return shipCompanyId;
        }

        /**
         * Same widening as the int bidId setter: an int argument lands here and is stored as a
         * long.
         */
        public void setShipCompanyId(int shipCompanyId) {
            this.shipCompanyId = shipCompanyId;
        }

        public void setBidId(long bidId) {
            this.bidId = bidId;
        }

        public void setShipCompanyId(long shipCompanyId) {
            this.shipCompanyId = shipCompanyId;
        }

        public long getShipId() {
            return shipId;
        }

        public void setShipId(long shipId) {
            this.shipId = shipId;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getShipCompanyName() {
            return shipCompanyName;
        }

        public void setShipCompanyName(String shipCompanyName) {
            this.shipCompanyName = shipCompanyName;
        }

        public String getShipName() {
            return shipName;
        }

        public void setShipName(String shipName) {
            this.shipName = shipName;
        }

        public String getLoadDate() {
            return loadDate;
        }

        public void setLoadDate(String loadDate) {
            this.loadDate = loadDate;
        }

        public int getLoadDateRange() {
            return loadDateRange;
        }

        public void setLoadDateRange(int loadDateRange) {
            this.loadDateRange = loadDateRange;
        }

        public double getPrice() {
            return price;
        }

        /**
         * Int overload: the value widens to double, so 120 is stored as 120.0, while a double
         * argument resolves to the other overload.
         */
        public void setPrice(int price) {
            this.price = price;
        }

        public String getIntentionTotal() {
            return intentionTotal;
        }

        public void setIntentionTotal(String intentionTotal) {
            this.intentionTotal = intentionTotal;
        }

    }
}
