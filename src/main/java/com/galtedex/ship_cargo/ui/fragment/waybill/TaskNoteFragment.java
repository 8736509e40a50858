/*
 * Shows the detail entries of one waybill line in a pull-to-refresh list. The three values passed
 * to the constructor travel as fragment arguments, and setBundle reads them back into fields that
 * become the request parameters. Every load goes through the refresh layout: becoming visible,
 * resuming while visible, pulling down or tapping reload on the empty view all call autoRefresh,
 * whose listener runs requestTaskLogList. The request callback ends the refresh animation and then
 * either hands the entries to the adapter or shows the error on the empty view.
 */
package com.galtedex.ship_cargo.ui.fragment.waybill;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.waybill.WaybillLineDetailBean;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.fragment.BaseFragment;
import com.galtedex.ship_cargo.ui.fragment.waybill.adapter.WaybillLineDetailAdapter;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The constructor keeps the three values below as the fragment's arguments; setBundle reads them.
 */
public class TaskNoteFragment extends BaseFragment {
    private static final String KEY_EXCEPT_TYPE = "except_type";
    private static final String KEY_PORT_TYPE = "port_type";
    private static final String KEY_WAYBILL_LINE_ID = "waybill_line_id";

    @BindView(R.id.lv_waybill_line_detail)
    ShipListView lvWaybillLineDetail;
    @BindView(R.id.srl_waybill_details)
    ShipRefreshLayout srlWaybillDetails;

    private ShipEmptyView emptyView;


    /**
     * -1 marks that no except type was given; requestTaskLogList then sends an empty string
     * instead of a number.
     */
    int exceptType = -1;
    int portType;
    long waybillLineId;


    public TaskNoteFragment() {
    }

    /**
     * Keeping the values in a Bundle lets them survive the framework recreating the fragment
     * through the empty constructor, because fragment arguments are restored with it.
     */
    public TaskNoteFragment(int exceptType, int portType, long waybillLineId) {
        Bundle args = new Bundle();
        args.putInt(KEY_EXCEPT_TYPE, exceptType);
        args.putInt(KEY_PORT_TYPE, portType);
        args.putLong(KEY_WAYBILL_LINE_ID, waybillLineId);
        setArguments(args);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_tasknote;
    }

    @Override
    protected void initView(View rootView) {
        waybillLineDetailAdapter = new WaybillLineDetailAdapter(mContext, list);
        lvWaybillLineDetail.setAdapter(waybillLineDetailAdapter);

        emptyView = new ShipEmptyView(mContext);
        lvWaybillLineDetail.setEmptyView(emptyView);
        srlWaybillDetails.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestTaskLogList();
            }
        });
        // Only pull-to-refresh is used, since the request carries no paging values, so load-more
        // is turned off.
        srlWaybillDetails.setEnableLoadmore(false);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                srlWaybillDetails.autoRefresh();
            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    public void setBundle(Bundle bundle) {
        if (bundle != null) {
            // A missing except type falls back to -1, the same as the field's default, so an
            // absent key is sent as an empty string.
            exceptType = bundle.getInt(KEY_EXCEPT_TYPE, -1);
            portType = bundle.getInt(KEY_PORT_TYPE);
            waybillLineId = bundle.getLong(KEY_WAYBILL_LINE_ID);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before the views are bound, while srlWaybillDetails is still null; if
        // the fragment is visible, onResume then starts the refresh.
        if (isVisibleToUser && srlWaybillDetails != null) {
            srlWaybillDetails.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            srlWaybillDetails.autoRefresh();
        }
    }

    private WaybillLineDetailAdapter waybillLineDetailAdapter;
    private List<WaybillLineDetailBean.WaybillLineDetailEntity> list = new ArrayList<>();


    private void requestTaskLogList() {

        emptyView.onLoading();
        // Example: exceptType -1, portType 2 and waybillLineId 15 become the arguments "", "2" and
        // 15.
        RequestManager.getWaybillLineDetail(exceptType == -1 ? "" : String.valueOf(exceptType), String.valueOf(portType), waybillLineId, new HttpRequestCallBack<WaybillLineDetailBean>() {
            @Override
            public void onSuccess(WaybillLineDetailBean data) {
                if (srlWaybillDetails != null) {
                    srlWaybillDetails.finishRefresh();
                }
                // The empty view is switched to its no-data state first; a ListView shows its
                // empty view only while the adapter has no rows.
                emptyView.onNoData();
                List<WaybillLineDetailBean.WaybillLineDetailEntity> entities = data.getWaybillLineDetailEntities();
                // A null list leaves the entries from the previous load on screen.
                if (entities != null) {
                    waybillLineDetailAdapter.setData(entities);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (srlWaybillDetails != null) {
                    srlWaybillDetails.finishRefresh();
                }
                LogUtils.e(errorMessage);
                emptyView.setErrorCode(errorCode, errorMessage);
            }
        });

    }


}
