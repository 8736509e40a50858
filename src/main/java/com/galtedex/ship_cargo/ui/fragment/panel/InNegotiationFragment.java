/*
 * Shows a paged, searchable list of panel entries fetched with the fixed argument "2". The list
 * reloads on a pull to refresh, on a reload from the empty view, on each edit of the search box,
 * and when the fragment becomes visible or resumes while visible. refresh resets pageNum to 1 and
 * loadMore reuses it; getPanelList sends the request, and its callback replaces or appends adapter
 * rows and advances pageNum. The shared counter requestSeq lets only the newest request's response
 * touch the UI. The null check on srlNegotiation skips responses that arrive after the binding is
 * cleared.
 */
package com.galtedex.ship_cargo.ui.fragment.panel;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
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
import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.entity.panel.PanelRspEntity;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.fragment.BaseFragment;
import com.galtedex.ship_cargo.ui.fragment.panel.adapter.InNegotiationAdapter;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 洽谈中的详情界面
 */

public class InNegotiationFragment extends BaseFragment implements ShipEmptyView.OnReloadListener {
    /**
     * Next page to request: it starts at 1, refresh resets it to 1, and it advances only after a
     * non-empty page arrives.
     */
    private int pageNum = 1;
    /**
     * Number of rows asked for in each request.
     */
    private int pageSize = 20;
    /**
     * Bumped for every request; a response is applied only if the id it captured still equals this
     * value.
     */
    private int requestSeq;
    /**
     * Backing list given to the adapter at creation; later data goes through setData and addData.
     */
    private List<PanelRspEntity.PanelDetailEntity> mList;
    private InNegotiationAdapter adapter;
    private ShipEmptyView emptyView;
    private String searchKeywords;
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
    protected void initData() {
        // Auto load-more is off, so onLoadmore runs only on an explicit pull-up.
        srlNegotiation.setEnableLoadmore(true);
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

    private void setEdit() {
        // Every edit, even a single typed character, starts a new page-1 request; responses to
        // earlier keystrokes are then dropped through requestSeq.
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
        // The empty view appears when the adapter has no rows, and its reload button runs the same
        // pull-to-refresh path.
        emptyView = new ShipEmptyView(mContext);
        mList = new ArrayList<>();
        adapter = new InNegotiationAdapter(mContext, mList);
        lvNegotiation.setAdapter(adapter);
        lvNegotiation.setEmptyView(emptyView);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                srlNegotiation.autoRefresh();
            }
        });
    }

    private void setComplete(final long complete_Id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("完成洽谈确认");
        builder.setMessage("完成此货盘将不能接收报价和推送!");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                RequestManager.submitPanelComplete(complete_Id, new HttpRequestCallBack<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        ToastUtils.showToast(mContext, "完成货盘提交成功");
                        srlNegotiation.autoRefresh();

                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                    }
                });
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    @Override
    public void setBundle(Bundle bundle) {

    }

    /**
     * Starting again from page 1 makes the response replace the rows instead of appending to them.
     */
    private void refresh() {
        pageNum = 1;
        getPanelList();
    }

    /**
     * Asks for pageNum as the last non-empty page left it. For example, after page 1 returns rows,
     * pageNum is 2, so this asks for page 2.
     */
    private void loadMore() {
        getPanelList();
    }

    private void getPanelList() {
        // Read when the request is sent, so a load-more also uses whatever text is in the box at
        // that moment.
        searchKeywords = etPanelSearch.getText().toString().trim();
        // Example: typing "ab" sends ids 1 and 2; if the response to id 1 arrives last, requestSeq
        // is already 2 and that response is ignored.
        final int requestId = ++requestSeq;
        RequestManager.getPanelList(pageNum, pageSize, searchKeywords, "2", new HttpRequestCallBack<PanelRspEntity>() {
            @Override
            public void onSuccess(PanelRspEntity panelRspEntity) {
                // The binding's unbind sets srlNegotiation to null, so late responses for a
                // destroyed view do nothing.
                if (srlNegotiation != null && requestId == requestSeq) {
                    emptyView.onNoData();
                    srlNegotiation.finishRefresh();
                    // A null body still ends the refresh animation but leaves the rows unchanged.
                    if (panelRspEntity != null) {
                        List<PanelRspEntity.PanelDetailEntity> panelDetailList = panelRspEntity.getPanelDetailEntityList();
                        if (panelDetailList != null && !panelDetailList.isEmpty()) {
                            // pageNum still equals the requested page here, because any later
                            // refresh or load-more would have bumped requestSeq and caused this
                            // response to be skipped.
                            if (pageNum == 1) {
                                adapter.setData(panelDetailList);
                            } else {
                                adapter.addData(panelDetailList);
                            }
                            // Because pageNum advances only on a non-empty page, an empty
                            // load-more leaves it on the same page for the next attempt.
                            pageNum++;
                        } else {
                            // An empty or null first page is passed to setData in place of the old
                            // rows. An empty later page keeps the rows and only shows a toast.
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
                LogUtils.e(errorMsg);
                // Only a failure of the newest request clears the rows and hands the error code
                // and message to the empty view; every failure is logged.
                if (srlNegotiation != null && requestId == requestSeq) {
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
        // The hint can arrive before the views are bound, while srlNegotiation is still null; in
        // that case no request is sent from here.
        if (isVisibleToUser && srlNegotiation != null) {
            refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming triggers a refresh only while this fragment is marked visible to the user.
        if (getUserVisibleHint()) {
            refresh();
        }

    }

    /**
     * Implements ShipEmptyView.OnReloadListener. The empty view created in initView is given its
     * own anonymous listener, which has the same effect.
     */
    @Override
    public void reload() {
        srlNegotiation.autoRefresh();
    }
}
