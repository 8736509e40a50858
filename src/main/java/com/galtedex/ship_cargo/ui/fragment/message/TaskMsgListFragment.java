/*
 * Shows task messages as a paged list with pull-to-refresh and manual load-more. Both gestures and
 * the empty view's reload button call requestTaskMsg, which asks for page pageNum with pageSize
 * items. A refresh first resets pageNum to 1. A successful reply either replaces the list on page
 * 1 or appends to it on later pages.
 */
package com.galtedex.ship_cargo.ui.fragment.message;

import android.os.Bundle;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.task.MessageListEntity;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.task.adapter.StateChangeCallback;
import com.galtedex.ship_cargo.ui.activity.task.adapter.TaskMsgFragmentAdapter;
import com.galtedex.ship_cargo.ui.fragment.BaseFragment2;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class TaskMsgListFragment extends BaseFragment2 {


    @BindView(R.id.task_msg_pulltorecycler)
    ShipListView mRecyclerView;


    @BindView(R.id.shiplist_refreshLayout)
    ShipRefreshLayout shiplistRefreshLayout;


    TaskMsgFragmentAdapter adapter;

    private int pageNum = 1;
    private int pageSize = 20;
    private ShipEmptyView emptyView;

    List<MessageListEntity.SystemMessage> task_msg_list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task_msglist;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        shiplistRefreshLayout.setEnableLoadmore(true);
        // Load-more only runs on an explicit pull-up, not automatically when the end of the list
        // is reached.
        shiplistRefreshLayout.setEnableAutoLoadmore(false);
        shiplistRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                requestTaskMsg();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                requestTaskMsg();
            }
        });
        // autoRefresh fires onRefresh, so the first page request starts here.
        shiplistRefreshLayout.autoRefresh();
        emptyView = new ShipEmptyView(mContext);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                // Reload asks for the current pageNum without resetting it to 1.
                requestTaskMsg();
            }
        });
        adapter = new TaskMsgFragmentAdapter(mContext, task_msg_list);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(emptyView);

        adapter.setOnChangeState(new StateChangeCallback() {
            @Override
            public void afterChange() {
            }
        });
    }

    @Override
    public void lazyInitData() {

    }

    /**
     * pageNum only advances when a reply holds at least one item. Example: a refresh gets 20
     * items, so page 1 replaces the list and pageNum becomes 2. A load-more then gets 5 items,
     * appends them and sets pageNum to 3. The next load-more gets none, shows the no-more-data
     * toast and leaves pageNum at 3, so a later pull asks for page 3 again.
     */
    private void requestTaskMsg() {
        RequestManager.messageList(pageNum, pageSize, new HttpRequestCallBack<MessageListEntity>() {
            @Override
            public void onSuccess(MessageListEntity messageListEntity) {
                // Replies that arrive while mContext is null are ignored, so the views are not
                // touched then.
                if (mContext != null) {
                    shiplistRefreshLayout.finishRefresh();
                    emptyView.onNoData();
                    List<MessageListEntity.SystemMessage> tepTaskList = messageListEntity.getMessageList();
                    // A null message list is treated as an empty page.
                    if (tepTaskList == null) {
                        tepTaskList = new ArrayList<>();
                    }
                    if (pageNum == 1) {
                        if (tepTaskList.size() > 0) {
                            pageNum++;
                        }
                        adapter.setData(tepTaskList);
                    } else {
                        adapter.addData(tepTaskList);
                        if (tepTaskList.size() > 0) {
                            pageNum++;
                        } else {
                            ToastUtils.showToast(getContext(), "没有更多数据");
                        }
                    }
                }

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // On failure pageNum stays unchanged, and the empty view shows the error code and
                // message.
                if (mContext != null) {
                    shiplistRefreshLayout.finishRefresh();
                    emptyView.setErrorCode(errorCode, errorMsg);
                }
            }
        });
    }
}
