/*
 * A waybill's route log: the JSON "data" array becomes a list of entries, each with the assignee,
 * a creation time in epoch milliseconds, filled values, images, a type code, a node name, a remark
 * and a voice URL.
 */
package com.galtedex.ship_cargo.entity.waybill;

import com.galtedex.ship_cargo.entity.BaseEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 运单线路日志，data为数组
 */
public class WaybillLineDetailBean extends BaseEntity {
    private static final long serialVersionUID = 1192325926725550112L;

    /**
     * Gson maps the JSON key "data" onto this field.
     */
    @SerializedName("data")
    private List<WaybillLineDetailEntity> waybillLineDetailEntities;

    public List<WaybillLineDetailEntity> getWaybillLineDetailEntities() {
        return waybillLineDetailEntities;
    }

    public static class WaybillLineDetailEntity implements Serializable {
        private static final long serialVersionUID = -202657734129577572L;

        private String assignUserName;
        /**
         * 毫秒时间戳
         */
        private long createTime;
        /**
         * The filled node values as a single string, parsed by callers.
         */
        private String extendParams;
        /**
         * Full image URLs only; unlike TaskLogInfo, there is no thumbnail list.
         */
        private List<String> imgUrl;
        /**
         * 2 异常
         */
        private int logType;
        private String nodeName;
        private String remark;
        private String voiceUrl;

        public String getAssignUserName() {
            return assignUserName;
        }

        /**
         * In milliseconds, so new Date(1000L) is one second after the epoch; divide by 1000 before
         * passing it to an API that takes seconds.
         */
        public long getCreateTime() {
            return createTime;
        }

        public String getExtendParams() {
            return extendParams;
        }

        public List<String> getImgUrl() {
            return imgUrl;
        }

        public int getLogType() {
            return logType;
        }

        public String getNodeName() {
            return nodeName;
        }

        public String getRemark() {
            return remark;
        }

        public String getVoiceUrl() {
            return voiceUrl;
        }
    }
}
