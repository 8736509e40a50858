/*
 * Request body for one ship added as a partner ship; it has setters but no getters, so only
 * serializing the whole object reads its values.
 */
package com.galtedex.ship_cargo.entity.user;

import java.io.Serializable;

/**
 * 提交合作船舶时的船舶（请求体）
 */
public class PartnerShipReqEntity implements Serializable {
    private static final long serialVersionUID = 910543290001375520L;

    private long shipId;
    private String shipName;

    public void setShipId(long shipId) {
        this.shipId = shipId;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }
}
