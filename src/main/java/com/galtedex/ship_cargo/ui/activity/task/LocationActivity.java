/*
 * Shows one coordinate on a Baidu map. Latitude and longitude come from intent extras, and a
 * location icon is placed there. The map is centred on that point and zoomed to level 16. Pause,
 * resume and destroy are passed on to the MapView.
 */
package com.galtedex.ship_cargo.ui.activity.task;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.manager.MapMarkerManager;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

public class LocationActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar myTopbar;
    @BindView(R.id.mapView)
    MapView mapView;
    /**
     * Extra keys for the coordinates. A missing extra defaults to 0, which places the marker at
     * (0, 0).
     */
    public static final String LOCATION_LAT_KEY = "Location_Lat";
    public static final String LOCATION_LNG_KEY = "Location_Lng";
    private BaiduMap mBaiduMap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    protected void initView() {

        myTopbar.setTitle("位置");
        // The title bar's back action closes this activity.
        myTopbar.setFinishActivity(this);
    }

    @Override
    protected void initData() {
        double lat = getIntent().getDoubleExtra(LOCATION_LAT_KEY, 0);
        double lng = getIntent().getDoubleExtra(LOCATION_LNG_KEY, 0);
        mapView.showZoomControls(true);
        mapView.removeViewAt(1); //移除地图的第二个子视图
        mBaiduMap = mapView.getMap();
        LatLng myLatLng = new LatLng(lat, lng);
        MapStatusUpdate mapLocationStatus = MapStatusUpdateFactory.newLatLng(myLatLng);
        MapStatusUpdate mapZoomStatus = MapStatusUpdateFactory.zoomTo(16);
        // An anchor of (0, 1.0f) puts the icon's bottom-left corner on the coordinate.
        MarkerOptions ooA =new MarkerOptions().position(myLatLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_user_location)).anchor(0, 1.0f);
        mBaiduMap.addOverlay(ooA);

        // Centring and zoom are two separate updates: first move the centre to the point, then set
        // zoom level 16.
        mBaiduMap.setMapStatus(mapLocationStatus);
        mBaiduMap.setMapStatus(mapZoomStatus);
    }

    /**
     * 百度地图管理生命周期
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Marker bitmaps held by the MapMarkerManager singleton are released together with the map
        // view.
        mapView.onDestroy();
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


}
