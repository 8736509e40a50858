/*
 * Holds a salesperson ranking list: the outer entity wraps SalesmanRankingListBean rows. Each row
 * carries company and salesperson names, a portrait string, a finished task count, a sort position
 * and a currentSales flag.
 */
package com.galtedex.ship_cargo.entity.user;

import com.galtedex.ship_cargo.entity.BaseEntity;

import java.util.List;

/**
 * describe：员工排行榜
 */

public class SalesmanLeaderboardsEntity extends BaseEntity{
    private List<SalesmanRankingListBean> salesmanRankingList;

    public List<SalesmanRankingListBean> getSalesmanRankingList() {
        return salesmanRankingList;
    }

    public void setSalesmanRankingList(List<SalesmanRankingListBean> salesmanRankingList) {
        this.salesmanRankingList = salesmanRankingList;
    }

    /**
     * Unlike the company board in LeaderboardsEntity, the finished count here is an int, and the
     * position field is named currentSalesmanSort rather than ranking.
     */
    public static class SalesmanRankingListBean {
        /**
         * currentSales : true
         * currentSalesmanSort : 1
         * finishedTaskCount : 0
         * salesmanPortrait
         */

        private String companyName;
        /**
         * A boolean read through isCurrentSales; Gson leaves it false when the key is absent.
         */
        private boolean currentSales;
        /**
         * Position as sent, 1 in the sample; no ordering is applied to the list here.
         */
        private int currentSalesmanSort;
        private int finishedTaskCount;
        private String salesmanName;
        /**
         * Held as an opaque String; the sample names the key without a value, so it may arrive
         * null.
         */
        private String salesmanPortrait;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public boolean isCurrentSales() {
            return currentSales;
        }

        public void setCurrentSales(boolean currentSales) {
            this.currentSales = currentSales;
        }

        public int getCurrentSalesmanSort() {
            return currentSalesmanSort;
        }

        public void setCurrentSalesmanSort(int currentSalesmanSort) {
            this.currentSalesmanSort = currentSalesmanSort;
        }

        public int getFinishedTaskCount() {
            return finishedTaskCount;
        }

        public void setFinishedTaskCount(int finishedTaskCount) {
            this.finishedTaskCount = finishedTaskCount;
        }

        public String getSalesmanName() {
            return salesmanName;
        }

        public void setSalesmanName(String salesmanName) {
            this.salesmanName = salesmanName;
        }

        public String getSalesmanPortrait() {
            return salesmanPortrait;
        }

        public void setSalesmanPortrait(String salesmanPortrait) {
            this.salesmanPortrait = salesmanPortrait;
        }
    }
}
