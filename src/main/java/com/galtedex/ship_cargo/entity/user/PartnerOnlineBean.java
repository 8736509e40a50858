/*
 * Carries a page of online partner ship companies: Gson fills the list from the JSON "rows" array
 * and the count from "total". Each OnlineBean holds a partner id, a ship company id and name, a
 * status code and a ship count.
 */
package com.galtedex.ship_cargo.entity.user;

import com.google.gson.annotations.SerializedName;
import com.galtedex.ship_cargo.entity.BaseEntity;

import java.util.List;

public class PartnerOnlineBean extends BaseEntity{

    private int total;
    /**
     * Maps the JSON "rows" key; without it Gson would look for an "onlineBeanList" key and leave
     * this field null.
     */
    @SerializedName("rows")
    private List<OnlineBean> onlineBeanList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<OnlineBean> getOnlineBeanList() {
        return onlineBeanList;
    }

    public void setOnlineBeanList(List<OnlineBean> onlineBeanList) {
        this.onlineBeanList = onlineBeanList;
    }

    /**
     * The sample lists partnerLabelInfos, but there is no field for it, so Gson skips that key
     * when parsing.
     */
    public static class OnlineBean {
        /**
         * partnerId : 45
         * shipCompanyId : 640
         * partnerLabelInfos : null
         * status : 1
         * shipCount : 6
         */

        private int partnerId;
        private int shipCompanyId;
        private String shipCompanyName;
        /**
         * A plain int status code, 1 in the sample; this class attaches no meaning to its values.
         */
        private int status;
        private int shipCount;

        public int getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(int partnerId) {
            this.partnerId = partnerId;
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getShipCount() {
            return shipCount;
        }

        public void setShipCount(int shipCount) {
            this.shipCount = shipCount;
        }

    }
}
