/*
 * Shows ships on a Baidu map under two tabs: a searchable, filterable find-ship view and a
 * carried-ship view. A tab change, search, drawer close or reset clears the map and sends a
 * request through RequestManager. Each reply list is kept in a field and handed to
 * MapMarkerManager for markers, and one marker click listener uses a marker's "position" extra to
 * pick an entry from that list and fill a shared bottom sheet. Filter state lives in four
 * FilterGridViewAdapter instances and two date strings, which resetFilter rebuilds and DictManager
 * replies fill. initData relies on initView having created mBaiduMap, behavior and the search box
 * watcher, and a measure mode turns map taps into points for MapMarkerManager.measure.
 */
package com.galtedex.ship_cargo.ui.fragment.smartchart;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.TabEntity;
import com.galtedex.ship_cargo.entity.common.DictListRspEntity;
import com.galtedex.ship_cargo.entity.smartchart.MapShipRspEntity;
import com.galtedex.ship_cargo.entity.smartchart.ShipInfoFindShipEntity;
import com.galtedex.ship_cargo.entity.smartchart.ShipInfoLoadShipEntity;
import com.galtedex.ship_cargo.manager.DictManager;
import com.galtedex.ship_cargo.manager.MapMarkerManager;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.manager.UserManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.fragment.BaseFragment;
import com.galtedex.ship_cargo.ui.fragment.smartchart.adapter.FilterGridViewAdapter;
import com.galtedex.ship_cargo.ui.fragment.smartchart.adapter.LoadShipAdapter;
import com.galtedex.ship_cargo.ui.widget.NoScrollGridView;
import com.galtedex.ship_cargo.ui.widget.NoScrollListView;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.util.ShipUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 智能管理-地图找船
 */
public class MapFragment extends BaseFragment implements ShipEmptyView.OnReloadListener {
    private String TAG = "MapFragment";
    @BindView(R.id.stl_map)
    CommonTabLayout stlMap;
    @BindView(R.id.tv_search)
    EditText tvSearch;
    @BindView(R.id.tv_map_filter)
    TextView tvMapFilter;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.iv_map_reset)
    ImageView ivMapReset;
    @BindView(R.id.iv_map_measure)
    ImageView ivMapMeasure;
    @BindView(R.id.iv_map_partner)
    ImageView ivMapPartner;
    @BindView(R.id.iv_map_partner_location)
    ImageView ivMapPartnerLocation;
    @BindView(R.id.iv_map_partner_edit)
    ImageView ivMapPartnerEdit;

    // ------------------------搜索关键字------------------------------
    private String keyword = "";
    /**
     * Date bounds sent with find-ship requests as year-month-day without zero padding; empty until
     * a date is picked, and cleared again by resetFilter or, for the end bound, by picking a new
     * start date.
     */
    private String emptyDateStart = "";
    private String emptyDateEnd = "";

    /**
     * Obtained from mapView in initView; every marker, camera and info-window call in this
     * fragment goes through it.
     */
    private BaiduMap mBaiduMap;
    /**
     * The marker click listener currently attached. Each path that installs a new one removes this
     * first, and a tab switch removes it and sets it to null, so a click is never handled by a
     * listener built for the other tab's list.
     */
    private BaiduMap.OnMarkerClickListener onMarkerClickListener;
    /**
     * Name of the style asset under customConfigdir and also of the copy setMapCustomFile writes
     * into the app files directory.
     */
    private static String PATH = "custom_config_dark.json";

    // ----------------------------BottomSheet------------------------------
    @BindView(R.id.bottom_sheet)
    NestedScrollView bottomSheet;
    /**
     * Created from bottomSheet in initView and shared by both tabs: the find-ship tab expands it
     * with a zero peek height, the carried-ship tab collapses it to a computed peek.
     */
    private BottomSheetBehavior behavior;
    //---------------------------底部找船列表项View----------------------------
    @BindView(R.id.ll_bottom_sheet_find_ship)
    LinearLayout llBottomSheetFindShip;
    /**
     * Partner badge on the find-ship sheet, shown only when the selected ship's publicType is 1.
     */
    @BindView(R.id.map_partner_img)
    ImageView mapPartnerImg;
    @BindView(R.id.map_find_ship_name)
    TextView mapFindShipName;
    @BindView(R.id.map_find_ship_zone)
    TextView mapFindShipZone;
    @BindView(R.id.map_find_ship_type)
    TextView mapFindShipType;
    @BindView(R.id.map_find_ship_company_name)
    TextView mapFindShipCompanyName;
    @BindView(R.id.map_find_ship_intention_amount)
    TextView mapFindShipIntentionAmount;
    @BindView(R.id.map_find_ship_empty_date)
    TextView mapFindShipEmptyDate;
    @BindView(R.id.map_find_ship_empty_port)
    TextView mapFindShipEmptyPort;
    @BindView(R.id.map_find_ship_direction)
    TextView mapFindShipDirection;
    @BindView(R.id.rb_map_find_ship)
    RatingBar rbMapFindShip;
    @BindView(R.id.map_find_ship_detail)
    TextView mapFindShipDetail;
    /**
     * Ship chosen by the latest find-ship marker click; initFindShipBottomSheet and the detail
     * button's click handler both read this field, so the detail page opens for the most recently
     * clicked ship.
     */
    private ShipInfoFindShipEntity shipInfoFindShipEntity;
    //---------------------------底部我的承运船舶列表项View----------------------------
    @BindView(R.id.ll_bottom_sheet_load_ship)
    LinearLayout llBottomSheetLoadShip;
    @BindView(R.id.lv_map_load_ship)
    NoScrollListView lvMapLoadShip;
    /**
     * Rebuilt on every carried-ship marker click with that ship's waybill list.
     */
    private LoadShipAdapter adapter;

    /**
     * 底部为找船(PAGE_SEARCH_SHIP),承运船舶列表(PAGE_LOAD_SHIP)
     */
    private static final int PAGE_SEARCH_SHIP = 0;
    /**
     * Both constants equal the positions of the two tabs added in initView and are compared with
     * stlMap.getCurrentTab().
     */
    private static final int PAGE_LOAD_SHIP = 1;

    /**
     * Latest find-ship reply list, replaced on each successful request; a marker's "position"
     * extra indexes whatever list is stored here when the marker is clicked.
     */
    private List<ShipInfoFindShipEntity> shipInfoFindShipEntities;
    /**
     * Latest carried-ship reply list, replaced on each successful request and indexed the same way
     * by carried-ship marker clicks.
     */
    private List<ShipInfoLoadShipEntity> shipInfoLoadShipEntities;
    @BindView(R.id.ll_search_layout)
    LinearLayout llSearchLayout;
    /**
     * Notice bar for the carried-ship empty and error cases; each case sets its own text and
     * button action, and a tab switch hides it again.
     */
    @BindView(R.id.ll_map_bottom_notice)
    LinearLayout llMapBottomNotice;
    @BindView(R.id.tv_map_bottom_notice)
    TextView tvMapBottomNotice;
    @BindView(R.id.btn_map_bottom_notice)
    TextView btnMapBottomNotice;

    // ------------------------承运船舶底部弹窗------------------------------
    @BindView(R.id.iv_map_load_ship_close)
    ImageView ivMapLoadShipClose;
    // ------------------------侧拉筛选项------------------------------
    @BindView(R.id.drawer_map)
    DrawerLayout drawerMap;
    @BindView(R.id.tv_map_filter_confirm)
    TextView tvMapFilterConfirm;
    @BindView(R.id.gv_map_filter_intention)
    NoScrollGridView gvMapFilterIntention;
    @BindView(R.id.gv_map_filter_public_type)
    NoScrollGridView gvMapFilterPublicType;
    @BindView(R.id.gv_map_filter_ship_type)
    NoScrollGridView gvMapFilterShipType;
    @BindView(R.id.gv_map_filter_ship_zone)
    NoScrollGridView gvMapFilterShipZone;
    @BindView(R.id.tv_map_filter_empty_date_start)
    TextView tvMapFilterEmptyDateStart;
    @BindView(R.id.tv_map_filter_empty_date_end)
    TextView tvMapFilterEmptyDateEnd;
    @BindView(R.id.tv_map_filter_reset)
    TextView tvMapFilterReset;
    /**
     * Rebuilt together with the lists below every time resetFilter runs. When a request is built,
     * intention and public type are read with getSingleItemValue and ship type and zone with
     * getItemValueList.
     */
    private FilterGridViewAdapter filterIntentionLoadAdapter;
    private FilterGridViewAdapter filterPublicTypeAdapter;
    private FilterGridViewAdapter filterShipTypeAdapter;
    private FilterGridViewAdapter filterShipZoneAdapter;
    /**
     * Dictionary replies are added only to intentionLoadList and publicTypeList; the ship class
     * and job area replies go straight to their adapters, so nothing is added to shipClassList or
     * shipJobAreasList.
     */
    private List<DictListRspEntity.DictEntity> shipClassList;
    private List<DictListRspEntity.DictEntity> intentionLoadList;
    private List<DictListRspEntity.DictEntity> shipJobAreasList;
    private List<DictListRspEntity.DictEntity> publicTypeList;
    // ----------------------------底部合作伙伴----------------------------
    @BindView(R.id.item_map_partner_linear)
    LinearLayout itemMapPartnerLinear;

    // 测距相关
    private List<LatLng> points;
    /**
     * True while measure mode is on. Map taps then add points instead of dismissing the info
     * window and sheet; the measure button turns it off again, and so does the reset button.
     */
    private boolean inMeasure = false;

    /**
     * Start-date picker state with a 1-based month, set to today in initView and to the last
     * chosen start date afterwards; selectEmptyDateEnd also uses it as the end picker's minimum
     * date.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Default date for the end picker with a 1-based month. A start pick copies the start date
     * here and each end pick updates it; before either happens the fields keep their default zero.
     */
    private int endYear;
    private int endMonth;
    private int endDay;

    /**
     * Index of the MapView child that initView removes.
     */
    private final int MAP_NO_LOGO = 1;
    //缩放比例
    private final float DEFAULT_MAP_ZOOM = 5.0f;
    //地图中心点
    private double DEFALUT_LAT = 31.549234;
    /**
     * With DEFALUT_LAT, the camera target that initData sets before zooming to DEFAULT_MAP_ZOOM.
     */
    private double DEFALUT_LNG = 121.418107;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_map;
    }

    /**
     * Wires the tab, drawer, search box, map tap and bottom sheet listeners, sets the date fields
     * to today and obtains mBaiduMap. The filter adapters these listeners read are first created
     * by resetFilter, reached from initData, and behavior is assigned only near the end of this
     * method.
     */
    @Override
    protected void initView(View view) {
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        // mMonth stays 1-based here, and every picker and Calendar call gets mMonth - 1.
        mMonth = calendar.get(Calendar.MONTH) + 1;// 系统月份是从0开始，我们比系统月份+1
        mDay = calendar.get(Calendar.DAY_OF_MONTH);

        // 初始化标题tabLayout
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity("找船"));
        mTabEntities.add(new TabEntity("承运船舶"));
        stlMap.setTabData(mTabEntities);
        // A tab switch clears the markers, the marker listener, the sheet and the notice before
        // loading the new tab's data, so nothing from the previous tab stays on screen or
        // clickable.
        stlMap.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                ShipUtils.closeKeybox(mContext);
                mBaiduMap.clear();
                if (onMarkerClickListener != null) {
                    mBaiduMap.removeMarkerClickListener(onMarkerClickListener);
                    onMarkerClickListener = null;
                }
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                llMapBottomNotice.setVisibility(View.GONE);
                switch (position) {
                    // 找船
                    case 0:
                        // Only the find-ship tab uses the filter drawer and search bar; the
                        // carried-ship tab locks the drawer closed and hides the search row.
                        drawerMap.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                        llSearchLayout.setVisibility(View.VISIBLE);
                        llBottomSheetFindShip.setVisibility(View.VISIBLE);
                        llBottomSheetLoadShip.setVisibility(View.GONE);
                        // Reuses the current keyword and filter selections, so returning to this
                        // tab repeats the earlier search.
                        requestCanvassingShip(keyword, filterIntentionLoadAdapter.getSingleItemValue(), filterPublicTypeAdapter.getSingleItemValue(), emptyDateStart, emptyDateEnd, filterShipTypeAdapter.getItemValueList(), filterShipZoneAdapter.getItemValueList());
                        break;
                    // 承运船舶
                    case 1:
                        drawerMap.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                        llSearchLayout.setVisibility(View.GONE);
                        llBottomSheetFindShip.setVisibility(View.GONE);
                        llBottomSheetLoadShip.setVisibility(View.VISIBLE);
                        requestCarriedShip();
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // 侧拉筛选项加载
        drawerMap.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        drawerMap.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // Opening the drawer hides the info window and the sheet, because the map is
                // cleared and reloaded when the drawer closes.
                mBaiduMap.hideInfoWindow();
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                ShipUtils.closeKeybox(mContext);
                mBaiduMap.clear();
                // Filter choices take effect here: the confirm button only closes the drawers, and
                // any close, including a swipe, clears the map and re-requests with the adapters'
                // current selections.
                requestCanvassingShip(keyword, filterIntentionLoadAdapter.getSingleItemValue(), filterPublicTypeAdapter.getSingleItemValue(), emptyDateStart, emptyDateEnd, filterShipTypeAdapter.getItemValueList(), filterShipZoneAdapter.getItemValueList());
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                ShipUtils.closeKeybox(mContext);
            }
        });

        // 搜索框相关监听
        tvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions return false and are left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ShipUtils.closeKeybox(mContext);
                    keyword = tvSearch.getText().toString().trim();
                    mBaiduMap.clear();
                    // resetFilter runs before the request, so a keyword search goes out with
                    // default filters and any drawer selections are dropped.
                    resetFilter();
                    requestCanvassingShip(keyword, filterIntentionLoadAdapter.getSingleItemValue(), filterPublicTypeAdapter.getSingleItemValue(), emptyDateStart, emptyDateEnd, filterShipTypeAdapter.getItemValueList(), filterShipZoneAdapter.getItemValueList());
                    return true;
                }
                return false;
            }
        });
        tvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only reacts when the box becomes empty. It then clears the keyword and filters
                // and, on the find-ship tab, reloads every ship. Non-empty edits wait for the
                // search action.
                if (TextUtils.isEmpty(s.toString())) {
                    keyword = tvSearch.getText().toString().trim();
                    resetFilter();
                    if (stlMap.getCurrentTab() == PAGE_SEARCH_SHIP) {
                        mBaiduMap.clear();
                        requestCanvassingShip(
                                keyword,
                                filterIntentionLoadAdapter.getSingleItemValue(),
                                filterPublicTypeAdapter.getSingleItemValue(),
                                emptyDateStart,
                                emptyDateEnd,
                                filterShipTypeAdapter.getItemValueList(),
                                filterShipZoneAdapter.getItemValueList()
                        );
                    }
                }
            }
        });

        // 地图上的操作按钮加载添加
        mapView.showZoomControls(false);
        // Removes the child at index MAP_NO_LOGO from the MapView's own children, so which view
        // goes depends on the order in which those children were added.
        mapView.removeViewAt(MAP_NO_LOGO);
        mBaiduMap = mapView.getMap();
        // Places the compass at x 30 dp and y 80 dp, converted to pixels with ScreenUtils.dp2Px.
        mBaiduMap.setCompassPosition(new Point(ScreenUtils.dp2Px(mContext, 30), ScreenUtils.dp2Px(mContext, 80)));

        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Measure mode keeps every tap, and each new point redraws with the whole list;
                // after three taps, measure receives a list of three points.
                if (inMeasure) {
                    // 测距(画线)
                    points.add(latLng);
                    MapMarkerManager.getInstance().measure(mContext, mBaiduMap, points);
                } else {
                    // Outside measure mode, a tap on empty map dismisses the current selection.
                    mBaiduMap.hideInfoWindow();
                    behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                // Returning false leaves point-of-interest taps unhandled by this listener.
                return false;
            }
        });

        // 底部弹窗类型代表(找船/承运船舶)
        behavior = BottomSheetBehavior.from(bottomSheet);
        // The sheet starts hidden; a marker click is what first brings it up.
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        // 底部弹出样式
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The find-ship sheet has a zero peek height, so on that tab collapsed means fully
                // off screen and the info window is hidden as it is for HIDDEN; a collapsed
                // carried-ship sheet still shows the ship, so its window stays.
                if (newState == BottomSheetBehavior.STATE_HIDDEN || (newState == BottomSheetBehavior.STATE_COLLAPSED && stlMap.getCurrentTab() == PAGE_SEARCH_SHIP)) {
                    mBaiduMap.hideInfoWindow();
                }

                // Only the expanded carried-ship sheet shows the close button and a translucent
                // black backdrop; every other state hides the button and sets a fully transparent
                // background.
                if (newState == BottomSheetBehavior.STATE_EXPANDED && stlMap.getCurrentTab() == PAGE_LOAD_SHIP) {
                    ivMapLoadShipClose.setVisibility(View.VISIBLE);
                    bottomSheet.setBackgroundColor(Color.parseColor("#66000000"));
                } else {
                    ivMapLoadShipClose.setVisibility(View.INVISIBLE);
                    bottomSheet.setBackgroundColor(Color.parseColor("#00000000"));
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    /**
     * Restores the starting camera, clears the keyword and reloads data for the current tab; the
     * measure and reset buttons also call it to return to the initial state.
     */
    @Override
    protected void initData() {
        // 地图显示状态初始化（中心点坐标，缩放级别）
        LatLng latLng = new LatLng(DEFALUT_LAT, DEFALUT_LNG);

        // 地图显示状态初始设置
        MapStatusUpdate mapLocationStatus = MapStatusUpdateFactory.newLatLng(latLng);
        MapStatusUpdate mapZoomStatus = MapStatusUpdateFactory.zoomTo(DEFAULT_MAP_ZOOM);
        mBaiduMap.setMapStatus(mapLocationStatus);
        // The centre is applied at once, then the zoom to DEFAULT_MAP_ZOOM is animated.
        mBaiduMap.animateMapStatus(mapZoomStatus);

        // 初始化搜索关键字
        keyword = "";
        // Setting the text fires the TextWatcher registered in initView, which sees an empty
        // string, runs resetFilter and requests find-ship data on that tab. This is where the filter adapters
        // are first created, so initView must have registered that watcher before initData runs.
        tvSearch.setText(keyword);
        // The find-ship request already went out through the TextWatcher above when the find-ship
        // tab is current. Carried ships are requested only when that tab is showing.
        if (stlMap.getCurrentTab() == PAGE_LOAD_SHIP) {
            requestCarriedShip();
        }
    }

    /**
     * Resets the drawer by building new lists and adapters instead of clearing selections. It
     * empties the date labels and strings, starts intention and public type with one checked 全部
     * entry whose value is empty, and has initFilterData request the dictionaries again. It sends
     * no ship request itself; its callers do that.
     */
    private void resetFilter() {
        tvMapFilterEmptyDateStart.setText("起始时间");
        tvMapFilterEmptyDateEnd.setText("结束时间");
        emptyDateStart = "";
        emptyDateEnd = "";

        shipClassList = new ArrayList<>();
        intentionLoadList = new ArrayList<>();
        shipJobAreasList = new ArrayList<>();
        publicTypeList = new ArrayList<>();

        DictListRspEntity.DictEntity entityIntentionAll = new DictListRspEntity.DictEntity("全部", "");
        entityIntentionAll.setChecked(true);
        intentionLoadList.add(entityIntentionAll);

        DictListRspEntity.DictEntity entityPublicAll = new DictListRspEntity.DictEntity("全部", "");
        entityPublicAll.setChecked(true);
        publicTypeList.add(entityPublicAll);

        filterIntentionLoadAdapter = new FilterGridViewAdapter(mContext, intentionLoadList, false);
        gvMapFilterIntention.setAdapter(filterIntentionLoadAdapter);
        // The item-selected listeners do nothing; selections are read back from the adapters only
        // when a request is built.
        filterIntentionLoadAdapter.setOnItemSelectListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        filterPublicTypeAdapter = new FilterGridViewAdapter(mContext, publicTypeList, false);
        gvMapFilterPublicType.setAdapter(filterPublicTypeAdapter);
        filterPublicTypeAdapter.setOnItemSelectListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        filterShipTypeAdapter = new FilterGridViewAdapter(mContext, shipClassList, true);
        gvMapFilterShipType.setAdapter(filterShipTypeAdapter);
        filterShipTypeAdapter.setOnItemSelectListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        filterShipZoneAdapter = new FilterGridViewAdapter(mContext, shipJobAreasList, true);
        gvMapFilterShipZone.setAdapter(filterShipZoneAdapter);
        filterShipZoneAdapter.setOnItemSelectListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        initFilterData();
    }

    private void initFilterData() {
        // The lists and adapters are captured in final locals, so each reply fills the ones that
        // existed when it was requested. If resetFilter runs again before a reply arrives, that
        // reply lands in the replaced adapter, and the new adapter waits for its own reply.
        final List<DictListRspEntity.DictEntity> publicTypes = publicTypeList;
        final FilterGridViewAdapter publicTypeAdapter = filterPublicTypeAdapter;
        final List<DictListRspEntity.DictEntity> intentionLoads = intentionLoadList;
        final FilterGridViewAdapter intentionLoadAdapter = filterIntentionLoadAdapter;
        DictManager.getInstance().getDictList(mContext, DictManager.DictCode.PublicType, new HttpRequestCallBack<DictListRspEntity>() {
            @Override
            public void onSuccess(DictListRspEntity dictListRspEntity) {
                // Dictionary entries are appended after the 全部 entry, so it stays first; a reply
                // with three public types gives the adapter four items.
                publicTypes.addAll(dictListRspEntity.getDictEntityList());
                publicTypeAdapter.setData(publicTypes);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // A failure only shows a toast, and the grid keeps what it already holds, which
                // for intention and public type is the 全部 entry alone.
                ToastUtils.showToast(mContext, errorMsg);
            }
        });
        DictManager.getInstance().getDictList(mContext, DictManager.DictCode.Total, new HttpRequestCallBack<DictListRspEntity>() {
            @Override
            public void onSuccess(DictListRspEntity dictListRspEntity) {
                intentionLoads.addAll(dictListRspEntity.getDictEntityList());
                intentionLoadAdapter.setData(intentionLoads);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtils.showToast(mContext, errorMsg);
            }
        });
        DictManager.getInstance().getDictList(mContext, DictManager.DictCode.ShipClass, new HttpRequestCallBack<DictListRspEntity>() {
            @Override
            public void onSuccess(DictListRspEntity dictListRspEntity) {
                // These two callbacks read the adapter field when the reply arrives, and they
                // replace its data with the reply list without adding a 全部 entry.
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

    @Override
    public void reload() {

    }

    @Override
    public void setBundle(Bundle bundle) {

    }

    /**
     * The style file is copied and its path set before super.onCreateView inflates the layout that
     * holds the MapView; custom styling is switched on afterwards.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 加载自定义地图配置文件
        setMapCustomFile(mContext, PATH);
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // 夜间模式
        MapView.setMapCustomEnable(true);
        return rootView;
    }

    // 加载自定义地图配置文件
    private void setMapCustomFile(Context context, String PATH) {
        // Copies the asset customConfigdir/PATH into the app files directory, replacing any
        // earlier copy, then sets that copy's path as the MapView custom style path. The whole
        // asset is read with one read call into a buffer sized by available(), and an IOException
        // is printed, not rethrown.
        FileOutputStream out = null;
        InputStream inputStream = null;
        String moduleName = null;
        try {
            inputStream = context.getAssets()
                    .open("customConfigdir/" + PATH);
            byte[] b = new byte[inputStream.available()];
            inputStream.read(b);

            moduleName = context.getFilesDir().getAbsolutePath();
            File file = new File(moduleName + "/" + PATH);
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            out = new FileOutputStream(file);
            out.write(b);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed in the finally block, and an error while closing is only
            // printed.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        MapView.setCustomMapStylePath(moduleName + "/" + PATH);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MapMarkerManager.getInstance().recycleBitmap();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Dispatches every bound button. The filter confirm button only closes the drawer and leaves
     * the request to onDrawerClosed.
     */
    @OnClick({R.id.tv_map_filter, R.id.tv_map_filter_confirm, R.id.iv_map_reset, R.id.iv_map_measure,R.id.iv_map_partner,R.id.iv_map_partner_location,R.id.iv_map_partner_edit, R.id.iv_map_load_ship_close, R.id.tv_map_filter_empty_date_start, R.id.tv_map_filter_empty_date_end, R.id.tv_map_filter_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_map_partner:
                // The location and edit icons toggle together, with the location icon's visibility
                // serving as the state.
                if(ivMapPartnerLocation.getVisibility() == View.GONE){
                    ivMapPartnerLocation.setVisibility(View.VISIBLE);
                    ivMapPartnerEdit.setVisibility(View.VISIBLE);
                } else {
                    ivMapPartnerLocation.setVisibility(View.GONE);
                    ivMapPartnerEdit.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_map_partner_edit:
                PageManager.openPartnerPage(mContext);
                break;
            case R.id.iv_map_partner_location:
                PageManager.openMappartnerPage(mContext);
                break;
            case R.id.iv_map_measure:
                // Entering or leaving measure mode hides the sheet, zooms to level 8 and clears
                // all markers. Entering starts a fresh point list; leaving restores the initial
                // camera and reloads through initData, which also resets the filters.
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(8.0f));
                mBaiduMap.clear();
                if (!inMeasure) {
                    inMeasure = true;
                    points = new ArrayList<>();
                    ivMapMeasure.setImageResource(R.mipmap.ic_map_measure_selected);
                } else {
                    inMeasure = false;
                    ivMapMeasure.setImageResource(R.mipmap.ic_map_measure);
                    // 最初地图状态
                    initData();
                }
                break;
            case R.id.iv_map_load_ship_close:
                // Closing collapses the sheet to its peek height rather than hiding it, so the
                // carried ship stays partly visible.
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.tv_map_filter:
                drawerMap.openDrawer(GravityCompat.END);
                break;
            case R.id.tv_map_filter_confirm:
                drawerMap.closeDrawers();
                break;
            case R.id.iv_map_reset:
                // Reset also leaves measure mode, so the measure icon gets its normal image back
                // before initData rebuilds the map.
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                inMeasure = false;
                ivMapMeasure.setImageResource(R.mipmap.ic_map_measure);
                mBaiduMap.clear();
                initData();
                break;
            case R.id.tv_map_filter_reset:
                resetFilter();
                break;
            case R.id.tv_map_filter_empty_date_start:
                selectEmptyDateStart();
                break;
            case R.id.tv_map_filter_empty_date_end:
                selectEmptyDateEnd();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /*************************
     * 请求找船地图数据-承运船舶相关方法
     *******************************/

    private void requestCarriedShip() {
        // Loads the carried-ship list. When it has ships, the marker listener is replaced and
        // markers are added; an empty list shows a notice offering to publish cargo. Error codes
        // 1001 to 1003 show notices whose button opens the company page or returns to the
        // find-ship tab, and other codes are only logged.
        RequestManager.alreadyStowageShipList(new HttpRequestCallBack<MapShipRspEntity<ShipInfoLoadShipEntity>>() {
            @Override
            public void onSuccess(MapShipRspEntity<ShipInfoLoadShipEntity> shipInfoRsp) {
                if (shipInfoRsp != null) {
                    shipInfoLoadShipEntities = shipInfoRsp.getShips();
                    if (shipInfoLoadShipEntities != null && shipInfoLoadShipEntities.size() > 0) {
                        llMapBottomNotice.setVisibility(View.GONE);
                        // The previous listener is removed before the new one is made, so only one
                        // listener from this fragment stays attached to the map.
                        if (onMarkerClickListener != null) {
                            mBaiduMap.removeMarkerClickListener(onMarkerClickListener);
                        }
                        onMarkerClickListener = new BaiduMap.OnMarkerClickListener() {
                            @Override
                            public boolean onMarkerClick(Marker marker) {
                                View shipInfoWindow = View.inflate(mContext, R.layout.layout_marker_ship_info_window, null);
                                TextView ship_name = (TextView) shipInfoWindow.findViewById(R.id.tv_info_window_name);
                                TextView ship_mmsi = (TextView) shipInfoWindow.findViewById(R.id.tv_info_window_mmsi);
                                // The info window appears only when the marker carries a name. Its
                                // "position" extra selects the ship in shipInfoLoadShipEntities
                                // for the sheet, so position 2 shows the third ship's waybills.
                                if (marker.getExtraInfo() != null && marker.getExtraInfo().containsKey("name")) {
                                    ship_name.setText(new StringBuffer().append("船舶名称：").append(marker.getExtraInfo().getString("name")));
                                    ship_mmsi.setText(new StringBuffer().append("移动通信标识(MMSI)：").append(marker.getExtraInfo().getString("mmsi")));
                                    // -20 is the y offset passed to InfoWindow, relative to the
                                    // marker position.
                                    mBaiduMap.showInfoWindow(new InfoWindow(shipInfoWindow, marker.getPosition(), -20));
                                }

                                MapFragment.this.initLoadShipBottomSheet(shipInfoLoadShipEntities.get(marker.getExtraInfo().getInt("position")));
                                // Returning true consumes the click.
                                return true;
                            }
                        };
                        // 添加Marker，并处理Marker点击
                        MapMarkerManager.getInstance().addMapMarker(mContext, mBaiduMap, shipInfoLoadShipEntities, onMarkerClickListener);

                    } else {
                        tvMapBottomNotice.setText("你还没有承运船舶，现在去发布货盘？");
                        btnMapBottomNotice.setText("发布货盘");
                        btnMapBottomNotice.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PageManager.openPublishPage(mContext);
                            }
                        });
                        llMapBottomNotice.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                LogUtils.e(errorMsg);
                switch (errorCode) {
                    // 未加入企业或未进行企业认证
                    case 1001:
                        tvMapBottomNotice.setText("您还没有加入企业或者进行企业认证，请先完善信息");
                        btnMapBottomNotice.setText("完善信息");
                        btnMapBottomNotice.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PageManager.openJoinOrAddCompanyPage(mContext, true);
                            }
                        });
                        llMapBottomNotice.setVisibility(View.VISIBLE);
                        break;
                    // 企业认证审核未通过
                    case 1002:
                        tvMapBottomNotice.setText("您的企业认证(申请加入企业)审核未通过，请修改信息后重新提交。");
                        btnMapBottomNotice.setText("修改信息");
                        btnMapBottomNotice.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PageManager.openJoinOrAddCompanyPage(mContext, true);
                            }
                        });
                        llMapBottomNotice.setVisibility(View.VISIBLE);
                        break;
                    // 企业认证审核中
                    case 1003:
                        tvMapBottomNotice.setText("您的企业认证(申请加入企业)正在快马加鞭审核中，请耐心等待~");
                        btnMapBottomNotice.setText("去找船");
                        btnMapBottomNotice.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                stlMap.setCurrentTab(PAGE_SEARCH_SHIP);
                            }
                        });
                        llMapBottomNotice.setVisibility(View.VISIBLE);
                        break;

                }
            }
        });
    }

    /*************************
     * 请求找船地图数据-找船相关方法
     *******************************/
    private void requestCanvassingShip(String keyword, String intentionLoad, String publicType,
                                       String emptyDateStart, String emptyDateEnd,
                                       ArrayList<String> shipClass, ArrayList<String> shipJobAreas) {
        // The parameters shadow the fields of the same names and are passed through unchanged.
        // This method adds markers without clearing the map, so every caller clears it first. An
        // empty result only shows a toast, and errors are only logged.
        RequestManager.afterCanvassionShipList(keyword,
                intentionLoad, publicType, emptyDateStart, emptyDateEnd,
                shipClass, shipJobAreas,
                new HttpRequestCallBack<MapShipRspEntity<ShipInfoFindShipEntity>>() {
                    @Override
                    public void onSuccess(MapShipRspEntity<ShipInfoFindShipEntity> shipInfoRsp) {
                        shipInfoFindShipEntities = shipInfoRsp.getShips();
                        if (shipInfoFindShipEntities != null) {
                            if (shipInfoFindShipEntities.size() == 0) {
                                ToastUtils.showToast(mContext, "没有符合您搜索条件的船舶");
                            } else {
                                if (onMarkerClickListener != null) {
                                    mBaiduMap.removeMarkerClickListener(onMarkerClickListener);
                                }
                                onMarkerClickListener = new BaiduMap.OnMarkerClickListener() {
                                    @Override
                                    public boolean onMarkerClick(Marker marker) {
                                        View shipInfoWindow = View.inflate(mContext, R.layout.layout_marker_ship_info_window, null);
                                        TextView ship_name = (TextView) shipInfoWindow.findViewById(R.id.tv_info_window_name);
                                        TextView ship_mmsi = (TextView) shipInfoWindow.findViewById(R.id.tv_info_window_mmsi);
                                        if (marker.getExtraInfo() != null && marker.getExtraInfo().containsKey("name")) {
                                            ship_name.setText(new StringBuffer().append("船舶名称：").append(marker.getExtraInfo().getString("name")));
                                            ship_mmsi.setText(new StringBuffer().append("移动通信标识(MMSI)：").append(marker.getExtraInfo().getString("mmsi")));
                                            mBaiduMap.showInfoWindow(new InfoWindow(shipInfoWindow, marker.getPosition(), -20));
                                        }
                                        // The "position" extra picks the ship from the list stored
                                        // at click time; it is saved in shipInfoFindShipEntity
                                        // before the sheet reads it.
                                        shipInfoFindShipEntity = shipInfoFindShipEntities.get(marker.getExtraInfo().getInt("position"));
                                        MapFragment.this.initFindShipBottomSheet();
                                        return true;
                                    }
                                };
                                // 添加Marker，并处理Marker点击
                                MapMarkerManager.getInstance().addMapMarker(mContext, mBaiduMap, shipInfoFindShipEntities, onMarkerClickListener);
                            }
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        LogUtils.e(errorMsg);
                    }
                });
    }

    /**
     * Fills the find-ship sheet from shipInfoFindShipEntity, so a marker click must set that field
     * first.
     */
    private void initFindShipBottomSheet() {
        // publicType 1 shows the partner badge; any other value hides it.
        if (shipInfoFindShipEntity.getPublicType() == 1) {
            mapPartnerImg.setVisibility(View.VISIBLE);
        } else {
            mapPartnerImg.setVisibility(View.GONE);
        }

        mapFindShipName.setText(shipInfoFindShipEntity.getShipName());
        mapFindShipZone.setText(shipInfoFindShipEntity.getShipJobAreaName());
        mapFindShipType.setText(shipInfoFindShipEntity.getShipClassName());
        mapFindShipCompanyName.setText(shipInfoFindShipEntity.getCompanyName());
        // Intention amount, empty date, empty port and direction are shown only when an empty port
        // name is present; otherwise all four show a dash. An intention load from 1000 to 3000
        // appears as 1000 - 3000吨.
        if (!TextUtils.isEmpty(shipInfoFindShipEntity.getEmptyPortName())) {
            mapFindShipIntentionAmount.setText(shipInfoFindShipEntity.getIntentionLoadStart() + " - " + shipInfoFindShipEntity.getIntentionLoadEnd() + "吨");
            mapFindShipEmptyDate.setText(shipInfoFindShipEntity.getEmptyDateStart() + " - " + shipInfoFindShipEntity.getEmptyDateEnd());
            mapFindShipEmptyPort.setText(shipInfoFindShipEntity.getEmptyPortName());
            mapFindShipDirection.setText(shipInfoFindShipEntity.getDirectionName());
        } else {
            mapFindShipIntentionAmount.setText("-");
            mapFindShipEmptyDate.setText("-");
            mapFindShipEmptyPort.setText("-");
            mapFindShipDirection.setText("-");
        }
        rbMapFindShip.setRating(shipInfoFindShipEntity.getLevel());
        mapFindShipDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Company-authorized users open the detail page with the ship id and 0L. Others
                // get a toast chosen by auth status 0 to 3, and any other status gives no
                // feedback.
                if (UserManager.getInstance().isAuthForCompany()) {
                    PageManager.openShipMentDetailsPage(mContext, shipInfoFindShipEntity.getShipId(), 0L);
                } else {
                    switch (UserManager.getInstance().getUserAuthStatus()) {
                        case 0:
                            ToastUtils.showToast(mContext, "该功能仅对货主开放，您的认证资料正在审核中，请耐性等待!");
                            break;
                        case 1:
                            ToastUtils.showToast(mContext, "很遗憾，您提交的货主认证资料未通过审核。");
                            break;
                        case 2:
                            ToastUtils.showToast(mContext, "您申请加入公司的申请已经发送至管理员，等待管理员审核。");
                            break;
                        case 3:
                            ToastUtils.showToast(mContext, "管理员已经拒绝您的申请，您可以重新申请加入货主或者认证货主。");
                            break;
                    }
                }
            }
        });

        // Wrap-content height, zero peek and the expanded state make the sheet fit its content and
        // vanish completely when collapsed, which the sheet callback treats like hidden on this
        // tab.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
        params.height = CoordinatorLayout.LayoutParams.WRAP_CONTENT;
        bottomSheet.setLayoutParams(params);
        behavior.setPeekHeight(0);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /*************************
     * 请求找船地图数据-承运船舶相关方法
     *******************************/

    private void initLoadShipBottomSheet(ShipInfoLoadShipEntity shipInfoLoadShipEntity) {

        // Shows the clicked carried ship's waybills in a full-height sheet. The sheet is collapsed
        // to a peek that fits the first waybill row, the close button's height and 49 dp, plus 50
        // dp more when there is more than one waybill.
        adapter = new LoadShipAdapter(mContext, shipInfoLoadShipEntity.getWaybillList(), shipInfoLoadShipEntity);
        lvMapLoadShip.setAdapter(adapter);
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
        params.height = CoordinatorLayout.LayoutParams.MATCH_PARENT;
        bottomSheet.setLayoutParams(params);
        // The first row is built and measured off screen to size the peek, which requires at least
        // one waybill in the list. measure(0, 0) passes unspecified specs, so the row reports its
        // natural size.
        View listItem = adapter.getView(0, null, lvMapLoadShip);
        listItem.measure(0, 0);
        // With a 120 px row, a 60 px close button and dp2Px returning 147 for 49 and 150 for 50,
        // the peek is 477 px for two or more waybills and 327 px for one.
        if (shipInfoLoadShipEntity.getWaybillList().size() > 1) {
            behavior.setPeekHeight(listItem.getMeasuredHeight() + ivMapLoadShipClose.getHeight() + ScreenUtils.dp2Px(mContext, 49) + ScreenUtils.dp2Px(mContext, 50));
        } else {
            behavior.setPeekHeight(listItem.getMeasuredHeight() + ivMapLoadShipClose.getHeight() + ScreenUtils.dp2Px(mContext, 49));
        }
        // The collapsed state shows only the peek; expanding reveals the rest of the list, and the
        // sheet callback then shows the close button.
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Opens a picker that cannot go before now, starting on the last chosen start date or on
     * today. The picked month is stored 1-based, so month index 2 and day 5 end emptyDateStart
     * with -3-5, without zero padding.
     */
    private void selectEmptyDateStart() {

        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                mYear = year;
                mMonth = month + 1;
                mDay = dayOfMonth;
                emptyDateStart = new StringBuffer().append(mYear).append("-").append(mMonth).append("-").append(mDay).toString();
                tvMapFilterEmptyDateStart.setText(emptyDateStart);
                // A new start date clears the end date and moves the end picker's default to the
                // start date.
                tvMapFilterEmptyDateEnd.setText("结束时间");
                emptyDateEnd = "";

                endYear = mYear;
                endMonth = mMonth;
                endDay = mDay;
            }
        }, mYear, mMonth - 1, mDay);
        // The minimum is the current time, so start dates in the past cannot be picked.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Opens the end picker at endYear, endMonth and endDay. It forbids dates before the chosen
     * start date, or before today if no start date was picked, rebuilding that minimum from mYear,
     * mMonth and mDay.
     */
    private void selectEmptyDateEnd() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                endYear = year;
                endMonth = month + 1;
                endDay = dayOfMonth;
                // Built from the picker's own values in the same unpadded format as the start
                // date.
                emptyDateEnd = new StringBuffer().append(year).append("-").append(month + 1).append("-").append(dayOfMonth).toString();
                tvMapFilterEmptyDateEnd.setText(emptyDateEnd);
            }
        }, (int) endYear, (int) endMonth - 1, (int) endDay);

        Calendar mCalendar = Calendar.getInstance();
        // Calendar months are 0-based, so the 1-based mMonth is reduced by one.
        mCalendar.set(mYear, (mMonth - 1), mDay);
        datePickerDialog.getDatePicker().setMinDate(mCalendar.getTimeInMillis());

        datePickerDialog.show();
    }
}
