/*
 * Shows a paged, searchable list of panel entries fetched with the fixed argument "1", 40 rows per
 * page. Unlike the other two lists, it keeps no request sequence. Each callback captures the page
 * it asked for and uses it to choose between replacing and appending rows and to set the next
 * pageNum. The refresh and load-more listeners are installed in initView and the search watcher in
 * initData. A refresh runs on every resume once the views are bound, and when the fragment becomes
 * visible.
 */
package com.galtedex.ship_cargo.ui.fragment.panel;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.panel.PanelRspEntity;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.fragment.BaseFragment;
import com.galtedex.ship_cargo.ui.fragment.panel.adapter.NotNegotiationAdapter;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 未洽谈的详情界面
 */

public class NotNegotiationFragment extends BaseFragment {
    /**
     * Next page to request; refresh resets it to 1, and it is set from the requested page after a
     * non-empty response.
     */
    private int pageNum = 1;
    /**
     * Number of rows asked for in each request.
     */
    private int pageSize = 40;
    private List<PanelRspEntity.PanelDetailEntity> mList;
    private NotNegotiationAdapter adapter;
    private ShipEmptyView emptyView;
    private String searchKeywords;
    private boolean isSelect = false;

    @BindView(R.id.lv_negotiation)
    ShipListView lvNegotiation;
    @BindView(R.id.srl_negotiation)
    ShipRefreshLayout srlNegotiation;
    @BindView(R.id.tv_panel_search)
    EditText etPanelSearch;


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_negotiation;
    }

    @Override
    protected void initView(View view) {
        emptyView = new ShipEmptyView(mContext);
        mList = new ArrayList<>();
        adapter = new NotNegotiationAdapter(mContext, mList);
        lvNegotiation.setAdapter(adapter);
        lvNegotiation.setEmptyView(emptyView);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                srlNegotiation.autoRefresh();
            }
        });

        srlNegotiation.setEnableLoadmore(true);
        // Auto load-more is off, so onLoadmore fires only on an explicit pull-up.
        srlNegotiation.setEnableAutoLoadmore(false);
        srlNegotiation.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
    }

    @Override
    protected void initData() {
        setEdit();
    }

    private void setEdit() {
        // Every edit, character by character, starts a page-1 request.
        etPanelSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refresh();
            }
        });


    }

    @Override
    public void setBundle(Bundle bundle) {

    }

    /**
     * Page 1 makes the response replace the rows instead of appending.
     */
    private void refresh() {
        pageNum = 1;
        getPanelList();
    }

    /**
     * Requests pageNum as set by the last non-empty response.
     */
    private void loadMore() {
        getPanelList();
    }


    private void getPanelList() {
        searchKeywords = etPanelSearch.getText().toString().trim();
        // Captured so the callback knows which page it asked for even if pageNum changes while the
        // request is pending. For example, a load-more sent for page 2 appends its rows and sets
        // pageNum to 3 even if a refresh has since reset pageNum to 1.
        final int requestPage = pageNum;
        RequestManager.getPanelList(requestPage, pageSize, searchKeywords, "1", new HttpRequestCallBack<PanelRspEntity>() {
            @Override
            public void onSuccess(PanelRspEntity panelRspEntity) {
                // srlNegotiation is null after unbind, so responses for a destroyed view are
                // skipped.
                if (srlNegotiation != null) {
                    emptyView.onNoData();
                    srlNegotiation.finishRefresh();

                    if (panelRspEntity != null) {
                        List<PanelRspEntity.PanelDetailEntity> panelDetailList = panelRspEntity.getPanelDetailEntityList();
                        if (panelDetailList != null && !panelDetailList.isEmpty()) {
                            if (requestPage == 1) {
                                adapter.setData(panelDetailList);
                            } else {
                                adapter.addData(panelDetailList);
                            }
                            // Derived from the requested page rather than incremented, so a
                            // non-empty page-1 response always leaves pageNum at 2.
                            pageNum = requestPage + 1;
                        } else {
                            // An empty first page is passed to setData in place of the old rows.
                            // An empty later page keeps the rows, shows a toast and leaves pageNum
                            // unchanged.
                            if (requestPage == 1) {
                                adapter.setData(panelDetailList);
                            } else {
                                ToastUtils.showToast(mContext, "没有更多数据");
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

                // Any failure, not only the newest one, clears the rows and shows the error on the
                // empty view.
                if (srlNegotiation != null) {
                    srlNegotiation.finishRefresh();
                    adapter.clear();
                    emptyView.setErrorCode(errorCode, errorMsg);

                }
                LogUtils.e(errorMsg);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The visible hint is not checked here, so a resume refreshes whenever the views are
        // bound.
        if (srlNegotiation != null) {
            refresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint may arrive before binding; in that case onResume performs the load.
        if (isVisibleToUser && srlNegotiation != null) {
            refresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels requests registered under mContext; callbacks that still arrive are filtered by
        // the null check on the unbound refresh layout.
        RequestManager.cancel(mContext);
    }
}
