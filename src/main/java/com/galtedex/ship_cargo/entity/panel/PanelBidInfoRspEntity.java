/*
 * Pairs a MaterialBasicInfoEntity with a page of bid summaries: bidPageInfo carries a count and a
 * list of BidBasicInfoEntity items read from the rows key. All members only store and return
 * references, with no checks.
 */
package com.galtedex.ship_cargo.entity.panel;

import com.google.gson.annotations.SerializedName;
import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.entity.currency.BidBasicInfoEntity;
import com.galtedex.ship_cargo.entity.currency.MaterialBasicInfoEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 竞价pl信息类
 */

public class PanelBidInfoRspEntity extends BaseEntity {
    private static final long serialVersionUID = 4499976926993844039L;

    private MaterialBasicInfoEntity basicInfo;
    private BidbasicInfoRspEntity bidPageInfo;


    public BidbasicInfoRspEntity getBidPageInfo() {
        return bidPageInfo;
    }

    public void setBidPageInfo(BidbasicInfoRspEntity bidPageInfo) {
        this.bidPageInfo = bidPageInfo;
    }
    public MaterialBasicInfoEntity getBasicInfo() {
        return basicInfo;
    }

    public void setBasicInfo(MaterialBasicInfoEntity basicInfo) {
        this.basicInfo = basicInfo;
    }

    /**
     * This is a non-static inner class, so code that creates it needs an enclosing instance, as in
     * outer.new BidbasicInfoRspEntity(); Java serialization of it also covers the hidden reference
     * to that enclosing instance.
     */
    public class BidbasicInfoRspEntity  implements Serializable {
        private static final long serialVersionUID = -6164613843973918068L;

        private int total;
        /**
         * Gson maps the JSON key rows onto this list.
         */
        @SerializedName("rows")
        private List<BidBasicInfoEntity> bidBasicInfoEntityList;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<BidBasicInfoEntity> getBidBasicInfoEntityList() {
            return bidBasicInfoEntityList;
        }

        public void setBidBasicInfoEntityList(List<BidBasicInfoEntity> bidBasicInfoEntityList) {
            this.bidBasicInfoEntityList = bidBasicInfoEntityList;
        }
    }

}
