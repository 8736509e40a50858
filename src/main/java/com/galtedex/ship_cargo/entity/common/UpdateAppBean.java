/*
 * The server's answer to a version check: the update type, the latest client version, the download
 * URL and a remark text. All four are readable only through getters.
 */
package com.galtedex.ship_cargo.entity.common;

import com.galtedex.ship_cargo.entity.BaseEntity;

/**
 * App版本信息
 */
public class UpdateAppBean extends BaseEntity {
    private static final long serialVersionUID = -2037065342177899119L;

    /**
     * 0 无更新，1 强制更新，2 可选更新
     */
    private int type;
    private String clientVersion;
    private String downloadUrl;
    private String remark;

    public int getType() {
        return type;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getRemark() {
        return remark;
    }
}
