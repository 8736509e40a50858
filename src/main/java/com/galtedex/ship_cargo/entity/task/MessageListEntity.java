/*
 * Holds one page of system messages from a list response: a total count plus the rows, each row a
 * SystemMessage. Gson fills the rows from the "rows" key and, by default, every other field from a
 * key with the same name. SystemMessage only stores values, except isActionMessage, which reads
 * busiId as JSON to decide whether the message carries menu data.
 */
package com.galtedex.ship_cargo.entity.task;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.ship_cargo.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageListEntity extends BaseEntity{

    private static final long serialVersionUID = 8682702812434605366L;
    /**
     * Bound to the JSON "rows" array; stays null when that key is absent, so callers must check
     * before iterating.
     */
    @SerializedName("rows")
    private List<SystemMessage> messageList;

    /**
     * Taken from the response as sent and not counted from messageList, so the two can differ.
     */
    private int total;
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<SystemMessage> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<SystemMessage> messageList) {
        this.messageList = messageList;
    }

    /**
     * Implements Serializable on its own with a fixed serialVersionUID; any field added here must
     * also be serializable.
     */
    public static class SystemMessage implements Serializable{
        private static final long serialVersionUID = 5989870387953652215L;

        private long msgId;

        /**
         * isRead and isAgree are int codes with no constants in this class; a missing key leaves
         * them at 0.
         */
        private int isRead;//是否已读

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getMsgId() {
            return msgId;
        }

        public void setMsgId(long msgId) {
            this.msgId = msgId;
        }


        private int isAgree;//是否已同意
        private String msgTitle;
        private String createTime;
        private String busiModule;
        private String busiTargetPath;
        private String busiId;
        private String menuInfo;

        public String getMsgTitle() {
            return msgTitle;
        }

        public void setMsgTitle(String msgTitle) {
            this.msgTitle = msgTitle;
        }

        public String getMenuInfo() {
            return menuInfo;
        }

        public void setMenuInfo(String menuInfo) {
            this.menuInfo = menuInfo;
        }

        public String getBusiModule() {
            return busiModule;
        }

        public void setBusiModule(String busiModule) {
            this.busiModule = busiModule;
        }

        public String getBusiTargetPath() {
            return busiTargetPath;
        }

        public void setBusiTargetPath(String busiTargetPath) {
            this.busiTargetPath = busiTargetPath;
        }

        public String getBusiId() {
            return busiId;
        }

        public void setBusiId(String busiId) {
            this.busiId = busiId;
        }

        public int getIsRead() {
            return isRead;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public int getIsAgree() {
            return isAgree;
        }

        public void setIsAgree(int isAgree) {
            this.isAgree = isAgree;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Returns true only when busiId parses as a JSON object whose "menuInfo" key holds a
         * non-empty string. For example, {"menuInfo":"a"} gives true and {} gives false, while
         * 12345 throws JSONException, which is logged, and gives false. The menuInfo field of this
         * class is never read here, because the local variable of the same name shadows it.
         */
        public boolean isActionMessage(){
            boolean isActionMessage = false;
            // TextUtils.isEmpty covers both null and "", so either skips parsing and leaves the
            // result false.
            if(!TextUtils.isEmpty(busiId)){
                try {
                    JSONObject jsonObject = new JSONObject(busiId);
                    if(jsonObject.has("menuInfo")){
                        String menuInfo = jsonObject.optString("menuInfo");
                        if(!TextUtils.isEmpty(menuInfo)){
                            isActionMessage = true;
                        }
                    }
                } catch (JSONException e) {
                    LogUtils.e(e.toString());
                }
            }
            return isActionMessage;
        }
    }
}
