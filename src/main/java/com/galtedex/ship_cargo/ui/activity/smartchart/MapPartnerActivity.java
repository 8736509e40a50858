/*
 * Shows the user's partner ships on a map, with a bottom-sheet list under it, or a notice when
 * there are none. initData centres the map on a fixed coordinate and wires the map and sheet
 * listeners, then starts requestCooperationShip. When the response arrives it adds one marker per
 * ship and, if the list is non-empty, sizes the sheet's peek height from its first row. The map
 * view is forwarded the activity's resume, pause and destroy events, and the shared marker bitmaps
 * are released on destroy.
 */
package com.galtedex.ship_cargo.ui.activity.smartchart;

import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.smartchart.MapShipRspEntity;
import com.galtedex.ship_cargo.entity.smartchart.ShipInfoPartnerEntity;
import com.galtedex.ship_cargo.manager.MapMarkerManager;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.activity.smartchart.adapter.MapPartnerAdapter;
import com.galtedex.ship_cargo.ui.widget.NoScrollListView;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

import java.util.List;

public class MapPartnerActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.partner_map_view)
    MapView mapView;
    @BindView(R.id.lv_map_partner)
    NoScrollListView lvMapPartner;
    @BindView(R.id.bottom_sheet)
    NestedScrollView bottomSheet;
    @BindView(R.id.iv_map_partner_close)
    ImageView ivMapPartnerClose;
    @BindView(R.id.tv_map_partner_notice)
    TextView tvMapPartnerNotice;
    @BindView(R.id.ll_map_partner_notice)
    LinearLayout llMapPartnerNotice;

    /**
     * Map controller taken from mapView in initData; the marker and click callbacks use it, so it
     * must be set before requestCooperationShip runs.
     */
    private BaiduMap mBaiduMap;
    /**
     * Zoom level applied once at start-up after the map is moved to the default centre.
     */
    private final float DEFAULT_MAP_ZOOM = 5.0f;
    private MapPartnerAdapter adapter;
    /**
     * Created in initData from bottomSheet; onViewClicked and initBottomSheet both rely on it
     * being set already.
     */
    private BottomSheetBehavior behavior;

    /**
     * Default map centre used before any ship data arrives.
     */
    private double DEFALUT_LAT = 31.549234;
    private double DEFALUT_LNG = 121.418107;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_parner;
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("合作伙伴");
        mytitlebar.setFinishActivity(this);


    }

    @Override
    protected void initData() {
        mapView.showZoomControls(false);
        mapView.removeViewAt(1);
        mBaiduMap = mapView.getMap();
        // Moves the compass to 30 dp from the left and 80 dp from the top, converted to pixels for
        // the current screen density.
        mBaiduMap.setCompassPosition(new Point(ScreenUtils.dp2Px(mContext, 30), ScreenUtils.dp2Px(mContext, 80)));

        LatLng ll = new LatLng(DEFALUT_LAT, DEFALUT_LNG);

        // Centre and zoom are built as two separate status updates and applied one after the
        // other, so the map first moves to the point and then zooms.
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(ll);
        MapStatusUpdate msu2 = MapStatusUpdateFactory.zoomTo(DEFAULT_MAP_ZOOM);
        mBaiduMap.setMapStatus(msu);
        mBaiduMap.setMapStatus(msu2);

        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            /**
             * 地图单击事件回调函数
             *
             * @param point 点击的地理坐标
             */
            @Override
            public void onMapClick(LatLng point) {
                // Any tap on the map background closes a ship info window opened by a marker tap.
                mBaiduMap.hideInfoWindow();
            }

            /**
             * 地图内 Poi 单击事件回调函数
             *
             * @param mapPoi 点击的 poi 信息
             */
            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                // Returning false leaves POI taps unhandled here.
                return false;
            }
        });

        behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Only the fully expanded state shows the close icon and dims the sheet with
                // translucent black (alpha 0x66); every other state hides the icon and clears the
                // background.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    ivMapPartnerClose.setVisibility(View.VISIBLE);
                    bottomSheet.setBackgroundColor(Color.parseColor("#66000000"));
                } else {
                    // INVISIBLE rather than GONE keeps the icon's space, so the sheet's layout
                    // does not shift between states.
                    ivMapPartnerClose.setVisibility(View.INVISIBLE);
                    bottomSheet.setBackgroundColor(Color.parseColor("#00000000"));
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        requestCooperationShip();
    }

    @Override
    protected void onDestroy() {
        // The map view holds native resources, so it must be told about destroy, resume and pause
        // alongside the activity.
        super.onDestroy();
        mapView.onDestroy();
        // Marker bitmaps live in the shared MapMarkerManager instance, so they are released here
        // when the page goes away.
        MapMarkerManager.getInstance().recycleBitmap();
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

    @OnClick({R.id.iv_map_partner_close, R.id.tv_map_partner_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_map_partner_close:
                // Collapsing the sheet fires onStateChanged, which then hides this icon and clears
                // the dimmed background.
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.tv_map_partner_notice:
                PageManager.openPartnerPage(mContext);
                break;
        }
    }

    /**
     * Loads the partner ships and, on success, adds a marker per ship and switches between the
     * list sheet and the empty notice. A null response changes nothing, and errors are only
     * logged.
     */
    private void requestCooperationShip() {
        RequestManager.myPartnerShipList(new HttpRequestCallBack<MapShipRspEntity<ShipInfoPartnerEntity>>() {
            @Override
            public void onSuccess(MapShipRspEntity<ShipInfoPartnerEntity> shipInfoRsp) {
                if (shipInfoRsp != null) {
                    MapMarkerManager.getInstance().addMapMarker(mContext, mBaiduMap, shipInfoRsp.getShips(),
                            new BaiduMap.OnMarkerClickListener() {
                                @Override
                                public boolean onMarkerClick(Marker marker) {
                                    // A new info-window view is inflated for each tap and filled
                                    // from the marker's extra bundle.
                                    View shipInfoWindow = View.inflate(mContext, R.layout.layout_marker_ship_info_window, null);
                                    TextView ship_name = (TextView) shipInfoWindow.findViewById(R.id.tv_info_window_name);
                                    TextView ship_mmsi = (TextView) shipInfoWindow.findViewById(R.id.tv_info_window_mmsi);
                                    // The window is shown only when the marker carries a "name"
                                    // entry; the click is consumed either way, because the method
                                    // always returns true.
                                    if (marker.getExtraInfo() != null && marker.getExtraInfo().containsKey("name")) {
                                        ship_name.setText(new StringBuffer().append("船舶名称：").append(marker.getExtraInfo().getString("name")));
                                        ship_mmsi.setText(new StringBuffer().append("移动通信标识(MMSI)：").append(marker.getExtraInfo().getString("mmsi")));

                                        // The window is anchored at the marker's position with -20
                                        // as its y offset.
                                        mBaiduMap.showInfoWindow(new InfoWindow(shipInfoWindow, marker.getPosition(), -20));
                                    }
                                    return true;
                                }
                            });
                    // With at least one ship the notice is hidden and the sheet shown; with none
                    // the notice is shown and the sheet removed. This check also guarantees
                    // initBottomSheet gets a non-empty list.
                    if (shipInfoRsp.getShips().size() > 0) {
                        llMapPartnerNotice.setVisibility(View.GONE);
                        bottomSheet.setVisibility(View.VISIBLE);
                        initBottomSheet(shipInfoRsp.getShips());
                    } else {
                        llMapPartnerNotice.setVisibility(View.VISIBLE);
                        bottomSheet.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                LogUtils.e(errorMsg);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the @BindView fields and attaches the click handler for onViewClicked.
        ButterKnife.bind(this);
    }


    /**
     * Sets the peek height so the collapsed sheet shows exactly one row. The first row is built
     * through the adapter and measured with unspecified specs to get its natural height.
     * Precondition: the list has at least one item, because getView(0, ...) is called.
     */
    private void initBottomSheet(List<ShipInfoPartnerEntity> shipInfoPartnerEntities) {
        adapter = new MapPartnerAdapter(mContext, shipInfoPartnerEntities);
        lvMapPartner.setAdapter(adapter);
        View listItem = adapter.getView(0, null, lvMapPartner);
        listItem.measure(0, 0);
        // Peek height is the row height plus the close icon's height plus 11 dp twice, with 50 dp
        // more when there is more than one ship. Example at density 2 with a 60 px row and a 40 px
        // icon: 60 + 40 + 44 = 144 px for one ship, or 144 + 100 = 244 px for several.
        if (shipInfoPartnerEntities.size() > 1) {
            behavior.setPeekHeight(listItem.getMeasuredHeight() + ivMapPartnerClose.getHeight() +
                    ScreenUtils.dp2Px(mContext, 11) * 2 + ScreenUtils.dp2Px(mContext, 50));
        } else {
            behavior.setPeekHeight(listItem.getMeasuredHeight() + ivMapPartnerClose.getHeight() + ScreenUtils.dp2Px(mContext, 11) * 2);
        }
    }
}
