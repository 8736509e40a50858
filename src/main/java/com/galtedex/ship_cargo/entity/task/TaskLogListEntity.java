/*
 * Task log entries: the JSON "data" array becomes a list of records, each with a type code, node,
 * assignee, time, position, exception status, filled values, remark, images, a voice clip and a
 * download flag.
 */
package com.galtedex.ship_cargo.entity.task;

import com.galtedex.ship_cargo.entity.BaseEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 任务日志列表，data为数组
 */
public class TaskLogListEntity extends BaseEntity {
    private static final long serialVersionUID = 632572043104943929L;

    /**
     * Gson maps the JSON key "data" onto this field.
     */
    @SerializedName("data")
    private List<TaskLogInfo> taskLogInfoList;

    public List<TaskLogInfo> getTaskLogInfoList() {
        return taskLogInfoList;
    }

    public static class TaskLogInfo implements Serializable {
        private static final long serialVersionUID = 1746861423400746851L;

        private long logId;
        /**
         * 0 进度，1 其他，2 异常
         */
        private int logType;
        private String nodeName;
        private String assignUserName;
        private String assignRoleName;
        /**
         * yyyy-MM-dd HH:mm:ss
         */
        private String updateTime;
        /**
         * Latitude and longitude are doubles, unlike the string coordinates in ShipLoactionEntity;
         * a missing key leaves 0.0.
         */
        private double lat;
        private double lon;
        /**
         * 1 已注销
         */
        private int exceptStatus;
        /**
         * The filled node items as one string; callers parse it, not this class.
         */
        private String extendParams;
        private String remark;
        /**
         * Unlike imgThumUrl this is typed ArrayList, so getImgUrl returns a concrete ArrayList
         * that APIs requiring one accept directly.
         */
        private ArrayList<String> imgUrl;
        private List<String> imgThumUrl;
        private String voiceUrl;
        /**
         * Voice length as an int; a missing key leaves 0.
         */
        private int voiceTime;
        /**
         * 语音是否已下载，仅客户端使用
         */
        private int hasDownload;

        public long getLogId() {
            return logId;
        }

        public int getLogType() {
            return logType;
        }

        public String getNodeName() {
            return nodeName;
        }

        public String getAssignUserName() {
            return assignUserName;
        }

        public String getAssignRoleName() {
            return assignRoleName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }

        public int getExceptStatus() {
            return exceptStatus;
        }

        public String getExtendParams() {
            return extendParams;
        }

        public String getRemark() {
            return remark;
        }

        public ArrayList<String> getImgUrl() {
            return imgUrl;
        }

        public List<String> getImgThumUrl() {
            return imgThumUrl;
        }

        public String getVoiceUrl() {
            return voiceUrl;
        }

        public int getVoiceTime() {
            return voiceTime;
        }

        public int getHasDownload() {
            return hasDownload;
        }

        /**
         * The only setter here; it changes the client flag alone, and every field from the server
         * stays as deserialized.
         */
        public void setHasDownload(int hasDownload) {
            this.hasDownload = hasDownload;
        }
    }
}
