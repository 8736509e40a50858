/*
 * Wraps a single long smsId from a response, which stays 0 when the key is absent.
 */
package com.galtedex.ship_cargo.entity.user;

import com.galtedex.ship_cargo.entity.BaseEntity;

public class JoinCompanyRspEntity extends BaseEntity {
    private static final long serialVersionUID = -2532922862828974086L;

    private long smsId;

    public long getSmsId() {
        return smsId;
    }

    public void setSmsId(long smsId) {
        this.smsId = smsId;
    }
}
