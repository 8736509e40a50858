/*
 * The progress last submitted for a task node: a voice clip with its length, full and thumbnail
 * image lists, a remark, and the filled item values packed into one JSON string.
 */
package com.galtedex.ship_cargo.entity.task;

import com.galtedex.ship_cargo.entity.BaseEntity;

import java.util.List;

/**
 * 节点上次提交的进度记录
 */
public class NodeLogInfoEntity extends BaseEntity {
    private static final long serialVersionUID = -1074156145378669803L;

    private int voiceTime;
    private String voiceUrl;
    private List<String> imgUrl;
    /**
     * A list separate from imgUrl; nothing here ties their lengths together, so check each size
     * before indexing both.
     */
    private List<String> imgThumUrl;
    private String remark;
    /**
     * 节点填写项，JSON对象字符串 {"itemName":"value"}
     */
    private String extendParams;

    public int getVoiceTime() {
        return voiceTime;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public List<String> getImgUrl() {
        return imgUrl;
    }

    public List<String> getImgThumUrl() {
        return imgThumUrl;
    }

    public String getRemark() {
        return remark;
    }

    public String getExtendParams() {
        return extendParams;
    }
}
