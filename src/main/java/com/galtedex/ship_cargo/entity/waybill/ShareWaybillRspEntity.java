/*
 * Holds a waybill's share page address as a single string, with no other fields of its own.
 */
package com.galtedex.ship_cargo.entity.waybill;

import com.galtedex.ship_cargo.entity.BaseEntity;

/**
 * 运单分享页地址
 */
public class ShareWaybillRspEntity extends BaseEntity {
    private static final long serialVersionUID = -432355202746407632L;

    private String url;

    public String getUrl() {
        return url;
    }
}
