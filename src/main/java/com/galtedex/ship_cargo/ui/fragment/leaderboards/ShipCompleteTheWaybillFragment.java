/*
 * Shows a ranking list fetched with RequestManager.getLeaderboards, using the type value 2 held in
 * WAYBILL_OR_VOLUME. initView wires a ShipLeaderboardsAdapter and a ShipEmptyView to the list and
 * sends the first request. initData configures the refresh layout and calls autoRefresh, whose
 * onRefresh callback reaches rankingdata through refresh, and the empty view's reload callback
 * takes that same path. Each response closes the refresh indicator; a non-null result replaces
 * rankingList, has its entries numbered from 1 and is handed to the adapter.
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

public class ShipCompleteTheWaybillFragment extends BaseFragment {
    @BindView(R.id.listview_fragmnet_owner)
    ShipListView listviewFragmnetOwner;
    @BindView(R.id.srl_fragmnet_owner_layout)
    ShipRefreshLayout srlFragmnetOwnerLayout;
    private ShipEmptyView emptyView;
    private ShipLeaderboardsAdapter leaderboardsAdapter;
    /**
     * Second argument to getLeaderboards. ShipReleaseVolumeFragment runs the same code with 1, so
     * this value alone decides which board the page shows.
     */
    int WAYBILL_OR_VOLUME = 2;
    /**
     * Starts empty so the adapter has a list before the first response; rankingdata later swaps in
     * the list from the response.
     */
    private List<LeaderboardsEntity.RankingListBean> rankingList=new ArrayList<>();

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_complete_the_waybill;
    }

    @Override
    protected void initData() {
        // Pull-to-refresh and load-more gestures are switched off here, and onLoadmore below is
        // left empty.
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
        RequestManager.getLeaderboards(1,WAYBILL_OR_VOLUME,new HttpRequestCallBack<LeaderboardsEntity>(){
            @Override
            public void onSuccess(LeaderboardsEntity leaderboardsEntity) {
                srlFragmnetOwnerLayout.finishRefresh();
                emptyView.onNoData();
                if (leaderboardsEntity !=null){
                    rankingList =leaderboardsEntity.getRankingList();
                    // Ranking is the 1-based position in the order received, so the third entry
                    // gets 3; the entries are not re-sorted.
                    for (int i = 0; i < rankingList.size(); i++) {
                        rankingList.get(i).setRanking(i+1);
                    }
                    leaderboardsAdapter.setData(rankingList);
                }else{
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
