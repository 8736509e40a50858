/*
 * Shows the leaderboard requested with type code 1 and numbers its entries by position. initView
 * sets up the adapter and the reloadable empty view and requests data at once. initData turns off
 * the pull gestures, attaches a refresh listener and starts autoRefresh, and refresh, reload and
 * the direct call all end in rankingdata. A response ends the refresh, ranks the list from 1 in
 * server order and gives it to the adapter; an error or a missing list leaves the empty state.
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

public class ReleaseVolumeFragment extends BaseFragment {
    @BindView(R.id.listview_fragmnet_owner)
    ShipListView listviewFragmnetOwner;
    @BindView(R.id.srl_fragmnet_owner_layout)
    ShipRefreshLayout srlFragmnetOwnerLayout;
    /**
     * Second argument to getLeaderboards; CompleteTheWaybillFragment sends 2, which is what
     * separates the two tabs' data.
     */
    int WAYBILL_OR_VOLUME = 1;
    private ShipEmptyView emptyView;
    private LeaderboardsAdapter leaderboardsAdapter;
    private List<LeaderboardsEntity.RankingListBean> rankingList = new ArrayList<>();

    @Override
    protected int getLayoutRes() {
        // Reuses CompleteTheWaybillFragment's layout, which is why the bound view ids are the same
        // as that fragment's.
        return R.layout.fragment_complete_the_waybill;
    }

    @Override
    protected void initData() {
        // User pull gestures are disabled, so the data changes only through rankingdata.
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
        // The listener is attached before this call, so a refresh started here reaches refresh().
        srlFragmnetOwnerLayout.autoRefresh();
    }
    private void refresh() {
        rankingdata();
    }
    @Override
    protected void initView(View view) {
        emptyView = new ShipEmptyView(mContext);
        leaderboardsAdapter = new LeaderboardsAdapter(mContext, rankingList);
        listviewFragmnetOwner.setAdapter(leaderboardsAdapter);
        listviewFragmnetOwner.setEmptyView(emptyView);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                // Goes through refresh(), which calls rankingdata, so the result is the same as
                // calling it directly.
                refresh();
            }
        });
        rankingdata();

    }

    @Override
    public void setBundle(Bundle bundle) {

    }

    private void rankingdata() {
        RequestManager.getLeaderboards(0, WAYBILL_OR_VOLUME, new HttpRequestCallBack<LeaderboardsEntity>() {

            @Override
            public void onSuccess(LeaderboardsEntity leaderboardsEntity) {
                // The spinner is stopped before the payload is examined, so it ends on every
                // successful response.
                srlFragmnetOwnerLayout.finishRefresh();
                emptyView.onNoData();
                // Both the entity and its list are checked, so a response without a list goes to
                // the empty-state branch and never reaches the loop.
                if (leaderboardsEntity != null && leaderboardsEntity.getRankingList() != null) {
                    rankingList = leaderboardsEntity.getRankingList();
                    // An entry's rank is its index plus one; a three-item list is ranked 1, 2, 3.
                    for (int i = 0; i < rankingList.size(); i++) {
                        rankingList.get(i).setRanking(i + 1);
                    }
                    leaderboardsAdapter.setData(rankingList);
                }else {
                    emptyView.onNoData();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // On failure the refresh is still finished, so the layout does not stay in its
                // loading state.
                srlFragmnetOwnerLayout.finishRefresh();
                emptyView.onNoData();
            }
        });

    }
}
