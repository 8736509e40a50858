/*
 * Holds a BidBasicInfoEntity and a BidDetailInfoEntity side by side as one response object; the
 * setters store the references they are given without checks or copies, so either getter returns
 * null until its setter has run.
 */
package com.galtedex.ship_cargo.entity.panel;

import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.entity.currency.BidBasicInfoEntity;
import com.galtedex.ship_cargo.entity.currency.BidDetailInfoEntity;

/**
 * @描述 : 竞价详情基本信息类
 */
public class BidInfoRspEntity extends BaseEntity {
    private static final long serialVersionUID = -7139473950350334156L;
    private BidBasicInfoEntity basicInfo;
    private BidDetailInfoEntity detailInfo;

    public BidBasicInfoEntity getBasicInfo() {
        return basicInfo;
    }

    public void setBasicInfo(BidBasicInfoEntity basicInfo) {
        this.basicInfo = basicInfo;
    }

    public BidDetailInfoEntity getDetailInfo() {
        return detailInfo;
    }

    public void setDetailInfo(BidDetailInfoEntity detailInfo) {
        this.detailInfo = detailInfo;
    }
}
