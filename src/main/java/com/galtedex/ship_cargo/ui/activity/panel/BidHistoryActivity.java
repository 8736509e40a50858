/*
 * Shows a bid's quote history as a paged list with pull-to-refresh and pull-to-load-more. Both
 * gestures end in getBidList, which requests the page held in pageNum. A page-1 answer replaces
 * the list, a later non-empty answer is appended, and each such success moves pageNum past the
 * page it answered. initView creates the adapter and empty view that getBidList uses, so it must
 * run before initData starts the first refresh.
 */
package com.galtedex.ship_cargo.ui.activity.panel;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.panel.BidLogBasicInfo;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.activity.panel.adapter.BidHistoryAdapter;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class BidHistoryActivity extends BaseActivity {


    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.srl_bid_history)
    ShipRefreshLayout srlBidHistory;
    @BindView(R.id.lv_bid_history)
    ShipListView lvBidHistory;

    /**
     * pageNum is the next page to request, starting at 1. pageSize is sent unchanged with every
     * request.
     */
    private int pageSize = 20;
    private int pageNum = 1;
    private ShipEmptyView emptyView;
    private List<BidLogBasicInfo.BidLogEntity> mList;
    private BidHistoryAdapter adapter;
    private long bidId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bid_history;
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("报价历史");
        mytitlebar.setFinishActivity(this);

        // A missing extra yields 0, which is still sent as the bid id.
        bidId = getIntent().getLongExtra("bidId",0);
        emptyView = new ShipEmptyView(mContext);
        mList = new ArrayList<>();
        adapter = new BidHistoryAdapter(mContext, mList);
        lvBidHistory.setAdapter(adapter);
        lvBidHistory.setEmptyView(emptyView);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                // Reload goes through the refresh layout, so it ends in refresh() and starts again
                // from page 1.
                srlBidHistory.autoRefresh();
            }
        });
    }

    @Override
    protected void initData() {
        srlBidHistory.setEnableLoadmore(true);
        // Loading more happens only on an explicit pull, not automatically when the list reaches
        // its end.
        srlBidHistory.setEnableAutoLoadmore(false);
        srlBidHistory.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        srlBidHistory.autoRefresh();
    }

    private void refresh() {
        // Resetting to 1 makes the answer replace the list. For example, after pages 1 and 2
        // pageNum is 3; a refresh asks for page 1, and its answer sets pageNum back to 2.
        pageNum = 1;
        getBidList();
    }

    private void loadMore() {
        // Asks for pageNum as left by the last successful answer.
        getBidList();
    }

    private void getBidList() {
        emptyView.onLoading();
        // Each answer is placed by the page its own request asked for, not by the shared counter.
        final int requestPage = pageNum;
        RequestManager.getBidHistory(bidId,requestPage, pageSize, new HttpRequestCallBack<BidLogBasicInfo>() {

            @Override
            public void onSuccess(BidLogBasicInfo baseEntity) {
                // The empty view switches from loading to its no-data state on every success,
                // whether or not rows arrived.
                emptyView.onNoData();
                srlBidHistory.finishRefresh();
                List<BidLogBasicInfo.BidLogEntity> bidHistotryBeans = baseEntity.getBidHistoryList();
                if (requestPage == 1) {
                    adapter.setData(bidHistotryBeans);
                    pageNum = requestPage + 1;
                } else {
                    adapter.addData(bidHistotryBeans);
                    // A null or empty later page shows "no more data" and leaves pageNum
                    // unchanged. A non-empty page moves it past the page answered.
                    if (bidHistotryBeans == null || bidHistotryBeans.isEmpty()) {
                        ToastUtils.showToast(mContext, "没有更多数据");
                    } else {
                        pageNum = requestPage + 1;
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // An error leaves pageNum as it was, so the next pull asks for the same page
                // again.
                srlBidHistory.finishRefresh();
                ToastUtils.showToast(mContext, errorMsg);
            }

        });
    }

}
