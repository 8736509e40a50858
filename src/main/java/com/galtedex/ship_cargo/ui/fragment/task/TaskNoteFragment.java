/*
 * Shows the task log list for one waybill line and port, fetched in a single request with no
 * paging. The constructor's values travel in the fragment arguments and are copied into fields by
 * setBundle. lazyInitData then wires up the refresh layout, empty view and adapter, and starts the
 * first load with autoRefresh. Pull-to-refresh, the empty view's reload, the adapter's doRefresh
 * callback and a resume after a pause all end in requestTaskLogList. That method replaces the
 * adapter's rows with the server's list, or passes the error to the empty view.
 */
package com.galtedex.ship_cargo.ui.fragment.task;

import android.os.Bundle;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.task.TaskLogListEntity;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.task.adapter.TaskNoteAdapter;
import com.galtedex.ship_cargo.ui.fragment.BaseFragment2;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 作业轨迹
 */
public class TaskNoteFragment extends BaseFragment2 {
    /**
     * Argument keys shared by the constructor that writes them and setBundle that reads them;
     * renaming one side alone loses that value.
     */
    private static final String KEY_LOG_TYPE = "log_type";
    private static final String KEY_PORT_TYPE = "port_type";
    private static final String KEY_WAYBILL_LINE_ID = "waybill_line_id";
    private static final String KEY_PORT_ID = "port_id";

    /**
     * The constructor keeps logType, portType, waybillLineId and portId as the fragment's
     * arguments, setBundle reads them back, and every log request sends them unchanged.
     */
    @BindView(R.id.recyclerV)
    ShipListView mRecyclerView;
    @BindView(R.id.shiplist_refreshLayout)
    ShipRefreshLayout shiplistRefreshLayout;
    TaskNoteAdapter adapter;
    private ShipEmptyView emptyView;

    List<TaskLogListEntity.TaskLogInfo> taskLogInfoList = new ArrayList<>();
    String logType = "";
    int portType = 0;
    /**
     * Set on the first pause and never cleared here, so every later onResume refreshes as long as
     * the inherited flag_CreateView and flag_UIVisible are both true.
     */
    boolean flag_isbackground = false;
    long waybillLineId;
    String portId;

    /**
     * Public no-argument constructor the framework uses when it recreates the fragment; the values
     * then come only from the saved arguments.
     */
    public TaskNoteFragment() {
    }

    public TaskNoteFragment(String logType, int portType, long waybillLineId, String portId) {
        Bundle args = new Bundle();
        args.putString(KEY_LOG_TYPE, logType);
        args.putInt(KEY_PORT_TYPE, portType);
        args.putLong(KEY_WAYBILL_LINE_ID, waybillLineId);
        args.putString(KEY_PORT_ID, portId);
        setArguments(args);
    }

    @Override
    public void setBundle(Bundle bundle) {
        // With no bundle the fields keep their defaults: logType "", portType 0, waybillLineId 0
        // and portId null; a missing key gives null for the strings and 0 for the numbers.
        if (bundle != null) {
            logType = bundle.getString(KEY_LOG_TYPE);
            portType = bundle.getInt(KEY_PORT_TYPE);
            waybillLineId = bundle.getLong(KEY_WAYBILL_LINE_ID);
            portId = bundle.getString(KEY_PORT_ID);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task_note;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onPause() {
        super.onPause();
        flag_isbackground = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (flag_CreateView && flag_UIVisible && flag_isbackground) refresh();
    }

    @Override
    public void lazyInitData() {
        // Only pull-to-refresh is on, because onLoadmore below is empty and the request carries no
        // page number.
        shiplistRefreshLayout.setEnableLoadmore(false);
        shiplistRefreshLayout.setEnableRefresh(true);
        shiplistRefreshLayout.setEnableAutoLoadmore(false);
        shiplistRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        // Fires onRefresh, which sends the first request for the list.
        shiplistRefreshLayout.autoRefresh();

        emptyView = new ShipEmptyView(mContext);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                requestTaskLogList();
            }
        });
        adapter = new TaskNoteAdapter(mContext, taskLogInfoList, new TaskNoteAdapter.onCallback() {
            @Override
            public void doRefresh() {
                refresh();
            }
        }, 1);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(emptyView);
    }

    private void refresh() {
        requestTaskLogList();
    }

    private void requestTaskLogList() {
        emptyView.onLoading();
        // portType is sent as a string, so 2 becomes "2".
        RequestManager.TaskLogList(portId, logType, portType + "", waybillLineId, new HttpRequestCallBack<TaskLogListEntity>() {
            @Override
            public void onSuccess(TaskLogListEntity taskLogListEntity) {
                // The response can arrive after the fragment has lost its context or views, and it
                // is then dropped.
                if (mContext == null || emptyView == null || mRecyclerView == null) return;

                shiplistRefreshLayout.finishRefresh();
                emptyView.onNoData();

                List<TaskLogListEntity.TaskLogInfo> taskLogInfoList = taskLogListEntity.getTaskLogInfoList();
                // A null list is swapped for an empty one so that setData still replaces the old
                // rows.
                if (taskLogInfoList == null)
                    taskLogInfoList = new ArrayList<>();
                adapter.setData(taskLogInfoList);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (mContext == null) return;
                // The refresh spinner is stopped on error just as on success, and the empty view
                // takes the code and message.
                shiplistRefreshLayout.finishRefresh();
                emptyView.setErrorCode(errorCode, errorMsg);
            }
        });
    }

}
