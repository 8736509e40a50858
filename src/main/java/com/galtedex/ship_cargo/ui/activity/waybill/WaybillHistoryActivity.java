/*
 * Shows a paged list of past waybills with pull-down refresh and pull-up loading, and opens a
 * waybill's details when a row is tapped. refresh resets the page counter to 1 while loadMore
 * keeps it, and both go through getWaybillList. Its success callback advances pageNum only after a
 * non-empty page, so the counter names the next page to request. onResume calls refresh, so the
 * first page is reloaded every time the screen comes back.
 */
package com.galtedex.ship_cargo.ui.activity.waybill;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.waybill.WaybillRspEntity;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.fragment.waybill.adapter.WaybillAdapter;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史运单
 */
public class WaybillHistoryActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.srl_waybill_history)
    ShipRefreshLayout srlWaybillHistory;
    @BindView(R.id.lv_waybill_history)
    ShipListView lvWaybillHistory;

    private WaybillAdapter waybillAdapter;
    private List<WaybillRspEntity.WaybillEntity> list = new ArrayList<>();
    /**
     * Page sent with the next request, starting at 1. It is raised after each non-empty page and
     * reset by refresh.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    private ShipEmptyView emptyView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        mytitlebar.setTitle(R.string.waybill_history);
        mytitlebar.setBackVisibility(true);
        mytitlebar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                WaybillHistoryActivity.this.onBackPressed();
            }
        });


        waybillAdapter = new WaybillAdapter(mContext, list, true);
        lvWaybillHistory.setAdapter(waybillAdapter);
        emptyView = new ShipEmptyView(mContext);
        lvWaybillHistory.setEmptyView(emptyView);

        srlWaybillHistory.setEnableLoadmore(true);
        srlWaybillHistory.setEnableAutoLoadmore(false);//是否启用列表惯性滑动到底部时自动加载更多
        // Pull-down goes to refresh, which restarts at page 1, and pull-up goes to loadMore, which
        // requests whatever pageNum currently holds.
        srlWaybillHistory.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                WaybillHistoryActivity.this.refresh();
            }
        });

        // Reload from the empty view calls autoRefresh, which reaches onRefresh and so refresh,
        // rather than calling the request directly.
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                srlWaybillHistory.autoRefresh();
            }
        });
    }


    private void refresh() {
        pageNum = 1;
        getWaybillList();
    }

    private void loadMore() {
        getWaybillList();
    }


    @Override
    protected int getLayoutId() {

        return R.layout.activity_waybill_history;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including the first one after onCreate, so the list is fetched
        // even though initData is empty.
        refresh();
    }

    @OnItemClick(R.id.lv_waybill_history)
    public void onItemClicked(int position) {
        // position indexes the adapter directly. The details page gets only the waybill id, with
        // null as the third argument.
        PageManager.openWayBillDetailsPage(this, waybillAdapter.getItem(position)
                .getWaybillId(), null);
    }


    /**
     * 请求历史运单数据
     */
    private void getWaybillList() {
        emptyView.onLoading();
        RequestManager.requestHistoryWaybillList("", pageNum, pageSize, new HttpRequestCallBack<WaybillRspEntity>() {
            @Override
            public void onSuccess(WaybillRspEntity waybillInfoBean) {
                srlWaybillHistory.finishRefresh();
                emptyView.onNoData();
                List<WaybillRspEntity.WaybillEntity> waybillEntityList = waybillInfoBean.getWaybillEntityList();

                // Example: a refresh gets 20 rows, setData shows them and pageNum becomes 2. A
                // pull-up then gets 5 rows, addData appends them and pageNum becomes 3. The next
                // pull-up gets none, so the toast shows and pageNum stays 3. If page 1 itself
                // comes back empty, pageNum stays 1 and the next pull-up requests page 1 again,
                // replacing the list.
                if (pageNum == 1) {
                    if (waybillEntityList != null && !waybillEntityList.isEmpty()) {
                        pageNum++;
                    }
                    waybillAdapter.setData(waybillEntityList);
                } else {
                    waybillAdapter.addData(waybillEntityList);
                    if (waybillEntityList != null && !waybillEntityList.isEmpty()) {
                        pageNum++;
                    } else {
                        ToastUtils.showToast(mContext, "没有更多数据");
                    }

                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

                // pageNum is left unchanged on error, so the next refresh or pull-up asks for the
                // same page again.
                emptyView.setErrorCode(errorCode, errorMsg);
                srlWaybillHistory.finishRefresh();
            }
        });

    }
}
