/*
 * Carries a page of partner invitations between a cargo company and a ship company: Gson fills the
 * invitation list from the JSON "rows" array and the count from "total". Each InvitationBean
 * records both parties, their agreement flags, counts and contact details. canAgree folds the
 * cargo-side, ship-side and binding flags into a single boolean.
 */
package com.galtedex.ship_cargo.entity.user;

import com.google.gson.annotations.SerializedName;
import com.galtedex.ship_cargo.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class PartnerInvitationBean extends BaseEntity {
    private static final long serialVersionUID = -7655720166770743639L;

    /**
     * The name lvitationList exists only on the Java side; the JSON key is fixed by this
     * annotation.
     */
    @SerializedName("rows")
    private List<InvitationBean> lvitationList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Declared after its accessors, which Java allows; Gson reads it from the "total" key by field
     * name.
     */
    private int total;

    public List<InvitationBean> getLvitationList() {
        return lvitationList;
    }

    public void setLvitationList(List<InvitationBean> lvitationList) {
        this.lvitationList = lvitationList;
    }

    public static class InvitationBean implements Serializable {
        private static final long serialVersionUID = 5016793451940595310L;

        /**
         * partnerId : 38
         * cargoCompanyId : 75513
         * shipCompanyName : ci
         * partnerLabelInfos : null
         * agreeStatus : 待同意
         * cpStatus :1
         * cargoMaterialCount : 0
         * shipAgree : 2
         * cargoAgree : 2
         * agree : 2
         * cargoCompanyName : wuliu
         * shipCount : 0
         */

        private String shipCompanyName;
        /**
         * Typed as Object, so Gson builds a generic value from whatever JSON arrives: null stays
         * null, an object becomes a map, an array becomes a list and a number becomes a Double.
         */
        private Object partnerLabelInfos;
        /**
         * Status text from the server; canAgree ignores it and uses only the numeric flags.
         */
        private String agreeStatus;
        private int partnerId;
        private int cargoCompanyId;
        private int cargoMaterialCount;
        private int cargoAgree;
        private String cargoCompanyName;
        private int shipAgree;
        private int agree;
        /**
         * canAgree reads this only when cargoAgree is not 1.
         */
        private int cpStatus; //0 未合作 1 已合作, 绑定状态从0置为1，代表货主方与船舶方已绑定合作成功

        private int shipCount;
        private String businessUserName;
        private String businessUserPhone;
        /**
         * Also typed as Object, so a numeric status deserializes as a Double and callers must
         * check the runtime type before casting.
         */
        private Object status;

        public int getShipCount() {
            return shipCount;
        }

        public void setShipCount(int shipCount) {
            this.shipCount = shipCount;
        }

        public String getBusinessUserName() {
            return businessUserName;
        }

        public void setBusinessUserName(String businessUserName) {
            this.businessUserName = businessUserName;
        }

        public String getBusinessUserPhone() {
            return businessUserPhone;
        }

        public void setBusinessUserPhone(String businessUserPhone) {
            this.businessUserPhone = businessUserPhone;
        }

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public int getAgree() {
            return agree;
        }

        public void setAgree(int agree) {
            this.agree = agree;
        }

        public Object getPartnerLabelInfos() {
            return partnerLabelInfos;
        }

        public void setPartnerLabelInfos(Object partnerLabelInfos) {
            this.partnerLabelInfos = partnerLabelInfos;
        }

        public int getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(int partnerId) {
            this.partnerId = partnerId;
        }

        public int getCargoCompanyId() {
            return cargoCompanyId;
        }

        public void setCargoCompanyId(int cargoCompanyId) {
            this.cargoCompanyId = cargoCompanyId;
        }

        public String getShipCompanyName() {
            return shipCompanyName;
        }

        public void setShipCompanyName(String shipCompanyName) {
            this.shipCompanyName = shipCompanyName;
        }

        public String getAgreeStatus() {
            return agreeStatus;
        }

        public void setAgreeStatus(String agreeStatus) {
            this.agreeStatus = agreeStatus;
        }

        public int getCargoMaterialCount() {
            return cargoMaterialCount;
        }

        public void setCargoMaterialCount(int cargoMaterialCount) {
            this.cargoMaterialCount = cargoMaterialCount;
        }

        public int getCargoAgree() {
            return cargoAgree;
        }

        public void setCargoAgree(int cargoAgree) {
            this.cargoAgree = cargoAgree;
        }

        public String getCargoCompanyName() {
            return cargoCompanyName;
        }

        public void setCargoCompanyName(String cargoCompanyName) {
            this.cargoCompanyName = cargoCompanyName;
        }

        public int getCpStatus() {
            return cpStatus;
        }

        public void setCpStatus(int cpStatus) {
            this.cpStatus = cpStatus;
        }

        public int getShipAgree() {
            return shipAgree;
        }

        public void setShipAgree(int shipAgree) {
            this.shipAgree = shipAgree;
        }

        /**
         * && binds tighter than ||, so this is cargoAgree == 1 OR (cpStatus == 0 AND shipAgree ==
         * 2 AND cargoAgree == 2). For the sample row (cpStatus 1, shipAgree 2, cargoAgree 2) the
         * second clause fails on cpStatus and the result is false. The same row with cpStatus 0
         * returns true, and any row with cargoAgree 1 returns true whatever the other flags hold.
         */
        public boolean canAgree() {
            return getCargoAgree() == 1
                    || getCpStatus() == 0
                    && getShipAgree() == 2
                    && getCargoAgree() == 2;
        }
    }
}
