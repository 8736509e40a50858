/*
 * Shows a paged, filterable list of ships. The user picks ships from it and either pushes a
 * material offer to them or hands the picks back to the calling page. initView wires the list
 * adapter, the selected-ships header and the filter drawer. initData reads the intent extras,
 * seeds the header with preselected ships and calls resetFilter, which rebuilds the filter grids
 * and starts the first refresh. Filter fields, search text and page number feed
 * requestPushShipList, where a sequence counter drops responses from requests that have been
 * superseded. The bottom button's label, chosen from the panel status, decides whether a tap
 * pushes or returns the selection.
 */
package com.galtedex.ship_cargo.ui.activity.publish;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galtedex.commonlib.util.DataCacheUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.selectheader.MultiSelectListHeaderItem;
import com.galtedex.commonlib.widget.selectheader.MultiSelectListHeaderView;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.entity.common.DictListRspEntity;
import com.galtedex.ship_cargo.entity.panel.GoodsCategoryListRspEntity;
import com.galtedex.ship_cargo.entity.panel.PortEntity;
import com.galtedex.ship_cargo.entity.panel.PortListRspEntity;
import com.galtedex.ship_cargo.entity.publish.PushShipRspEntity;
import com.galtedex.ship_cargo.manager.DictManager;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.activity.publish.adapter.PushShipAdapter;
import com.galtedex.ship_cargo.ui.fragment.smartchart.adapter.FilterGridViewAdapter;
import com.galtedex.ship_cargo.ui.widget.MultistageDialog;
import com.galtedex.ship_cargo.ui.widget.NoScrollGridView;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;
import com.galtedex.ship_cargo.ui.widget.TitleBar;
import com.galtedex.ship_cargo.util.ShipUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PushShipActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.pushship_btn)
    Button pushshipBtn;
    @BindView(R.id.srl_push_ship)
    ShipRefreshLayout srlPushShip;
    @BindView(R.id.push_ship_listview)
    ShipListView pushShipListview;
    @BindView(R.id.multi_select)
    MultiSelectListHeaderView<PushShipRspEntity.PushShipEntity> selectListHeaderView;
    @BindView(R.id.push_ship_screen)
    TextView pushShipScreen;
    @BindView(R.id.gv_push_ship_filter_trade_history)
    NoScrollGridView gvPushShipFilterTradeHistory;
    @BindView(R.id.gv_push_ship_filter_intention)
    NoScrollGridView gvPushShipFilterIntention;
    @BindView(R.id.gv_push_ship_filter_ship_zone)
    NoScrollGridView gvPushShipFilterShipZone;
    @BindView(R.id.gv_push_ship_filter_ship_type)
    NoScrollGridView gvPushShipFilterShipType;
    @BindView(R.id.push_ship_clear)
    Button pushShipClear;
    @BindView(R.id.push_ship_ok)
    Button pushShipOk;
    @BindView(R.id.push_ship_editview)
    EditText pushShipEditview;
    @BindView(R.id.gv_push_ship_filter_cooperation_status)
    NoScrollGridView gvPushShipFilterCooperationStatus;
    @BindView(R.id.drawer)
    DrawerLayout drawer;
    @BindView(R.id.tv_push_ship_select_cargo_name)
    TextView tvPushShipSelectcargoName;
    /**
     * Registered as the list's empty view, so its loading, no-data and error states appear only
     * while the adapter has no rows; its reload action calls autoRefresh.
     */
    private ShipEmptyView emptyView;
    /**
     * Matches the "-1" value given to the "all" cooperation entry in resetFilter, so the default
     * filter and the default grid choice agree.
     */
    private int RELATION_TYPE_ALL = -1;
    /**
     * Passed unchanged to the goods category page when it is opened.
     */
    private int size = 3;
    private int goodsId;
    /**
     * Default 1 matches the value of the "all" intention entry that resetFilter checks.
     */
    private int intentionLoad = 1;
    /**
     * Default -1 matches the value of the "all" trade-status entry.
     */
    private int tagFlowTradeStatus = -1;
    private FilterGridViewAdapter filterTradeStatusAdapter;
    private FilterGridViewAdapter filterIntentionLoadAdapter;
    private FilterGridViewAdapter filterShipZoneAdapter;
    private FilterGridViewAdapter filterShipTypeAdapter;
    private List<DictListRspEntity.DictEntity> shipClassList;
    private List<DictListRspEntity.DictEntity> intentionLoadList;
    private List<DictListRspEntity.DictEntity> shipJobAreasList;
    private List<DictListRspEntity.DictEntity> tradeStatusList;
    private List<DictListRspEntity.DictEntity> cooperStatusList;
    /**
     * Next page to request: refresh sets it to 1, and it advances only after a non-empty page
     * arrives.
     */
    private int pageNum = 1;
    /**
     * Increments once per request; each callback compares its own captured number with it to tell
     * whether a newer request has started since.
     */
    private int requestSeq;
    private int pageSize = 20;
    private int relationType = RELATION_TYPE_ALL;
    private String keyword;
    /**
     * Holds at most one element, the comma-joined category ids, which is sent as the goods filter.
     */
    private List<String> goodsList;
    private PushShipAdapter adapter;
    private FilterGridViewAdapter filterCooperStatusAdapter;
    private GoodsCategoryListRspEntity.GoodsCategoryEntity goodsCategoryEntity;
    /**
     * Intent key under which the caller passes already selected ships; the value is read as a
     * serializable list of ship entities.
     */
    public static final String SHIP_LIST_KEY = "shipIdList";
    public static final String SHIP_PANEL_DETAILS_STATUS = "panelStatus";
    /**
     * Result key under which submitSelect returns the selected ships to the caller.
     */
    public static final String RESPONSE_SHIP = "response_ship";
    public static final String MATERIAL_ID = "materialId";
    public static final String PRICE = "price";
    private List<PushShipRspEntity.PushShipEntity> defaultShipBeanList;
    /**
     * Last selection returned by the goods category page; null after resetFilter, and passed back
     * to that page so it can show the current picks.
     */
    private List<GoodsCategoryListRspEntity.GoodsCategoryEntity> goodsCategoryEntityList;
    /**
     * Read from the intent; only 20 selects push mode, and any other value, including the
     * missing-extra default 0, selects confirm mode.
     */
    private int panelStatus;
    private long materialId;
    private String price;
    /**
     * Request code that onActivityResult matches to recognise results from the goods category
     * page.
     */
    private final int REQUEST_CODE_SELECT_GOODS_CATEGORY = 7;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_push_ship;
    }

    @Override
    protected void initView() {
        setTitle();
        adapter = new PushShipAdapter(PushShipActivity.this, null);
        pushShipListview.setAdapter(adapter);
        pushShipListview.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        emptyView = new ShipEmptyView(mContext);
        pushShipListview.setEmptyView(emptyView);
        // Tapping a row toggles it: a checked row is unchecked and removed from the header, and an
        // unchecked row is checked and added unless the header is full.
        adapter.setOnItemSelectListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                PushShipRspEntity.PushShipEntity entity = (PushShipRspEntity.PushShipEntity) adapter.getItem(position);
                if (!entity.isChecked()) {
                    // Caps the selection: with 20 ships already in the header, a 21st tap only
                    // shows the limit dialog and leaves the row unchecked.
                    if (selectListHeaderView.getItemCount() >= 20) {
                        showNumLimitDialog();
                    } else {
                        entity.setChecked(true);
                        selectListHeaderView.addItem(entity);
                    }
                } else {
                    entity.setChecked(false);
                    selectListHeaderView.removeItem(entity);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Removing a ship from the header by tapping it must also clear its check in the list
        // adapter, matched by item id, so both views stay in step.
        selectListHeaderView.setOnItemClickListener(new MultiSelectListHeaderView.OnHeaderItemClickListener() {
            @Override
            public void onItemClick(View view, int i, MultiSelectListHeaderItem multiSelectListHeaderItem) {
                selectListHeaderView.removeItem(i);
                adapter.setUnselectItem(multiSelectListHeaderItem.getItemId());
            }
        });
        // Both closing and any state change hide the soft keyboard, so the search box keyboard
        // never stays up over a sliding drawer.
        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                ShipUtils.closeKeybox(mContext);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                ShipUtils.closeKeybox(mContext);
            }
        });
    }

    /**
     * Tells the user the 20-ship limit was reached; it cannot be dismissed by an outside touch,
     * only by its single confirm button.
     */
    private void showNumLimitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("超出推送限制");
        builder.setMessage("最多选择20条船舶");
        builder.setPositiveButton(R.string.bottom_dialog_confirm, null);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initData() {
        initPortList();
        // Load-more stays enabled but only runs on a user pull, never automatically at the list
        // end.
        srlPushShip.setEnableLoadmore(true);
        srlPushShip.setEnableAutoLoadmore(false);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                srlPushShip.autoRefresh();
            }
        });
        srlPushShip.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        // Extras absent from the intent fall back to null, 0, 0L and null; a null preselection is
        // handed to the header as is.
        defaultShipBeanList = (List<PushShipRspEntity.PushShipEntity>) getIntent().getSerializableExtra(SHIP_LIST_KEY);
        panelStatus = getIntent().getIntExtra(SHIP_PANEL_DETAILS_STATUS, 0);
        materialId = getIntent().getLongExtra(MATERIAL_ID, 0L);
        price = getIntent().getStringExtra(PRICE);
        if (panelStatus == 20) {
            pushshipBtn.setText("推送");
        } else {
            pushshipBtn.setText("确认");
        }
        // The header is seeded before resetFilter triggers the first refresh, so when the first
        // page arrives setSelectData can mark the preselected ships as checked.
        selectListHeaderView.setData(defaultShipBeanList);
        resetFilter();
        setEdit();
    }

    /**
     * Each edit of the search box triggers a full refresh from page 1; rapid typing issues several
     * requests, and only the last one's response is applied.
     */
    private void setEdit() {
        pushShipEditview.addTextChangedListener(new TextWatcher() {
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

    /**
     * Restores every filter to its default and rebuilds all five grid adapters from fresh lists,
     * then reloads dictionary entries and refreshes the list; it serves both as the initial setup
     * and as the clear button.
     */
    private void resetFilter() {
        intentionLoad = 1;
        tagFlowTradeStatus = -1;
        relationType = RELATION_TYPE_ALL;
        goodsCategoryEntityList = null;
        goodsList = new ArrayList<>();
        tvPushShipSelectcargoName.setText("请选择上载货品(可选择)");
        shipClassList = new ArrayList<>();
        intentionLoadList = new ArrayList<>();
        shipJobAreasList = new ArrayList<>();
        cooperStatusList = new ArrayList<>();
        tradeStatusList = new ArrayList<>();
        // The intention grid starts with only a checked "all" entry whose value is 1; the
        // dictionary entries are appended later by initTotalButton.
        DictListRspEntity.DictEntity entityIntentionAll = new DictListRspEntity.DictEntity("全部", "1");
        entityIntentionAll.setChecked(true);
        intentionLoadList.add(entityIntentionAll);

        DictListRspEntity.DictEntity entityCpAll = new DictListRspEntity.DictEntity("全部", "-1");
        DictListRspEntity.DictEntity entityIntention = new DictListRspEntity.DictEntity("合作船舶", "1");
        DictListRspEntity.DictEntity entityIntentionNot = new DictListRspEntity.DictEntity("非合作船舶", "0");
        entityCpAll.setChecked(true);
        cooperStatusList.add(entityCpAll);
        cooperStatusList.add(entityIntention);
        cooperStatusList.add(entityIntentionNot);

        DictListRspEntity.DictEntity entityTradeStatusAll = new DictListRspEntity.DictEntity("全部", "-1");
        DictListRspEntity.DictEntity entityTradeStatusOnce = new DictListRspEntity.DictEntity("曾报价", "1");
        DictListRspEntity.DictEntity entityTradeStatusNot = new DictListRspEntity.DictEntity("未报价", "0");
        DictListRspEntity.DictEntity entityTradeStatusOk = new DictListRspEntity.DictEntity("曾确认配载", "2");
        entityTradeStatusAll.setChecked(true);
        tradeStatusList.add(entityTradeStatusAll);
        tradeStatusList.add(entityTradeStatusOnce);
        tradeStatusList.add(entityTradeStatusNot);
        tradeStatusList.add(entityTradeStatusOk);

        // The three grids built with false are read as single values on OK, and the two built with
        // true are read as value lists when a request is made.
        filterIntentionLoadAdapter = new FilterGridViewAdapter(mContext, intentionLoadList, false);
        gvPushShipFilterIntention.setAdapter(filterIntentionLoadAdapter);
        filterIntentionLoadAdapter.setOnItemSelectListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        filterCooperStatusAdapter = new FilterGridViewAdapter(mContext, cooperStatusList, false);
        gvPushShipFilterCooperationStatus.setAdapter(filterCooperStatusAdapter);
        filterCooperStatusAdapter.setOnItemSelectListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        filterTradeStatusAdapter = new FilterGridViewAdapter(mContext, tradeStatusList, false);
        gvPushShipFilterTradeHistory.setAdapter(filterTradeStatusAdapter);
        filterTradeStatusAdapter.setOnItemSelectListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        filterShipTypeAdapter = new FilterGridViewAdapter(mContext, shipClassList, true);
        gvPushShipFilterShipType.setAdapter(filterShipTypeAdapter);
        filterShipTypeAdapter.setOnItemSelectListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        filterShipZoneAdapter = new FilterGridViewAdapter(mContext, shipJobAreasList, true);
        gvPushShipFilterShipZone.setAdapter(filterShipZoneAdapter);
        filterShipZoneAdapter.setOnItemSelectListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Dictionary loading runs after the adapters exist, because the callbacks write straight
        // into them.
        initTotalButton();
        refresh();
    }

    /**
     * Sends three independent dictionary requests whose callbacks fill the intention, ship-type
     * and ship-zone grids; they may complete in any order.
     */
    private void initTotalButton() {
        DictManager.getInstance().getDictList(mContext, DictManager.DictCode.Total, new HttpRequestCallBack<DictListRspEntity>() {
            @Override
            public void onSuccess(DictListRspEntity dictListRspEntity) {
                // Appends to the list that resetFilter has just recreated, so the local "all"
                // entry stays first and repeated resets do not pile up duplicates.
                intentionLoadList.addAll(dictListRspEntity.getDictEntityList());
                filterIntentionLoadAdapter.setData(intentionLoadList);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Only this failure path also dismisses the progress dialog; the other two
                // dictionary failures just show the message.
                dismissProgressDialog();
                ToastUtils.showToast(mContext, errorMsg);
            }
        });
        // 获取船舶类型、船舶区域列表
        DictManager.getInstance().getDictList(mContext, DictManager.DictCode.ShipClass, new HttpRequestCallBack<DictListRspEntity>() {
            @Override
            public void onSuccess(DictListRspEntity dictListRspEntity) {
                filterShipTypeAdapter.setData(dictListRspEntity.getDictEntityList());
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtils.showToast(mContext, errorMsg);
            }
        });

        DictManager.getInstance().getDictList(mContext, DictManager.DictCode.ShipJobArea, new HttpRequestCallBack<DictListRspEntity>() {
            @Override
            public void onSuccess(DictListRspEntity dictListRspEntity) {
                filterShipZoneAdapter.setData(dictListRspEntity.getDictEntityList());
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtils.showToast(mContext, errorMsg);
            }
        });
    }

    private void setTitle() {
        mytitlebar.setTitle("推送船舶");
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setBackVisibility(true);
    }

    /**
     * One handler for the drawer's clear and OK buttons, the filter toggle, the bottom action
     * button and the cargo label.
     */
    @OnClick({R.id.push_ship_clear, R.id.push_ship_ok, R.id.push_ship_screen, R.id.pushship_btn, R.id.tv_push_ship_select_cargo_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.push_ship_clear:
                resetFilter();
                break;
            // Filters take effect only here: the drawer's current grid choices are copied into the
            // request fields and a refresh is started, so changing a grid without pressing OK has
            // no effect.
            case R.id.push_ship_ok:
                drawer.closeDrawers();
                // Each single-choice grid value is parsed to an int, with -1 passed as the second
                // argument, the same value the "all" entries use.
                intentionLoad = ShipUtils.string2Integer(filterIntentionLoadAdapter.getSingleItemValue(), -1);
                tagFlowTradeStatus = ShipUtils.string2Integer(filterTradeStatusAdapter.getSingleItemValue(), -1);
                relationType = ShipUtils.string2Integer(filterCooperStatusAdapter.getSingleItemValue(), -1);
                goodsList.clear();
                // The goods filter is rebuilt on each OK and gets one comma-joined id string only
                // when categories were chosen; for example, categories with ids 12 and 34 give
                // ["12,34"].
                if (!TextUtils.isEmpty(tvPushShipSelectcargoName.getText().toString())
                    && !TextUtils.isEmpty(processGoodsIdList(goodsCategoryEntityList))) {
                    goodsList.add(processGoodsIdList(goodsCategoryEntityList));
                }
                srlPushShip.autoRefresh();
                break;
            case R.id.push_ship_screen:
                if (drawer.isDrawerOpen(Gravity.END)) {
                    drawer.closeDrawer(Gravity.END);
                } else {
                    drawer.openDrawer(Gravity.END);
                }
                break;
            case R.id.pushship_btn:
                // The action is chosen by the label initData set: the confirm label returns the
                // selection to the caller and the push label sends it to the server.
                if (pushshipBtn.getText().toString().equals("确认")) {
                    submitSelect();
                } else if (pushshipBtn.getText().toString().equals("推送")) {
                    pushShip();
                }
                break;
            case R.id.tv_push_ship_select_cargo_name:
                // Opens the category page for a result; the answer arrives in onActivityResult
                // under REQUEST_CODE_SELECT_GOODS_CATEGORY.
                PageManager.openMultiSelectGoodsCategoryPage(mContext, size, goodsCategoryEntityList, REQUEST_CODE_SELECT_GOODS_CATEGORY);
                break;
            default:
                break;
        }
    }

     /**
      * Walks the positions the dialog returns down the category tree; for example [2, 0] picks the
      * third top-level category and then its first child. The leaf's id then becomes the only
      * goods filter entry.
      */
     private void showSelectGoodsCategoryDialog() {
        if (goodsCategoryEntityList == null) {
            // With no selection yet, the category tree is taken from the local list cache.
            goodsCategoryEntityList = DataCacheUtils.loadListCache(mContext, GoodsCategoryListRspEntity.GoodsCategoryEntity.class);
        }
        MultistageDialog dialog = new MultistageDialog<GoodsCategoryListRspEntity.GoodsCategoryEntity>();
        dialog.setTitle("选择货品种类");
        dialog.setOnSelectedListener(new MultistageDialog.OnSelectedListener() {
            @Override
            public void onSelected(List<Integer> positionList) {
                    goodsCategoryEntity = goodsCategoryEntityList.get(positionList.get(0));
                for (int i = 1; i < positionList.size(); i++) {
                    goodsCategoryEntity = goodsCategoryEntity.getChildrens().get(positionList.get(i));
                }
                tvPushShipSelectcargoName.setText(goodsCategoryEntity.getCategoryName());
                goodsId = goodsCategoryEntity.getId();
                goodsList.clear();
                goodsList.add(String.valueOf(goodsId));
            }
        });
        dialog.setData(goodsCategoryEntityList).show(getSupportFragmentManager(), "");
    }

    /*推送*/
    private void pushShip() {
        // Pushing needs at least one selected ship id; otherwise only a toast is shown and no
        // request is made.
        if (adapter.getIdList().size() < 1) {
            ToastUtils.showToast(mContext, "请选择推送船舶");
            return;
        }
        // Sends the selected ids together with the material id and price from the intent; the page
        // closes only on success, and a failure just dismisses the progress dialog.
        RequestManager.materialPush(null, adapter.getIdList(), materialId, price, new HttpRequestCallBack() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                dismissProgressDialog();
                ToastUtils.showToast(mContext, "推送成功 ");
                finish();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Returns the header's ships, including any preselected ones still kept, with RESULT_OK and
     * closes the page.
     */
    private void submitSelect() {
        Intent intent = new Intent();
        // Handed back as an ArrayList, the type the publish page reads it as (the header keeps a
        // LinkedList).
        intent.putExtra(RESPONSE_SHIP, new ArrayList<>(selectListHeaderView.getData()));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    /**
     * Restarts paging: the next response replaces the list instead of being appended.
     */
    private void refresh() {
        pageNum = 1;
        requestPushShipList();
    }

    /**
     * Requests the current pageNum, which already points past the last page loaded.
     */
    private void loadMore() {
        requestPushShipList();
    }

    /**
     * Builds one list request from every filter field, the trimmed search text and pageNum. Fixed
     * -1, "" and "" fill three further request parameters.
     */
    private void requestPushShipList() {
        emptyView.onLoading();
        keyword = pushShipEditview.getText().toString().trim();
        // Captured per request, so a slow earlier response cannot overwrite the results of a later
        // filter change or keystroke.
        final int requestId = ++requestSeq;
        RequestManager.requestPushShipList(pageNum, pageSize, relationType, -1, intentionLoad,
            filterShipTypeAdapter.getItemValueList(), filterShipZoneAdapter.getItemValueList(),
            keyword, goodsList, tagFlowTradeStatus, "", "", new HttpRequestCallBack<PushShipRspEntity>() {
                @Override
                public void onSuccess(PushShipRspEntity baseEntity) {
                    // Stale response: a newer request has already started, so this one is ignored.
                    if (requestId != requestSeq) {
                        return;
                    }
                    // Switching the empty view to its no-data state is harmless when rows arrive,
                    // since it is only visible while the adapter is empty.
                    emptyView.onNoData();
                    srlPushShip.finishRefresh();
                    if (baseEntity != null) {
                        List<PushShipRspEntity.PushShipEntity> shipBeanList = baseEntity.getPushShipList();
                        // An empty first page clears the list, while an empty later page keeps the
                        // rows and shows a no-more-data toast; pageNum stays unchanged in both
                        // cases.
                        if (shipBeanList == null || shipBeanList.isEmpty()) {
                            if (pageNum == 1) {
                                adapter.setData(shipBeanList);
                            } else {
                                ToastUtils.showToast(mContext, "没有更多数据");
                            }
                            return;
                        }
                        if (pageNum == 1) {
                            adapter.setData(shipBeanList);
                        } else {
                            adapter.addData(shipBeanList);
                        }
                        // Advances only after rows arrive; for example, a refresh loads page 1,
                        // pageNum becomes 2 and the next load-more asks for page 2.
                        pageNum++;
                        // New rows arrive unchecked, so the header's current selection is applied
                        // again after every page, keeping checked rows in step with the header.
                        adapter.setSelectData(selectListHeaderView.getData());
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    // Errors from superseded requests are dropped as well, so they cannot replace
                    // a newer result with an error state.
                    if (requestId != requestSeq) {
                        return;
                    }
                    srlPushShip.finishRefresh();
                    emptyView.setErrorCode(errorCode, errorMsg);
                }
            });
    }

    /**
     * Fetches the port list and saves a non-empty result to the local list cache; failures and
     * empty results leave the cache untouched.
     */
    private void initPortList() {
        RequestManager.getPortList(new HttpRequestCallBack<PortListRspEntity>() {
            @Override
            public void onSuccess(PortListRspEntity baseEntity) {
                if (baseEntity != null) {
                    List<PortEntity> portEntityList = baseEntity.getPortListEntity();
                    if (portEntityList == null || portEntityList.isEmpty()) {
                        return;
                    }
                    DataCacheUtils.saveListCache(mContext, portEntityList);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }

    /**
     * Only a RESULT_OK from the category page is handled: it stores the returned list and shows
     * its names on the label, while the filter itself waits for the drawer's OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SELECT_GOODS_CATEGORY:
                    // The returned list replaces the previous selection outright, so categories
                    // left out of the new pick are dropped from the filter.
                    goodsCategoryEntityList = (List<GoodsCategoryListRspEntity.GoodsCategoryEntity>) data.getSerializableExtra("result_key");
                    tvPushShipSelectcargoName.setText(processGoodsNameList(goodsCategoryEntityList));
                    break;
                default:
                    break;
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Joins category names with commas for the label, for example two names become "A,B"; a null
     * or empty list gives "".
     */
    private String processGoodsNameList(List<GoodsCategoryListRspEntity.GoodsCategoryEntity> goodsCategoryEntityList) {
        String s = "";
        if (goodsCategoryEntityList != null && !goodsCategoryEntityList.isEmpty()) {
            StringBuffer result = new StringBuffer();
            for (GoodsCategoryListRspEntity.GoodsCategoryEntity entity : goodsCategoryEntityList) {
                result.append(entity.getCategoryName());
                result.append(",");
            }
            // The loop leaves one trailing comma, which is removed here.
            if (result.toString().endsWith(",")) {
                result = result.delete(result.length() - 1, result.length());
            }
            s = result.toString();
        }
        return s;
    }
    /**
     * Joins category ids with commas, for example ids 12 and 34 give "12,34"; a null list gives
     * "", and an empty list also ends up as "" because nothing is appended.
     */
    private String processGoodsIdList(List<GoodsCategoryListRspEntity.GoodsCategoryEntity> goodsCategoryEntityList) {
        String s = "";
        if (goodsCategoryEntityList == null) {
            return s;
        }
        StringBuffer result = new StringBuffer();
        for (GoodsCategoryListRspEntity.GoodsCategoryEntity entity : goodsCategoryEntityList) {
            result.append(entity.getId());
            result.append(",");
        }
        if (result.toString().endsWith(",")) {
            result = result.delete(result.length() - 1, result.length());
        }
        s = result.toString();
        return s;
    }
}
