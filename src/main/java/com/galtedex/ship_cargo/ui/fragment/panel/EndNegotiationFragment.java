/*
 * Shows a searchable, paged list of panel entries fetched with the fixed argument "3".
 * Pull-to-refresh, every edit of the search box, the empty view's reload, becoming visible and
 * resuming while visible all start a page-1 request; a pull-up loads the next page. Each request
 * captures a sequence number, and only the reply to the most recent request updates the list. This
 * keeps results from earlier keystrokes from overwriting later ones.
 */
package com.galtedex.ship_cargo.ui.fragment.panel;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.panel.PanelRspEntity;
import com.galtedex.ship_cargo.entity.panel.PanelRspEntity.PanelDetailEntity;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.fragment.BaseFragment;
import com.galtedex.ship_cargo.ui.fragment.panel.adapter.EndNegotiationAdapter;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class EndNegotiationFragment extends BaseFragment implements ShipEmptyView.OnReloadListener {
    @BindView(R.id.tv_panel_search)
    EditText etPanelSearch;
    @BindView(R.id.lv_negotiation)
    ShipListView lvNegotiation;
    @BindView(R.id.srl_negotiation)
    ShipRefreshLayout srlNegotiation;

    private int pageNum = 1;
    private int pageSize = 20;
    private String searchKeywords;
    /**
     * Counts the requests made; getPanelList compares each reply's captured number against this
     * counter to spot stale replies.
     */
    private int requestSeq;
    private List<PanelDetailEntity> list;
    private EndNegotiationAdapter adapter;
    private ShipEmptyView emptyView;
    Unbinder unbinder;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_negotiation;
    }


    @Override
    protected void initData() {
        srlNegotiation.setEnableLoadmore(true);
        // Load-more only runs on an explicit pull-up.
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
        setEdit();
    }

    private void setEdit(){
        etPanelSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change to the text, including each typed character, restarts from page 1
                // with the full current text.
                refresh();
            }
        });
    }

    @Override
    protected void initView(View view) {

        emptyView = new ShipEmptyView(mContext);
        list=new ArrayList<>();
        adapter = new EndNegotiationAdapter(mContext, list);
        lvNegotiation.setAdapter(adapter);
        lvNegotiation.setEmptyView(emptyView);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                // autoRefresh goes through onRefresh, so a reload restarts at page 1.
                srlNegotiation.autoRefresh();
            }
        });
    }

    @Override
    public void setBundle(Bundle bundle) {
    }

    private void refresh() {
        pageNum = 1;
        getPanelList();
    }

    private void loadMore() {
        getPanelList();
    }

    /**
     * The keyword is read when the request is made, so a load-more uses whatever the search box
     * holds at that moment. Example: typing "a" then "ab" sends requests 1 and 2. If the reply to
     * request 1 arrives after request 2 was sent, requestSeq is already 2 and that reply is
     * ignored.
     */
    private void getPanelList() {

        searchKeywords = etPanelSearch.getText().toString();
        final int requestId = ++requestSeq;

        RequestManager.getPanelList(pageNum, pageSize, searchKeywords, "3", new HttpRequestCallBack<PanelRspEntity>() {
            @Override
            public void onSuccess(PanelRspEntity panelRspEntity) {

                // The reply is dropped when the bound view fields are null or a newer request was made.
                if (srlNegotiation != null && requestId == requestSeq) {
                    emptyView.onNoData();
                    srlNegotiation.finishRefresh();
                    if (panelRspEntity != null) {
                        List<PanelDetailEntity> panelDetailList = panelRspEntity.getPanelDetailEntityList();
                        // An empty or null page 1 replaces the list, while an empty later page
                        // only shows the no-more-data toast. pageNum advances only for a non-empty
                        // page, so the next pull-up asks for the same page again.
                        if (panelDetailList == null || panelDetailList.isEmpty()) {
                            if (pageNum == 1) {
                                adapter.setData(panelDetailList);
                            } else {
                                ToastUtils.showToast(mContext, "没有更多数据");
                            }
                        } else {
                            if (pageNum == 1) {
                                adapter.setData(panelDetailList);
                            } else {
                                adapter.addData(panelDetailList);
                            }
                            pageNum++;
                        }
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                LogUtils.e(errorMsg);
                if (srlNegotiation != null && requestId == requestSeq) {
                    // Any failure, including one on a later page, empties the whole list before
                    // the error is shown.
                    adapter.clear();
                    srlNegotiation.finishRefresh();
                    emptyView.setErrorCode(errorCode, errorMsg);
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The null check skips the refresh while the views are not bound.
        if (isVisibleToUser) {
            if (srlNegotiation != null) {
                refresh();
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the foreground reloads page 1 only if this fragment is the visible page.
        if (getUserVisibleHint()) {
            refresh();
        }
    }
    @Override
    public void reload() {
        // Works like the empty view's reload listener: a pull-to-refresh that restarts at page 1.
        srlNegotiation.autoRefresh();
    }
}
