/*
 * Shows a paged list of community topics, fetched ten at a time from RequestManager.bbsList, with
 * pull-to-refresh and load-more. initData sets up the title bar, whose action opens the publish
 * screen for a result. It also wires the refresh layout and starts an automatic refresh, then
 * attaches the adapter and the empty view. page_num holds the next page to fetch: refresh resets
 * it to 1, each non-empty response advances it, and an OK result from the publish screen triggers
 * a refresh.
 */
package com.galtedex.ship_cargo.ui.fragment.bbs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.bbs.BbsListEntity;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.manager.UserManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.bbs.adapter.BbsFragmentAdapter;
import com.galtedex.ship_cargo.ui.fragment.BaseFragment2;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class BbsFragment extends BaseFragment2 {

    @BindView(R.id.mytitlebar)
    TitleBar myTopbar;
    @BindView(R.id.task_pulltorecycler)
    ShipListView mRecyclerView;
    @BindView(R.id.shiplist_refreshLayout)
    ShipRefreshLayout shiplistRefreshLayout;

    String userId;
    List<BbsListEntity.BbsInfo> bbsInfo_list=new ArrayList<>();
    private ShipEmptyView emptyView;
    /**
     * The next page to request; after a non-empty first page it becomes 2.
     */
    private int page_num = 1;

    /**
     * The request code passed to the publish screen, and matched again in onActivityResult.
     */
    public static final int Refresh_key=1222;
    private static int PAGE_SIZE = 10;
    BbsFragmentAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bbs;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        userId = UserManager.getInstance().getUserId() + "";

        myTopbar.setTitle("社区");
        myTopbar.setActionTextVisibility(true);
        myTopbar.setActionText("发布");
        myTopbar.setBackVisibility(false);
        myTopbar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openPublishTopicActivityForResult(mContext,Refresh_key);
            }
        });

        shiplistRefreshLayout.setEnableLoadmore(true);
        shiplistRefreshLayout.setEnableRefresh(true);
        // With auto load-more off, loadMore runs only when the user pulls up.
        shiplistRefreshLayout.setEnableAutoLoadmore(false);
        shiplistRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        shiplistRefreshLayout.autoRefresh();

        emptyView = new ShipEmptyView(mContext);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                refresh();
            }
        });

        adapter=new BbsFragmentAdapter(getActivity(),bbsInfo_list);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(emptyView);
        page_num = 1;
    }
    private void refresh() {
        page_num = 1;
        requestTaskListData(page_num);
    }

    private void loadMore() {
        // A page_num of 1 or less means the first page has not yet returned any rows, so there is
        // nothing to continue; the pull indicator is only finished.
        if (page_num <= 1) {
            shiplistRefreshLayout.finishRefresh();
        } else {
            requestTaskListData(page_num);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == Refresh_key) {

            if (Activity.RESULT_OK == resultCode) {
                refresh();
            }
        }
    }

    private void requestTaskListData(final int page_index) {

        // Puts the empty view into its loading state before every request, both first-page and
        // later.
        emptyView.onLoading();
        RequestManager.bbsList( page_index, PAGE_SIZE,new HttpRequestCallBack<BbsListEntity>() {
            @Override
            public void onSuccess(BbsListEntity bbsListEntity) {
                // All UI updates are skipped when mContext is null.
                if (mContext != null) {
                    shiplistRefreshLayout.finishRefresh();
                    emptyView.onNoData();
                    List<BbsListEntity.BbsInfo> list = bbsListEntity.getRows();
                    if (list == null) list = new ArrayList<>();
                    // Page 1 replaces the data. The counter advances only if rows came back, so an
                    // empty first page keeps page_num at 1 and load-more does nothing.
                    if (page_index == 1) {
                        adapter.setData(list);
                        if (list.size() > 0) {
                            page_num += 1;
                        }
                    } else {
                        // Later pages are appended. An empty page leaves page_num unchanged and
                        // shows a toast saying everything has been loaded.
                        if (list.size() > 0) {
                            adapter.addData( list);
                            page_num += 1;
                        } else {
                            ToastUtils.showToast(mContext, "已加载全部");
                        }
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (mContext != null) {
                    shiplistRefreshLayout.finishRefresh();
                    // Shows the error on the empty view; its reload action calls refresh, which
                    // starts again from page 1.
                    emptyView.setErrorCode(errorCode, errorMsg);
                }
            }
        });
    }

    @Override
    public void lazyInitData() {

    }

}
