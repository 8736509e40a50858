/*
 * Shows a paged, pull-to-refresh list of push records for one material id read from the launching
 * intent. initView builds the empty view and the adapter. initData wires the refresh layout and
 * starts a refresh: pull-down calls refresh() to reset to page 1, and pull-up calls loadMore()
 * with the current page. getPushHistoryList sends materialId, pageNum and pageSize, and its
 * callback replaces or appends rows, advancing pageNum only when a page brings data.
 */
package com.galtedex.ship_cargo.ui.activity.publish;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.publish.PushHistoryEntity;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.activity.publish.adapter.PushHistoryAdapter;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @作用 :货源推送历史记录
 **/
public class PushHistoryActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.lv_push_history)
    ShipListView lvPushHistory;
    @BindView(R.id.srl_push_history)
    ShipRefreshLayout srlPushHistory;
    private PushHistoryAdapter adapter;
    private ShipEmptyView emptyView;
    private List<PushHistoryEntity.pushHistotyBean> mList;
    /**
     * Intent extra key for the material id. Callers put a long value under it.
     */
    public static final String MATERIAL_ID = "materialId";
    private int pageSize = 20;
    /**
     * Next page to request. refresh resets it to 1 and each non-empty page adds one, so after the
     * first page it is 2 and loadMore asks for page 2.
     */
    private int pageNum = 1;
    /**
     * Read with a default of 0, so a launch without the extra requests records for id 0.
     */
    private long materialId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_push_history;

    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("推送记录");
        mytitlebar.setFinishActivity(this);
        materialId = getIntent().getLongExtra(MATERIAL_ID, 0);
        emptyView = new ShipEmptyView(mContext);
        mList = new ArrayList<>();
        adapter = new PushHistoryAdapter(mContext, mList);
        lvPushHistory.setAdapter(adapter);
        // The list shows emptyView while the adapter has no rows, and its reload action starts a
        // pull-down refresh, which lands in refresh().
        lvPushHistory.setEmptyView(emptyView);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                srlPushHistory.autoRefresh();
            }
        });
    }

    @Override
    protected void initData() {
        srlPushHistory.setEnableLoadmore(true);
        // Load-more runs only when the user pulls up, not automatically when the list reaches its
        // end.
        srlPushHistory.setEnableAutoLoadmore(false);
        srlPushHistory.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        srlPushHistory.autoRefresh();

    }


    private void refresh() {
        pageNum = 1;
        getPushHistoryList();
    }

    private void loadMore() {
        getPushHistoryList();
    }

    private void getPushHistoryList() {
        RequestManager.getPushHistoryList(materialId, pageNum, pageSize, new HttpRequestCallBack<PushHistoryEntity>() {
            @Override
            public void onSuccess(PushHistoryEntity baseEntity) {
                dismissProgressDialog();
                emptyView.onNoData();
                srlPushHistory.finishRefresh();
                if (baseEntity != null) {
                    // This local shadows the mList field, so the field list handed to the adapter
                    // is not touched directly here.
                    List<PushHistoryEntity.pushHistotyBean> mList = baseEntity.getPushHistoryList();
                    if (mList == null || mList.isEmpty()) {
                        // An empty or null first page still goes to the adapter, so old rows are
                        // replaced by nothing. An empty later page only shows a toast and keeps
                        // pageNum.
                        if (pageNum == 1) {
                            adapter.setData(mList);
                        } else {
                            emptyView.onNoData();
                            ToastUtils.showToast(mContext, "没有更多数据");
                        }
                    } else {
                        if (pageNum == 1) {
                            adapter.setData(mList);
                        } else {
                            adapter.addData(mList);
                        }
                        // Advanced only after a non-empty page, so an empty page or an error
                        // repeats the same page number on the next request.
                        pageNum++;
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // pageNum is unchanged here, so the next refresh or load-more asks for the same
                // page again.
                dismissProgressDialog();
                srlPushHistory.finishRefresh();
                ToastUtils.showToast(mContext, errorMsg);
            }
        });


    }

}
