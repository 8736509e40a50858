/*
 * Holds one page of ships returned for a cargo push, parsed from JSON as a reported total plus a
 * rows array of PushShipEntity objects. Each entry reports its ship id and name through
 * MultiSelectListHeaderItem. It also keeps a checked flag, toggled with setChecked, next to the
 * server data. Entries are Serializable, so the whole list can be carried as one object.
 */
package com.galtedex.ship_cargo.entity.publish;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonlib.widget.selectheader.MultiSelectListHeaderItem;
import com.galtedex.ship_cargo.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 推送确定船
 */
public class PushShipRspEntity extends BaseEntity {


    private static final long serialVersionUID = 3587716270942027432L;
    /**
     * Count reported by the response, kept apart from pushShipList; nothing here keeps it equal to
     * the list size.
     */
    private int total;
    /**
     * Gson fills this from the JSON key rows. If that key is absent the list stays null, so
     * callers must check it before iterating.
     */
    @SerializedName("rows")
    private List<PushShipEntity> pushShipList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<PushShipEntity> getPushShipList() {
        return pushShipList;
    }

    public void setPushShipList(List<PushShipEntity> pushShipList) {
        this.pushShipList = pushShipList;
    }

    /**
     * One ship row. Ids are long, while quantities and dates stay as the server's strings. Several
     * states arrive as an int code plus a separate text field.
     */
    public static class PushShipEntity implements Serializable, MultiSelectListHeaderItem {
        private static final long serialVersionUID = -8236429699820059032L;
        private long shipId;//	船id
        private String shipClassName;//	船级名
        private String directionName;//	船航向
        private String shipName;//	船名
        private String companyName;//	公司名
        /**
         * Distinct from shipId: getItemId returns shipId, so two rows for the same ship with
         * different shipEmptyId values share one item id in a selection.
         */
        private long shipEmptyId;//空船id
        private long companyId;//	公司id
        /**
         * Start and end of the intended load range, kept as text; nothing here parses them or
         * checks that start is not after end.
         */
        private String intentionTotalStart;//	空船意向开始货量
        private String intentionTotalEnd;//	空船意向结束货量
        private long emptyPortId;//	空船港口id
        private String emptyPortName;//	空船港口名
        private String emptyDateStart;//	空船开始日期
        private String emptyDateEnd;//	空船结束日期
        private String shipJobAreaName;//作业
        private String companyLevelName;//客户等级
        private String totalViews;//接单状况


        public String getCompanyLevelName() {
            return companyLevelName;
        }

        public void setCompanyLevelName(String companyLevelName) {
            this.companyLevelName = companyLevelName;
        }

        public String getTotalViews() {
            return totalViews;
        }

        public void setTotalViews(String totalViews) {
            this.totalViews = totalViews;
        }


        public String getShipJobAreaName() {
            return shipJobAreaName;
        }

        public void setShipJobAreaName(String shipJobAreaName) {
            this.shipJobAreaName = shipJobAreaName;
        }

        /**
         * publicType, level, tradeStatus and online are raw int codes. Any text form comes from
         * separate fields such as companyLevelName and tradeStatusDesc, not from a mapping in this
         * class.
         */
        private int publicType;//	船类型

        public int getPublicType() {
            return publicType;
        }

        public void setPublicType(int publicType) {
            this.publicType = publicType;
        }

        private int level;//	客户等级

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        private int tradeStatus;//	客户状态

        public int getTradeStatus() {
            return tradeStatus;
        }

        public void setTradeStatus(int tradeStatus) {
            this.tradeStatus = tradeStatus;
        }

        private String tradeStatusDesc;//	客户状态描述

        public String getTradeStatusDesc() {
            return tradeStatusDesc;
        }

        public void setTradeStatusDesc(String tradeStatusDesc) {
            this.tradeStatusDesc = tradeStatusDesc;
        }

        public String getShipClassName() {
            return shipClassName;
        }

        public void setShipClassName(String shipClassName) {
            this.shipClassName = shipClassName;
        }

        public String getDirectionName() {
            return directionName;
        }

        public void setDirectionName(String directionName) {
            this.directionName = directionName;
        }

        public long getShipEmptyId() {
            return shipEmptyId;
        }

        public void setShipEmptyId(long shipEmptyId) {
            this.shipEmptyId = shipEmptyId;
        }

        /**
         * Three parallel slots suffixed F, S and T, each set and read on its own; nothing here
         * requires them to be filled in order.
         */
        private String latestMaterialCategoryNameF;
        private String latestMaterialCategoryNameS;
        private String latestMaterialCategoryNameT;

        public String getLatestMaterialCategoryNameF() {
            return latestMaterialCategoryNameF;
        }

        public void setLatestMaterialCategoryNameF(String latestMaterialCategoryNameF) {
            this.latestMaterialCategoryNameF = latestMaterialCategoryNameF;
        }

        public String getLatestMaterialCategoryNameS() {
            return latestMaterialCategoryNameS;
        }

        public void setLatestMaterialCategoryNameS(String latestMaterialCategoryNameS) {
            this.latestMaterialCategoryNameS = latestMaterialCategoryNameS;
        }

        public String getLatestMaterialCategoryNameT() {
            return latestMaterialCategoryNameT;
        }

        public void setLatestMaterialCategoryNameT(String latestMaterialCategoryNameT) {
            this.latestMaterialCategoryNameT = latestMaterialCategoryNameT;
        }

        private int online;//	是否在线
        public int getOnline() {
            return online;
        }

        public void setOnline(int online) {
            this.online = online;
        }

        /**
         * Selection state, false by default and changed through setChecked; it is separate from
         * the fields the server sends.
         */
        private boolean isChecked;


        /**
         * Identity in the multi-select list is the ship id, not shipEmptyId or companyId.
         */
        @Override
        public long getItemId() {
            return shipId;
        }

        /**
         * The label shown for the item is shipName, which stays null if the parsed JSON had no
         * such key.
         */
        @Override
        public String getItemName() {
            return shipName;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public long getShipId() {
            return shipId;
        }

        public void setShipId(long shipId) {
            this.shipId = shipId;
        }

        public long getCompanyId() {
            return companyId;
        }

        public void setCompanyId(long companyId) {
            this.companyId = companyId;
        }

        public String getShipName() {
            return shipName;
        }

        public void setShipName(String shipName) {
            this.shipName = shipName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getIntentionTotalStart() {
            return intentionTotalStart;
        }

        public void setIntentionTotalStart(String intentionTotalStart) {
            this.intentionTotalStart = intentionTotalStart;
        }

        public String getIntentionTotalEnd() {
            return intentionTotalEnd;
        }

        public void setIntentionTotalEnd(String intentionTotalEnd) {
            this.intentionTotalEnd = intentionTotalEnd;
        }

        public long getEmptyPortId() {
            return emptyPortId;
        }

        public void setEmptyPortId(long emptyPortId) {
            this.emptyPortId = emptyPortId;
        }

        public String getEmptyPortName() {
            return emptyPortName;
        }

        public void setEmptyPortName(String emptyPortName) {
            this.emptyPortName = emptyPortName;
        }

        public String getEmptyDateStart() {
            return emptyDateStart;
        }

        public void setEmptyDateStart(String emptyDateStart) {
            this.emptyDateStart = emptyDateStart;
        }

        public String getEmptyDateEnd() {
            return emptyDateEnd;
        }

        public void setEmptyDateEnd(String emptyDateEnd) {
            this.emptyDateEnd = emptyDateEnd;
        }

        /**
         * cpStatus and cpStatusDesc are set independently; nothing here keeps the text in step
         * with the code.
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
