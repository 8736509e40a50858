/*
 * Shows the task nodes of one port of a waybill in a pull-to-refresh list and opens the progress
 * page for a tapped node. The page's ids arrive as fragment arguments. lazyInitData wires the
 * list, the empty view and the refresh layout, then starts a refresh; its handler requests the
 * waybill's ports, picks this page's port with findPort and hands that port's nodes to the
 * adapter. portTaskEntity is the shared state: each successful load sets it and a tap reads it.
 * openNode chains one or two requests before PageManager opens the progress page.
 */
package com.galtedex.ship_cargo.ui.fragment.task;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.task.MyTaskNoteListEntity;
import com.galtedex.ship_cargo.entity.task.NodeLogInfoEntity;
import com.galtedex.ship_cargo.entity.task.NoteProgressDetailsEntity;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.fragment.BaseFragment2;
import com.galtedex.ship_cargo.ui.fragment.task.adapter.DoTaskAdapter;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 做任务: the task nodes of one port of a waybill. A tap on a node loads the node's
 * progress items (and, for a finished node, its last submitted log) and opens
 * AddTaskProgressActivity for it.
 */
@SuppressLint("ValidFragment")
public class DoTaskFragment extends BaseFragment2 {
    private static final String KEY_PORT_ID = "port_id";
    private static final String KEY_WAYBILL_ID = "waybill_id";
    private static final String KEY_PORT_NUM = "port_num";

    @BindView(R.id.lv_do_task)
    ShipListView lvDoTask;
    @BindView(R.id.srl_do_task)
    ShipRefreshLayout srlDoTask;

    private DoTaskAdapter adapter;
    private ShipEmptyView emptyView;
    private List<MyTaskNoteListEntity.PortTaskEntity.NodeInfosEntity> nodeList = new ArrayList<>();

    /**
     * These defaults stand when no arguments were set; an empty portId makes findPort match on
     * portNum alone.
     */
    private String portId = "";
    private String waybillId = "";
    /**
     * 0 = loading port, 1..3 = unloading ports; picks the port when portId is empty.
     */
    private int portNum = 0;
    /**
     * The port entry the shown nodes belong to; it carries the line and waybill ids the progress
     * page submits with.
     */
    private MyTaskNoteListEntity.PortTaskEntity portTaskEntity;
    /**
     * Set on the first onPause and not cleared in this class, so every later onResume that passes
     * the other checks reloads the list.
     */
    private boolean flag_isbackground = false;

    /**
     * No-argument form for the system to make the fragment again; the values then come back from
     * the saved arguments.
     */
    public DoTaskFragment() {
    }

    /**
     * Keeps the values in the arguments Bundle rather than in fields, so readArguments still finds
     * them after the system makes the fragment again.
     */
    public DoTaskFragment(String portId, String waybillId, int portNum) {
        Bundle args = new Bundle();
        args.putString(KEY_PORT_ID, portId);
        args.putString(KEY_WAYBILL_ID, waybillId);
        args.putInt(KEY_PORT_NUM, portNum);
        setArguments(args);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_do_task;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Read here and again in lazyInitData, so the ids are set whichever of the two runs first;
        // missing keys fall back to an empty id and port number 0.
        readArguments();
    }

    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            portId = args.getString(KEY_PORT_ID, "");
            waybillId = args.getString(KEY_WAYBILL_ID, "");
            portNum = args.getInt(KEY_PORT_NUM, 0);
        }
    }

    @Override
    public void lazyInitData() {
        readArguments();
        // The whole node list of a port comes in one response, so only pull-to-refresh is on.
        srlDoTask.setEnableLoadmore(false);
        srlDoTask.setEnableRefresh(true);
        srlDoTask.setEnableAutoLoadmore(false);
        srlDoTask.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestTaskNodes();
            }
        });

        emptyView = new ShipEmptyView(mContext);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                // Goes through the refresh layout rather than calling requestTaskNodes directly,
                // so the refresh animation shows and the callback's finishRefresh has a refresh to
                // end.
                srlDoTask.autoRefresh();
            }
        });
        adapter = new DoTaskAdapter(mContext, nodeList);
        lvDoTask.setAdapter(adapter);
        lvDoTask.setEmptyView(emptyView);
        lvDoTask.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MyTaskNoteListEntity.PortTaskEntity.NodeInfosEntity node = adapter.getItem(position);
                // portTaskEntity is null until a load finds this page's port, and again after a
                // load that finds none; a tap then does nothing.
                if (node != null && portTaskEntity != null) {
                    openNode(node);
                }
            }
        });
        // Started last, after the adapter and the empty view exist, because requestTaskNodes uses
        // both.
        srlDoTask.autoRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        flag_isbackground = true;
    }

    /**
     * Coming back from the progress page reloads the nodes, so a node just submitted shows as
     * finished.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The adapter is only built in lazyInitData, so this null check stops a resume that comes
        // before it from requesting with no list or empty view to fill.
        if (flag_CreateView && flag_UIVisible && flag_isbackground && adapter != null) {
            requestTaskNodes();
        }
    }

    private void requestTaskNodes() {
        // The empty view shows loading while the list is empty; each callback then switches it to
        // no-data or to the error.
        emptyView.onLoading();
        RequestManager.myTaskNoteList(portId, waybillId, new HttpRequestCallBack<MyTaskNoteListEntity>() {
            @Override
            public void onSuccess(MyTaskNoteListEntity entity) {
                // A response is dropped once mContext or the bound srlDoTask is null, as after the
                // view has been unbound.
                if (mContext == null || srlDoTask == null) return;

                srlDoTask.finishRefresh();
                emptyView.onNoData();
                portTaskEntity = findPort(entity == null ? null : entity.getPortTaskEntityList());
                List<MyTaskNoteListEntity.PortTaskEntity.NodeInfosEntity> nodes = null;
                if (portTaskEntity != null) {
                    nodes = portTaskEntity.getNodeInfos();
                }
                // A missing port or node list becomes an empty list, so the old nodes are cleared
                // from the adapter instead of staying on screen.
                if (nodes == null) {
                    nodes = new ArrayList<>();
                }
                adapter.setData(nodes);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (mContext == null || srlDoTask == null) return;

                srlDoTask.finishRefresh();
                // The old nodes and portTaskEntity stay as they were; the error only shows while
                // the list is empty.
                emptyView.setErrorCode(errorCode, errorMsg);
            }
        });
    }

    /**
     * The port of this page: the entry with this page's port id, else the one with its port
     * number.
     */
    private MyTaskNoteListEntity.PortTaskEntity findPort(List<MyTaskNoteListEntity.PortTaskEntity> ports) {
        if (ports == null) return null;
        if (!TextUtils.isEmpty(portId)) {
            for (MyTaskNoteListEntity.PortTaskEntity port : ports) {
                // Compares as text, so a port whose getPortId() gives 12 matches a portId of "12".
                if (portId.equals(String.valueOf(port.getPortId()))) {
                    return port;
                }
            }
        }
        // Fallback when portId is empty or matches no port: the first entry with an equal port
        // number is taken, so portNum 2 picks the first entry whose getPortNum() is 2; if neither
        // search finds one, the result is null.
        for (MyTaskNoteListEntity.PortTaskEntity port : ports) {
            if (port.getPortNum() == portNum) {
                return port;
            }
        }
        return null;
    }

    /**
     * Loads the node's progress items, then (for a finished node) its last log, then opens the
     * progress page.
     */
    private void openNode(final MyTaskNoteListEntity.PortTaskEntity.NodeInfosEntity node) {
        // Copied into a final local, so a refresh that replaces portTaskEntity while these
        // requests run cannot mix the port of one load into the other.
        final MyTaskNoteListEntity.PortTaskEntity port = portTaskEntity;
        // The dialog opened here is closed on every path below: both success branches and both
        // errors.
        showProgress();
        RequestManager.noteProgressDetailsAction(node.getNodeId(), new HttpRequestCallBack<NoteProgressDetailsEntity>() {
            @Override
            public void onSuccess(final NoteProgressDetailsEntity details) {
                if (mContext == null) return;
                // Status 0 skips the log request and opens the page with no log; any other status
                // asks for the last log first.
                if (node.getNodeStatus() == 0) {
                    dismissProgress();
                    openProgressPage(port, node, details, null);
                    return;
                }
                RequestManager.nodeLogInfo(String.valueOf(port.getPortId()), node.getNodeId(), port.getLineId(),
                        new HttpRequestCallBack<NodeLogInfoEntity>() {
                            @Override
                            public void onSuccess(NodeLogInfoEntity nodeLogInfo) {
                                if (mContext == null) return;
                                dismissProgress();
                                openProgressPage(port, node, details, nodeLogInfo);
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                if (mContext == null) return;
                                // Without the last log the node is still editable, only not
                                // prefilled.
                                dismissProgress();
                                openProgressPage(port, node, details, null);
                            }
                        });
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (mContext == null) return;
                dismissProgress();
                // Without the progress items no page is opened; only the server's message is
                // shown.
                ToastUtils.showToast(mContext, errorMsg);
            }
        });
    }

    private void openProgressPage(MyTaskNoteListEntity.PortTaskEntity port,
                                  MyTaskNoteListEntity.PortTaskEntity.NodeInfosEntity node,
                                  NoteProgressDetailsEntity details, NodeLogInfoEntity nodeLogInfo) {
        // The node name fills two of the page's parameters, and the port id is passed as text.
        PageManager.openAddTaskProgressActivity(mContext, details, node.getNodeName(), node.getNodeName(),
                node.getNodeId(), port.getLineId(), port.getWaybillId(), node.getWaybillLineTaskId(),
                String.valueOf(port.getPortId()), nodeLogInfo);
    }

    private void showProgress() {
        // The dialog belongs to BaseActivity; under any other host no dialog is shown or
        // dismissed.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgressDialog();
        }
    }

    private void dismissProgress() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissProgressDialog();
        }
    }
}
