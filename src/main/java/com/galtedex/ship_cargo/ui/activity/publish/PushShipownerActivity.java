/*
 * Shows a paged, searchable list of ship owners fetched from the server and lets the user pick up
 * to five of them. The picks are either returned to the caller or used to push a material to those
 * owners. initData reads the intent extras: preselected owners, panel status, material id and
 * price. A panel status of 20 labels the button "推送" (push); any other value labels it "确认"
 * (confirm), and onViewClicked chooses its action from that label. Pull-to-refresh, load more,
 * reload from the empty view and every text edit all lead to requestShipOwnerList, which shares
 * the pageNum and keyword fields. The picks exist twice, as chips in the header view and as
 * checked flags on the adapter rows, and the listeners in initView keep the two in step.
 */
package com.galtedex.ship_cargo.ui.activity.publish;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.selectheader.MultiSelectListHeaderItem;
import com.galtedex.commonlib.widget.selectheader.MultiSelectListHeaderView;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.entity.publish.PushShipownerRspEntity;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.activity.publish.adapter.PushShipownerAdapter;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PushShipownerActivity extends BaseActivity {

    /**
     * SHIP_OWNER_LIST_KEY brings the preselected owners in. RESPONSE_SHIP_OWNER carries the chosen
     * owners back in the result intent.
     */
    public static final String SHIP_OWNER_LIST_KEY = "ship_owner_list_key";
    public static final String RESPONSE_SHIP_OWNER = "response_ship_owner";
    /**物料id*/
    public static final String MATERIAL_ID = "materialId";
    /**货物价格*/
    public static final String PRICE = "price";
    /**面板的状态*/
    public static final String SHIP_OWNER_PANEL_DETAILS_STATUS = "panelStatus";
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.push_shipowner_listview)
    ShipListView pushShipownerListview;
    @BindView(R.id.srl_push_shipowner)
    ShipRefreshLayout srlPushShipowner;
    @BindView(R.id.select_header_view)
    MultiSelectListHeaderView<PushShipownerRspEntity.PushShipOwnerEntity> selectListHeaderView;
    @BindView(R.id.push_shipowner_editview)
    EditText pushShipownerEditview;
    @BindView(R.id.push_shipowner_btn)
    Button pushShipownerBtn;
    private PushShipownerAdapter adapter;
    /**
     * The page to request next. refresh resets it to 1, and it advances only after a non-empty
     * page arrives, so an empty or failed page is requested again on the next load more.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private String keyword;
    private ShipEmptyView emptyView;
    /**
     * Holds only the most recent page from the server, not everything shown in the list.
     */
    private List<PushShipownerRspEntity.PushShipOwnerEntity> ownerList;
    /**
     * 20 selects push mode; any other value, including the default 0, selects confirm mode.
     */
    private int panelStatus;
    private ArrayList<PushShipownerRspEntity.PushShipOwnerEntity> entityArrayList;
    private long materialId;
    private String price;

    @Override
    protected void initView() {
        setTitle();

        // ownerList is assigned only in the list response callback, so the adapter is given
        // whatever it holds at this point.
        adapter = new PushShipownerAdapter(this, ownerList);
        pushShipownerListview.setAdapter(adapter);
        pushShipownerListview.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        emptyView = new ShipEmptyView(mContext);
        pushShipownerListview.setEmptyView(emptyView);

        // Load more runs only when the user pulls past the bottom, not automatically on reaching
        // the end.
        srlPushShipowner.setEnableLoadmore(true);
        srlPushShipowner.setEnableAutoLoadmore(false);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                // autoRefresh goes through onRefresh and then refresh, so a reload restarts from
                // page 1 with the current keyword.
                srlPushShipowner.autoRefresh();
            }
        });
        srlPushShipowner.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        selectListHeaderView.setOnItemClickListener(new MultiSelectListHeaderView.OnHeaderItemClickListener() {
            @Override
            public void onItemClick(View v, int pos, MultiSelectListHeaderItem item) {
                // Removing a chip also unchecks the matching row by item id, so the header and the
                // list stay in agreement.
                selectListHeaderView.removeItem(pos);
                adapter.setUnselectItem(item.getItemId());
            }
        });
        adapter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // The cast assumes every adapter item is a PushShipOwnerEntity. The same item is
                // later cast to MultiSelectListHeaderItem.
                PushShipownerRspEntity.PushShipOwnerEntity pushShipOwner = (PushShipownerRspEntity.PushShipOwnerEntity) adapter.getItem
                        (pos);
                if (!pushShipOwner.isChecked()) {
                    // Example: with five chips already shown, checking a sixth row opens the limit
                    // dialog and leaves that row unchecked. Unchecking a row is always allowed.
                    if (selectListHeaderView.getItemCount() >= 5) {
                        showNumLimitDialog();
                    } else {
                        pushShipOwner.setChecked(true);
                        selectListHeaderView.addItem((MultiSelectListHeaderItem) adapter.getItem(pos));
                    }
                } else {
                    pushShipOwner.setChecked(false);
                    selectListHeaderView.removeItem((MultiSelectListHeaderItem) adapter.getItem(pos));
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void showNumLimitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("超出推送限制");
        builder.setMessage("最多选择5家船东公司");
        builder.setPositiveButton("确定", null);

        AlertDialog dialog = builder.create();
        dialog.show();
        // Applied after show; afterwards the dialog closes only through its button or the back
        // key.
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initData() {
        // Null if the caller supplied no list; the value is passed straight to the header view.
        entityArrayList = (ArrayList<PushShipownerRspEntity.PushShipOwnerEntity>) getIntent().getSerializableExtra(SHIP_OWNER_LIST_KEY);
        panelStatus = getIntent().getIntExtra(SHIP_OWNER_PANEL_DETAILS_STATUS, 0);
        materialId = getIntent().getLongExtra(MATERIAL_ID, 0);
        price = getIntent().getStringExtra(PRICE);

        // The label set here is what onViewClicked compares against, so the two string literals
        // must stay identical.
        if (panelStatus == 20) {
            pushShipownerBtn.setText("推送");
        } else {
            pushShipownerBtn.setText("确认");
        }

        selectListHeaderView.setData(entityArrayList);
        // Starts the first page load through the refresh listener.
        srlPushShipowner.autoRefresh();

        // The watcher is attached after the initial refresh. From then on, every character typed
        // or deleted starts a new page-1 request.
        setEdit();
    }

    private void setEdit() {
        pushShipownerEditview.addTextChangedListener(new TextWatcher() {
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
    protected int getLayoutId() {
        return R.layout.activity_push_shipowner;
    }

    private void setTitle() {
        mytitlebar.setTitle("推送船东");
        mytitlebar.setFinishActivity(this);
    }

    @OnClick(R.id.push_shipowner_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.push_shipowner_btn:
                // 确认：把选中的船东返回给上一页；推送：直接推送给选中的船东
                if (pushShipownerBtn.getText().toString().equals("确认")) {
                    submitSelect();
                } else if (pushShipownerBtn.getText().toString().equals("推送")) {
                    pushShipownerList();
                }
                break;
        }
    }

    //推送船东列表
    private void pushShipownerList() {
        // The selected ids come from the adapter. With none selected, a toast is shown and no
        // request is sent.
        if (adapter.getIdList().size() < 1) {
            ToastUtils.showToast(mContext, "请选择推送船东");
        } else {
            RequestManager.materialPush(adapter.getIdList(), null, materialId, price, new HttpRequestCallBack() {
                @Override
                public void onSuccess(BaseEntity baseEntity) {
                    dismissProgressDialog();
                    ToastUtils.showToast(mContext, "推送成功 ");
                    // Push mode sets no result before closing; only confirm mode returns data to
                    // the caller.
                    finish();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    dismissProgressDialog();
                    // On failure the server's message is shown and the screen stays open, so the
                    // user can retry.
                    ToastUtils.showToast(mContext, errorMsg);
                }
            });
        }
    }

    private void submitSelect() {
        Intent intent = new Intent();
        // Handed back as an ArrayList, the type the publish page reads it as (the header keeps a
        // LinkedList).
        intent.putExtra(RESPONSE_SHIP_OWNER, new ArrayList<>(selectListHeaderView.getData()));
        // RESULT_OK together with the chosen owners is how the caller receives the selection.
        setResult(RESULT_OK, intent);
        finish();
    }

    private void refresh() {
        // Resetting to page 1 makes the response replace the list rather than append to it.
        pageNum = 1;
        requestShipOwnerList();
    }

    private void loadMore() {
        // Requests whatever pageNum is current. That is the page after the last non-empty one
        // received.
        requestShipOwnerList();
    }

    private void requestShipOwnerList() {
        emptyView.onLoading();

        // The keyword is read from the edit box when the request is sent, so both refresh and load
        // more use the current search text.
        keyword = pushShipownerEditview.getText().toString();
        // Captures the page this request is for, so the callback decides between replacing and
        // appending by that page even if pageNum changes before the response arrives.
        final int requestPage = pageNum;
        RequestManager.requestPushShipOwnerList(pageNum, pageSize, keyword, new HttpRequestCallBack<PushShipownerRspEntity>() {
            @Override
            public void onSuccess(PushShipownerRspEntity baseEntity) {
                // Switched to its no-data state on every success. The list shows it only while the
                // adapter has no items.
                emptyView.onNoData();
                srlPushShipowner.finishRefresh();

                // A null response body leaves the list and pageNum unchanged.
                if (baseEntity != null) {
                    ownerList = baseEntity.getPushShipOwnerList();
                    if (ownerList != null && !ownerList.isEmpty()) {
                        // Example: page 1 returns 20 owners, setData runs and pageNum becomes 2.
                        // Page 2 returns 20 more, addData runs and pageNum becomes 3.
                        if (requestPage == 1) {
                            adapter.setData(ownerList);
                        } else {
                            adapter.addData(ownerList);
                        }
                        pageNum = requestPage + 1;
                        // Gives the adapter the header's current picks after each load, so newly
                        // loaded rows can reflect the existing selection.
                        adapter.setSelectData(selectListHeaderView.getData());

                    } else {
                        // An empty first page still calls setData, so old results are cleared when
                        // a new keyword matches nothing. An empty later page leaves pageNum where
                        // it was and only shows a toast.
                        if (requestPage == 1) {
                            adapter.setData(ownerList);
                        } else {
                            ToastUtils.showToast(mContext, "没有更多数据");
                        }
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Hands the error to the empty view, which is what the user sees while the list is
                // empty.
                emptyView.setErrorCode(errorCode, errorMsg);
                srlPushShipowner.finishRefresh();
            }
        });
    }
}
