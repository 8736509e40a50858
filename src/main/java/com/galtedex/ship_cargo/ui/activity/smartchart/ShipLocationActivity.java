/*
 * Shows one ship's position on a Baidu map. The ship and waybill ids arrive as intent extras;
 * initView reads them and starts a location request, whose success passes the result to
 * MapMarkerManager to draw on mBaiduMap and whose failure shows the error message as a toast.
 * initData configures the map view and its map. mBaiduMap is assigned only in initData, so the
 * success callback depends on initData having run before the response arrives. The map view's
 * resume, pause and destroy are forwarded from the activity's own lifecycle.
 */
package com.galtedex.ship_cargo.ui.activity.smartchart;

import android.graphics.Point;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.galtedex.commonlib.util.ScreenUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.smartchart.ShipLoactionEntity;
import com.galtedex.ship_cargo.manager.MapMarkerManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.widget.TitleBar;
import com.galtedex.commonlib.util.ToastUtils;

public class ShipLocationActivity extends BaseActivity {


    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.mapView)
    MapView mapView;

    BitmapDescriptor bd = BitmapDescriptorFactory
            .fromResource(R.drawable.icon_gcoding);
    /**
     * Intent extra keys; callers must put both ids as strings under these names.
     */
    public static final String SHIP_ID = "shipId";
    public static final String WAYBILL_ID = "waybillId";
    private String shipId;
    private String wayBillId;
    private BaiduMap mBaiduMap;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_ship_location;
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("海图");
        mytitlebar.setFinishActivity(this);
        shipId = getIntent().getStringExtra(SHIP_ID);
        wayBillId = getIntent().getStringExtra(WAYBILL_ID);
        // Runs asynchronously; the map is updated only from the callback.
        request();
    }

    private void request() {
        RequestManager.getShipLocation(shipId, wayBillId, new HttpRequestCallBack<ShipLoactionEntity>() {
            @Override
            public void onSuccess(ShipLoactionEntity shipLoactionEntitiy) {
                MapMarkerManager.getInstance().shipLocationMarkerShip(mContext,mBaiduMap,shipLoactionEntitiy);
            }

            @Override
            public void onError(int errorType, String msg) {
                // Errors are shown only as a toast, so the map stays at its initial state.
                ToastUtils.showToast(mContext, msg);
            }
        });

    }

    @Override
    protected void initData() {
        mapView.showZoomControls(false);
        // Removes the map view's child at index 1, chosen by position rather than by id.
        mapView.removeViewAt(1);
        mBaiduMap = mapView.getMap();

        // The compass offset is given in dp, 30 across and 80 down, and converted to pixels for
        // the current screen.
        mBaiduMap.setCompassPosition(new Point(ScreenUtils.dp2Px(mContext,30) , ScreenUtils.dp2Px(mContext , 80)));
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(20.0f);
        // Applies a fixed zoom level of 20 before any marker is placed.
        mBaiduMap.setMapStatus(msu);

    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        mapView.onDestroy();
        // Asks the shared marker manager to recycle its bitmaps once this map is gone.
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
