/*
 * Holds a company ranking list: the outer entity wraps a list of RankingListBean rows, each
 * pairing a company name with its finished count and rank position.
 */
package com.galtedex.ship_cargo.entity.user;

import com.galtedex.ship_cargo.entity.BaseEntity;

import java.util.List;

/**
 * describe：公司排行榜
 */

public class LeaderboardsEntity extends BaseEntity{
    private List<RankingListBean> rankingList;

    public List<RankingListBean> getRankingList() {
        return rankingList;
    }

    public void setRankingList(List<RankingListBean> rankingList) {
        this.rankingList = rankingList;
    }

    public static class RankingListBean {
        /**
         * finishedCount : 20000
         * ranking : 1
         */

        private String companyName;
        /**
         * Kept as a String even though the sample value is numeric, so callers that sum or compare
         * counts must parse it first.
         */
        private String finishedCount;
        /**
         * Position as sent, with 1 in the sample; the list is not re-sorted here.
         */
        private int ranking;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getFinishedCount() {
            return finishedCount;
        }

        public void setFinishedCount(String finishedCount) {
            this.finishedCount = finishedCount;
        }

        public int getRanking() {
            return ranking;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }
    }
}
