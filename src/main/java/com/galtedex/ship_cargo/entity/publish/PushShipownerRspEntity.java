/*
 * Holds one page of shipowner companies for a cargo push, parsed from JSON as a reported total
 * plus a rows array of PushShipOwnerEntity. Each entry reports its company id and name through
 * MultiSelectListHeaderItem. It also carries a checked flag toggled with setChecked. The layout
 * mirrors the ship list in PushShipRspEntity, but items are keyed by company rather than by ship.
 */
package com.galtedex.ship_cargo.entity.publish;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonlib.widget.selectheader.MultiSelectListHeaderItem;
import com.galtedex.ship_cargo.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 推送船东
 */
public class PushShipownerRspEntity extends BaseEntity {


    private static final long serialVersionUID = 4940073351902824550L;
    /**
     * Count reported by the response; nothing here ties it to the size of pushShipOwnerList.
     */
    private int total;
    /**
     * Filled from the JSON key rows; stays null when that key is missing.
     */
    @SerializedName("rows")
    private List<PushShipOwnerEntity> pushShipOwnerList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<PushShipOwnerEntity> getPushShipOwnerList() {
        return pushShipOwnerList;
    }

    public void setPushShipOwnerList(List<PushShipOwnerEntity> pushShipOwnerList) {
        this.pushShipOwnerList = pushShipOwnerList;
    }

    /**
     * One company row. States such as online and tradeStatus are int codes, and online is paired
     * with onlineDesc text that is set separately.
     */
    public static class PushShipOwnerEntity implements MultiSelectListHeaderItem, Serializable {


        private static final long serialVersionUID = -5786240495646614351L;
        private long companyId;//	公司id
        private String companyName;//	公司名称
        private String bussinessUser;//	商务员名
        private String bussinessPhone;//	商务员电话
        /**
         * Number of ships as reported for the company; it is not derived from any list here.
         */
        private int shipNum;//	船只数量
        private int tradeStatus;//	客户状态
        private int online;//	在线状态
        private String onlineDesc;//在线描述

        public String getCompanyLevelName() {
            return companyLevelName;
        }

        public void setCompanyLevelName(String companyLevelName) {
            this.companyLevelName = companyLevelName;
        }

        private String companyLevelName;

        /**
         * Selection state, false by default and changed only through setChecked in this class.
         */
        private boolean isChecked;

        public int getOnline() {
            return online;
        }

        public void setOnline(int online) {
            this.online = online;
        }

        public String getOnlineDesc() {
            return onlineDesc;
        }

        public void setOnlineDesc(String onlineDesc) {
            this.onlineDesc = onlineDesc;
        }

        public int getTradeStatus() {
            return tradeStatus;
        }

        public void setTradeStatus(int tradeStatus) {
            this.tradeStatus = tradeStatus;
        }

        /**
         * The company id is the item identity, so rows stay distinct in a selection only while
         * their company ids differ.
         */
        @Override
        public long getItemId() {
            return companyId;
        }

        @Override
        public String getItemName() {
            return companyName;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public long getCompanyId() {
            return companyId;
        }

        public void setCompanyId(long companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getBussinessUser() {
            return bussinessUser;
        }

        public void setBussinessUser(String bussinessUser) {
            this.bussinessUser = bussinessUser;
        }

        public String getBussinessPhone() {
            return bussinessPhone;
        }

        public void setBussinessPhone(String bussinessPhone) {
            this.bussinessPhone = bussinessPhone;
        }

        public int getShipNum() {
            return shipNum;
        }

        public void setShipNum(int shipNum) {
            this.shipNum = shipNum;
        }

        /**
         * cpStatus and cpStatusDesc are separate fields; nothing keeps the text in step with the
         * code.
         */
        private int cpStatus;
        private String cpStatusDesc;

        public int getCpStatus() {
            return cpStatus;
        }

        public void setCpStatus(int cpStatus) {
            this.cpStatus = cpStatus;
        }

        public String getCpStatusDesc() {
            return cpStatusDesc;
        }

        public void setCpStatusDesc(String cpStatusDesc) {
            this.cpStatusDesc = cpStatusDesc;
        }
    }
}
