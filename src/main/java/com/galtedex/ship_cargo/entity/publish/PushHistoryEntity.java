/*
 * One page of panel push history: the JSON "rows" array becomes a list of records, each naming a
 * ship company, a ship, a push time and a read status.
 */
package com.galtedex.ship_cargo.entity.publish;

import com.galtedex.ship_cargo.entity.BaseEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 货盘推送历史（分页）
 */
public class PushHistoryEntity extends BaseEntity {
    private static final long serialVersionUID = -1178370370886079181L;

    /**
     * Gson reads the JSON key "rows" into this field, so the field can be renamed but the
     * annotation value must match the server.
     */
    @SerializedName("rows")
    private List<pushHistotyBean> pushHistoryList;

    public List<pushHistotyBean> getPushHistoryList() {
        return pushHistoryList;
    }

    public static class pushHistotyBean implements Serializable {
        private static final long serialVersionUID = -947744569616099116L;

        private String shipCompanyName;
        private String shipName;
        /**
         * Kept as the server's string and not parsed into a date here.
         */
        private String pushTime;
        /**
         * 0 未读，1 已读
         */
        private int status;

        public String getShipCompanyName() {
            return shipCompanyName;
        }

        public String getShipName() {
            return shipName;
        }

        public String getPushTime() {
            return pushTime;
        }

        public int getStatus() {
            return status;
        }
    }
}
