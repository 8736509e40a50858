/*
 * Shows one leaderboard list, requested with type code 2, and numbers its entries by position.
 * initView attaches the adapter and a reloadable empty view and issues the first request. initData
 * disables the pull gestures, wires the refresh listener and calls autoRefresh, so every path
 * leads into rankingdata. A response stops the refresh animation, gives the adapter the server's
 * list and assigns ranks in server order; an error only ends the refresh and shows the empty
 * state.
 */
package com.galtedex.ship_cargo.ui.fragment.leaderboards;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.user.LeaderboardsEntity;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.fragment.BaseFragment;
import com.galtedex.ship_cargo.ui.fragment.leaderboards.adapter.LeaderboardsAdapter;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CompleteTheWaybillFragment extends BaseFragment {
    @BindView(R.id.listview_fragmnet_owner)
    ShipListView listviewFragmnetOwner;
    @BindView(R.id.srl_fragmnet_owner_layout)
    ShipRefreshLayout srlFragmnetOwnerLayout;
    /**
     * Second argument to getLeaderboards. ReleaseVolumeFragment sends 1 in the same call, so this
     * value alone selects which list this tab shows.
     */
    int WAYBILL_OR_VOLUME = 2;
    private ShipEmptyView emptyView;
    private LeaderboardsAdapter leaderboardsAdapter;
    /**
     * Starts as an empty list handed to the adapter; a successful response replaces this reference
     * with the server's list.
     */
    private List<LeaderboardsEntity.RankingListBean> rankingList = new ArrayList<>();

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_complete_the_waybill;
    }

    @Override
    protected void initData() {
        // Pull-to-refresh and load-more gestures are turned off, so the list changes only when
        // rankingdata runs.
        srlFragmnetOwnerLayout.setEnableLoadmore(false);
        srlFragmnetOwnerLayout.setEnableAutoLoadmore(false);
        srlFragmnetOwnerLayout.setEnableRefresh(false);
        srlFragmnetOwnerLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        // Called after the listener is set, so any refresh this starts is delivered to refresh().
        srlFragmnetOwnerLayout.autoRefresh();
    }

    private void refresh() {
        rankingdata();
    }

    @Override
    protected void initView(View view) {
        // The empty view is built in code rather than taken from the layout; its reload action
        // reissues the same request.
        emptyView = new ShipEmptyView(mContext);
        leaderboardsAdapter = new LeaderboardsAdapter(mContext, rankingList);
        listviewFragmnetOwner.setAdapter(leaderboardsAdapter);
        listviewFragmnetOwner.setEmptyView(emptyView);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                rankingdata();
            }
        });
        // The first request is made here directly, without waiting for a refresh gesture.
        rankingdata();

    }

    @Override
    public void setBundle(Bundle bundle) {

    }

    private void rankingdata() {
        RequestManager.getLeaderboards(0, WAYBILL_OR_VOLUME, new HttpRequestCallBack<LeaderboardsEntity>() {
            @Override
            public void onSuccess(LeaderboardsEntity leaderboardsEntity) {
               // finishRefresh comes first so the spinner stops whatever the payload holds.
               srlFragmnetOwnerLayout.finishRefresh();
                emptyView.onNoData();
                if (leaderboardsEntity != null) {
                    rankingList = leaderboardsEntity.getRankingList();
                    // Ranks follow list order: entries at indexes 0, 1 and 2 get ranks 1, 2 and 3.
                    for (int i = 0; i < rankingList.size(); i++) {
                        rankingList.get(i).setRanking(i + 1);
                    }
                    // The adapter gets the new list through setData; the list passed to its
                    // constructor is no longer the field's value.
                    leaderboardsAdapter.setData(rankingList);
                } else {
                    emptyView.onNoData();
                }

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // A failed request still ends the refresh so the layout does not stay in its
                // loading state.
                srlFragmnetOwnerLayout.finishRefresh();
                emptyView.onNoData();
            }
        });
    }
}
