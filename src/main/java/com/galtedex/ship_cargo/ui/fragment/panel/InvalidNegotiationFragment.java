/*
 * Shows a paged, searchable list of panel entries fetched with the fixed argument "4", 40 rows per
 * page. It uses the same cycle as the other panel lists: refresh resets pageNum to 1, loadMore
 * keeps it, and getPanelList's callback replaces or appends adapter rows and advances pageNum.
 * requestSeq discards every response except the newest one. Pending requests registered under the
 * context are cancelled when the view is destroyed.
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
import com.galtedex.ship_cargo.ui.fragment.panel.adapter.InvalidNegotiationAdapter;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 已失效洽谈的详情界面
 */

public class InvalidNegotiationFragment extends BaseFragment {
    private int pageNum = 1;
    /**
     * Twice the page size used by the in-negotiation list.
     */
    private int pageSize = 40;
    /**
     * Bumped for every request; responses with an older captured id are ignored.
     */
    private int requestSeq;
    private List<PanelRspEntity.PanelDetailEntity> mList;
    private InvalidNegotiationAdapter adapter;
    private ShipEmptyView emptyView;
    private String searchKeywords;

    @BindView(R.id.lv_invalid_negotiation)
    ShipListView lvInvalidNegotiation;
    @BindView(R.id.srl_invalid_negotiation)
    ShipRefreshLayout srlInvalidNegotiation;
    @BindView(R.id.tv_panel_search)
    EditText etPanelSearch;

    @Override
    protected int getLayoutRes() {
        return R.layout.invalid_negotiation_fragment;
    }

    @Override
    protected void initData() {
        srlInvalidNegotiation.setEnableLoadmore(true);
        // Load-more runs only on an explicit pull-up, not when scrolling reaches the end.
        srlInvalidNegotiation.setEnableAutoLoadmore(false);
        srlInvalidNegotiation.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        // Runs after the listener is installed, so this programmatic refresh reaches onRefresh and
        // loads page 1.
        srlInvalidNegotiation.autoRefresh();
        setEdit();
    }

    private void setEdit() {
        // Each edit restarts from page 1; responses to earlier keystrokes are discarded by
        // requestSeq.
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
    protected void initView(View view) {
        // The empty view appears when the adapter has no rows, and its reload runs the
        // pull-to-refresh path.
        emptyView = new ShipEmptyView(mContext);
        mList = new ArrayList<>();
        adapter = new InvalidNegotiationAdapter(mContext, mList);
        lvInvalidNegotiation.setAdapter(adapter);
        lvInvalidNegotiation.setEmptyView(emptyView);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                srlInvalidNegotiation.autoRefresh();
            }
        });

    }


    @Override
    public void setBundle(Bundle bundle) {

    }

    /**
     * Page 1 makes the next response replace the rows instead of appending.
     */
    private void refresh() {
        pageNum = 1;
        getPanelList();
    }

    /**
     * Asks for pageNum as the last non-empty page left it; for example, after page 1 returns 40
     * rows, this asks for page 2.
     */
    private void loadMore() {
        getPanelList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels requests registered under mContext. Any callback that still arrives is skipped
        // by the null check on the unbound refresh layout.
        RequestManager.cancel(mContext);
    }

    private void getPanelList() {
        // Unlike the other two lists, the text is not trimmed, so leading and trailing spaces are
        // sent as typed.
        searchKeywords = etPanelSearch.getText().toString();
        // Only the response to the latest request is applied.
        final int requestId = ++requestSeq;
        RequestManager.getPanelList(pageNum, pageSize, searchKeywords, "4", new HttpRequestCallBack<PanelRspEntity>() {
            @Override
            public void onSuccess(PanelRspEntity panelRspEntity) {
                // srlInvalidNegotiation is null after unbind, so this check also drops responses
                // for a destroyed view.
                if (srlInvalidNegotiation != null && requestId == requestSeq) {
                    emptyView.onNoData();
                    srlInvalidNegotiation.finishRefresh();
                    if (panelRspEntity != null) {
                        List<PanelRspEntity.PanelDetailEntity> panelDetailList = panelRspEntity.getPanelDetailEntityList();
                        if (panelDetailList != null && !panelDetailList.isEmpty()) {
                            // pageNum still equals the requested page here, since any later
                            // refresh or load-more would have bumped requestSeq.
                            if (pageNum == 1) {
                                adapter.setData(panelDetailList);
                            } else {
                                adapter.addData(panelDetailList);
                            }
                            // Advances only for a non-empty page; an empty load-more shows a toast
                            // and leaves pageNum unchanged for a retry.
                            pageNum++;
                        } else {
                            // A null or empty first page is passed to setData in place of the old
                            // rows.
                            if (pageNum == 1) {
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
                // Only a failure of the newest request clears the rows and puts the error on the
                // empty view; every failure is logged.
                if (srlInvalidNegotiation != null && requestId == requestSeq) {
                    srlInvalidNegotiation.finishRefresh();
                    adapter.clear();
                    emptyView.setErrorCode(errorCode, errorMsg);
                }
                LogUtils.e(errorMsg);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The views may not be bound yet when the hint arrives; the null check then skips the
        // refresh.
        if (isVisibleToUser && srlInvalidNegotiation != null) {
            refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming triggers a refresh only while this fragment is marked visible.
        if (getUserVisibleHint()) {
            refresh();
        }

    }
}
