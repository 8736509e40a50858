/*
 * Shows a paged, searchable list of offline partners. initView gives the adapter a shared list and
 * an empty view, and adds a text watcher that waits 500 ms after a keyword change before
 * refreshing. initData wires pull-to-refresh and load-more. All of these paths end in
 * getOfflineList, which requests page pageNum for the current keywords, replaces the adapter data
 * on page 1, appends on later pages, and advances pageNum after each non-null page. A refresh also
 * runs when the fragment becomes visible, or resumes while visible.
 */
package com.galtedex.ship_cargo.ui.fragment.user;

import android.os.Bundle;
import android.os.Handler;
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
import com.galtedex.ship_cargo.entity.user.PartnerofflineBean;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.fragment.BaseFragment;
import com.galtedex.ship_cargo.ui.fragment.user.adapter.PartnerofflineAdapter;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 线下伙伴列表
 */
public class OfflineCompanionFragment extends BaseFragment {

    @BindView(R.id.onffline_Edittext)
    EditText onlineEdittext;
    @BindView(R.id.lv_partneroffline)
    ShipListView lvPartneroffline;
    @BindView(R.id.srl_partneroffline)
    ShipRefreshLayout srlPartneroffline;
    private PartnerofflineAdapter adapter;

    /**
     * This is the backing list handed to the adapter in initView; later results go through
     * adapter.setData and addData.
     */
    private List<PartnerofflineBean.offlineBean> list;
    private ShipEmptyView emptyView;
    //分页信息
    private int pageNum = 1;
    /**
     * pageNum is the next page to request. It starts at 1, is reset by refresh(), and grows after
     * each non-null reply; every request asks for 20 rows.
     */
    private int pageSize = 20;
    /**
     * The search text last accepted by the watcher. It starts empty and changes only when the
     * field's text differs from it.
     */
    private String keywords = "";
    /**
     * Runs the delayed refresh for keyword changes. removeCallbacksAndMessages(null) cancels any
     * refresh still pending.
     */
    private Handler refreshHandler = new Handler();

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_partneroffline;
    }

    @Override
    protected void initData() {
        //下拉刷新
        srlPartneroffline.setEnableLoadmore(true);
        // With auto load-more off, the next page loads only when the user pulls up.
        srlPartneroffline.setEnableAutoLoadmore(false);
        srlPartneroffline.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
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

    /**
     * Resetting to page 1 makes onSuccess replace the list instead of appending to it.
     */
    private void refresh() {
        pageNum = 1;
        getOfflineList();
    }

    /**
     * Uses pageNum as the previous success left it, which is already the next page.
     */
    private void loadMore() {
        getOfflineList();
    }

    @Override
    protected void initView(View view) {
        //无数据
        emptyView = new ShipEmptyView(mContext);
        list = new ArrayList<>();
        adapter = new PartnerofflineAdapter(mContext, list);
        lvPartneroffline.setAdapter(adapter);
        lvPartneroffline.setEmptyView(emptyView);
        //加载数据
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                // autoRefresh shows the refresh header and triggers onRefresh, which leads to
                // refresh().
                srlPartneroffline.autoRefresh();
            }
        });

        onlineEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String string = onlineEdittext.getText().toString();
                // Each changed keystroke cancels the pending refresh and schedules a new one. For
                // example, typing "ab" quickly refreshes once, 500 ms after the "b".
                if (onlineEdittext != null && !string.equals(keywords)) {
                    keywords = string;
                    refreshHandler.removeCallbacksAndMessages(null);
                    refreshHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refresh();
                        }
                    }, 500);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * @Description: 空实现
     */
    @Override
    public void setBundle(Bundle bundle) {

    }


    /**
     * 获取线下伙伴列表
     */
    private void getOfflineList() {
        // The request is sent only while the views are bound.
        if (onlineEdittext != null) {
        RequestManager.getPartnerOfflineList(keywords, pageNum, pageSize, new HttpRequestCallBack<PartnerofflineBean>() {
            @Override
            public void onSuccess(PartnerofflineBean result) {
                // The reply can arrive after the views are unbound; this check then skips all UI
                // work.
                if (srlPartneroffline != null) {
                    // The empty view is set to its no-data state first. The list view shows it
                    // only when the adapter is empty.
                    emptyView.onNoData();
                    srlPartneroffline.finishRefresh();
                    if (result != null) {
                        List<PartnerofflineBean.offlineBean> replyList = result.getOfflineList();
                        if (replyList != null) {
                            // Trace: on page 1 setData runs and pageNum becomes 2. The next
                            // load-more requests page 2, appends it, and pageNum becomes 3.
                            if (pageNum == 1) {
                                adapter.setData(replyList);
                            } else {
                                adapter.addData(replyList);
                            }
                            pageNum++;
                        } else {
                            // A null list on page 1 is passed to setData. On later pages a "no
                            // more data" toast appears and pageNum stays the same.
                            if (pageNum == 1) {
                                adapter.setData(replyList);
                            } else {
                                ToastUtils.showToast(mContext, "没有更多数据");
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Stops the refresh animation and shows the error code and message in the empty
                // view.
                if (srlPartneroffline != null) {
                    srlPartneroffline.finishRefresh();
                    LogUtils.e(errorMsg);
                    emptyView.setErrorCode(errorCode, errorMsg);
                }
            }
        });
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can run before the views are bound, so the refresh waits until the
        // layout exists.
        if (isVisibleToUser && srlPartneroffline != null) {
            refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on resume only if this fragment is the one marked visible.
        if (getUserVisibleHint()) {
            refresh();
        }
    }
}
