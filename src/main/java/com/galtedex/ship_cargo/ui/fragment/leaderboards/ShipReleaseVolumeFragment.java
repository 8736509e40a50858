/*
 * Fetches a leaderboard and lists it, following the same flow as ShipCompleteTheWaybillFragment
 * apart from the type value. initView builds the adapter over an empty list, attaches it and the
 * empty view to the list view, and sends the first request. initData configures the refresh layout
 * and calls autoRefresh, whose onRefresh callback reaches rankingdata again through refresh. Every
 * response closes the refresh indicator; a non-null result replaces rankingList, has positions
 * stamped from 1 and is pushed to the adapter.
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
import com.galtedex.ship_cargo.ui.fragment.leaderboards.adapter.ShipLeaderboardsAdapter;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Leaderboard page that requests rankings with WAYBILL_OR_VOLUME set to 1 and shows them through
 * ShipLeaderboardsAdapter.
 */
public class ShipReleaseVolumeFragment extends BaseFragment {
    /**
     * Sent as the second argument of getLeaderboards. The value 1 here, against 2 in
     * ShipCompleteTheWaybillFragment, is the only difference between the two pages' code.
     */
    int WAYBILL_OR_VOLUME = 1;
    @BindView(R.id.listview_fragmnet_owner)
    ShipListView listviewFragmnetOwner;
    @BindView(R.id.srl_fragmnet_owner_layout)
    ShipRefreshLayout srlFragmnetOwnerLayout;
    private ShipEmptyView emptyView;
    private ShipLeaderboardsAdapter leaderboardsAdapter;
    private List<LeaderboardsEntity.RankingListBean> rankingList=new ArrayList<>();



    @Override
    protected int getLayoutRes() {
        // Shares its layout with ShipCompleteTheWaybillFragment, so that layout must contain both
        // listview_fragmnet_owner and srl_fragmnet_owner_layout for the bindings to succeed.
        return R.layout.fragment_complete_the_waybill;
    }

    @Override
    protected void initData() {
        // Both pull gestures are disabled, and onLoadmore below does nothing.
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
        srlFragmnetOwnerLayout.autoRefresh();

    }

    private void refresh() {
        rankingdata();
    }

    @Override
    protected void initView(View view) {
        emptyView = new ShipEmptyView(mContext);
        // The adapter starts out over the empty field list; rankingdata later hands it the
        // response list through setData.
        leaderboardsAdapter=new ShipLeaderboardsAdapter(mContext,rankingList);
        //为ListView设置适配器
        listviewFragmnetOwner.setAdapter(leaderboardsAdapter);
        ////当ListView数据为空时显示的View
        listviewFragmnetOwner.setEmptyView(emptyView);

        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                refresh();
            }
        });
        rankingdata();
    }

    @Override
    public void setBundle(Bundle bundle) {

    }

    private void rankingdata() {
        RequestManager.getLeaderboards(1, WAYBILL_OR_VOLUME, new HttpRequestCallBack<LeaderboardsEntity>() {
            @Override
            public void onSuccess(LeaderboardsEntity leaderboardsEntity) {
                srlFragmnetOwnerLayout.finishRefresh();
                emptyView.onNoData();
                if (leaderboardsEntity != null) {
                    rankingList = leaderboardsEntity.getRankingList();
                    // A response of four entries, for example, gets rankings 1, 2, 3 and 4 in the
                    // order received, replacing whatever ranking each entry held.
                    for (int i = 0; i < rankingList.size(); i++) {
                        rankingList.get(i).setRanking(i+1);
                    }
                    leaderboardsAdapter.setData(rankingList);
                } else {
                    emptyView.onNoData();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                srlFragmnetOwnerLayout.finishRefresh();
                emptyView.onNoData();
            }
        });
    }

}
