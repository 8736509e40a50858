/*
 * Shows the salesman leaderboard and, when the current salesman ranks below the top ten, a
 * separate row with their own rank, name and finished-task count. initView sets up the adapter,
 * the reloadable empty view and the refresh layout, then requests data through ranKingData;
 * refresh and reload both call the same method. On success the list goes to the adapter and is
 * scanned for the entry flagged as the current salesman. On error the refresh ends, the adapter is
 * emptied and the error code and message go to the empty view.
 */
package com.galtedex.ship_cargo.ui.fragment.leaderboards;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.user.SalesmanLeaderboardsEntity;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.fragment.BaseFragment;
import com.galtedex.ship_cargo.ui.fragment.leaderboards.adapter.SalesmanAdapter;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SalesmanFragmnet extends BaseFragment {

    @BindView(R.id.leaderboards_id_salesman_myself)
    TextView leaderboardsIdSalesmanMyself;
    @BindView(R.id.leaderboards_avatar_myself)
    ImageView leaderboardsAvatarMyself;
    @BindView(R.id.leaderboards_name_salesman_myself)
    TextView leaderboardsNameSalesmanMyself;
    @BindView(R.id.leaderboards_num_salesman_myself)
    TextView leaderboardsNumSalesmanMyself;
    @BindView(R.id.relativeLayout)
    RelativeLayout llMyselfSalesman;
    @BindView(R.id.lv_negotiation)
    ShipListView lvNegotiation;
    @BindView(R.id.srl_negotiation)
    ShipRefreshLayout srlNegotiation;
    private SalesmanAdapter salesmanAdapter;
    /**
     * Backs the adapter; initView replaces it with a new empty list just before building the
     * adapter.
     */
    private List<SalesmanLeaderboardsEntity.SalesmanRankingListBean> list = new ArrayList<>();
    /**
     * Latest server list. It may be null if the response had none, and it is passed to setData
     * unchanged.
     */
    private List<SalesmanLeaderboardsEntity.SalesmanRankingListBean> salesmanRankingList;
    private ShipEmptyView emptyView;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_salesman;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {

        emptyView = new ShipEmptyView(mContext);
        list = new ArrayList<>();
        salesmanAdapter = new SalesmanAdapter(mContext, list);
        lvNegotiation.setAdapter(salesmanAdapter);
        lvNegotiation.setEmptyView(emptyView);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                refresh();
            }
        });
        // Pull gestures are off; the first load is requested directly, before the refresh listener
        // is attached.
        srlNegotiation.setEnableLoadmore(false);
        srlNegotiation.setEnableAutoLoadmore(false);
        srlNegotiation.setEnableRefresh(false);
        ranKingData();
        srlNegotiation.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
    }

    private void refresh() {
       ranKingData();
    }

    @Override
    public void setBundle(Bundle bundle) {

    }

    private void ranKingData() {
        RequestManager.getSalesmanBillboard(new HttpRequestCallBack<SalesmanLeaderboardsEntity>() {
            @Override
            public void onSuccess(SalesmanLeaderboardsEntity salesmanLeaderboardsEntity) {
                // The response can arrive after the fragment's views are gone; a null refresh
                // layout stops all UI work here.
                if (srlNegotiation == null) {
                    return;
                }
                emptyView.onNoData();
                srlNegotiation.finishRefresh();
                if (salesmanLeaderboardsEntity != null) {
                    salesmanRankingList = salesmanLeaderboardsEntity.getSalesmanRankingList();
                    // The adapter is updated before the scan, so the list shows even if no entry
                    // is flagged as current.
                    salesmanAdapter.setData(salesmanRankingList);
                    if (salesmanRankingList != null) {
                        for (int i = 0; i < salesmanRankingList.size(); i++) {
                            // Only a flagged entry changes the row; if no entry is flagged, the
                            // row keeps its previous visibility.
                            if (salesmanRankingList.get(i).isCurrentSales()) {
                                // A sort above 10 shows the row: a sort of 15 displays "15" with
                                // that entry's name and count, while any sort of 10 or lower hides
                                // it.
                                if (salesmanRankingList.get(i).getCurrentSalesmanSort() > 10) {
                                    llMyselfSalesman.setVisibility(View.VISIBLE);
                                    // Appending "" turns the int into text, so setText receives a
                                    // string instead of an int read as a resource id.
                                    leaderboardsIdSalesmanMyself.setText(salesmanRankingList.get(i).getCurrentSalesmanSort() + "");
                                    leaderboardsNameSalesmanMyself.setText(salesmanRankingList.get(i).getSalesmanName());
                                    leaderboardsNumSalesmanMyself.setText(salesmanRankingList.get(i).getFinishedTaskCount() + "");
                                } else {
                                    llMyselfSalesman.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Same null guard as in onSuccess; clearing the adapter means a failed load leaves
                // no stale rows behind.
                if (srlNegotiation != null) {
                    srlNegotiation.finishRefresh();
                    salesmanAdapter.clear();
                    emptyView.setErrorCode(errorCode,errorMsg);
                }
                // Logged even when the views are gone, so failures stay visible after the fragment
                // is torn down.
                LogUtils.e(errorMsg);
            }


        });
    }

}
