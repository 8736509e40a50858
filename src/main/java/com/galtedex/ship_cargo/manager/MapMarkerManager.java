/*
 * Draws ship, port and distance-measuring overlays onto a BaiduMap that the caller passes in. Each
 * public drawing method first clears the map, so only its own overlays remain afterwards. Ship
 * markers pick a moving or stopped icon from the speed. Port markers snapshot an inflated view
 * that carries each port's name. measure sums the straight-line distances along a list of points,
 * labels the last point with the total and joins the points with a polyline. The bd field keeps
 * the most recently created descriptor so that recycleBitmap can release it, and getInstance hands
 * out one shared object.
 */
package com.galtedex.ship_cargo.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.smartchart.IMapMarkerInfo;
import com.galtedex.ship_cargo.entity.smartchart.ShipLoactionEntity;

import java.text.DecimalFormat;
import java.util.List;

/**
 * T supplies each marker's position, heading, speed, title, id and MMSI, which the marker methods
 * read per item.
 */
public class MapMarkerManager<T extends IMapMarkerInfo> {
    private static final String TAG = "MapMarkerManager";

    private static MapMarkerManager instance;
    /**
     * This is overwritten on every loop pass, so it only ever references the descriptor built
     * last; earlier ones are not kept here.
     */
    private BitmapDescriptor bd;
    private BaiduMap.OnMarkerClickListener onMarkerClickListener;

    /**
     * The instance is created lazily on the first call and returned unchanged afterwards; it is a
     * raw type, so the generic T is unchecked for callers.
     */
    public static MapMarkerManager getInstance() {
        if (instance == null) {
            synchronized (MapMarkerManager.class) {
                instance = new MapMarkerManager();
            }
        }
        return instance;
    }

    /**
     * Shows one ship: it places a marker, centres the map on it at zoom level 9 and opens an info
     * window with the name and MMSI. The map is cleared before the null check, so a null entity
     * leaves an empty map and only a toast.
     */
    public void shipLocationMarkerShip(Context context, final BaiduMap mBaiduMap, final ShipLoactionEntity shipLoactionEntity) {
        View shipview = View.inflate(context, R.layout.map_ship_info, null);
        final TextView shipName = (TextView) shipview.findViewById(R.id.ship_name);
        final TextView shipMmsi = (TextView) shipview.findViewById(R.id.ship_mmsi);
        RelativeLayout layout = (RelativeLayout) shipview.findViewById(R.id.rl_lay);
        // Both descriptors are built up front; only the one matching the speed test is used.
        final BitmapDescriptor bd_partner_track = BitmapDescriptorFactory
                .fromResource(R.mipmap.ic_marker_ship_cooper_go); // 货主轨迹icon
        final BitmapDescriptor bd_partner_stop = BitmapDescriptorFactory
                .fromResource(R.mipmap.ic_marker_ship_cooper_stop); // 货主停泊icon
        mBaiduMap.clear();
        if (shipLoactionEntity != null) {
            String name = StringUtils.getInfostr(shipLoactionEntity.getShipName());
            // Latitude and longitude arrive as strings and are parsed through StringUtils before
            // building the LatLng.
            LatLng latLng = new LatLng(StringUtils.String2double(shipLoactionEntity.getBdLatitude()), StringUtils.String2double(shipLoactionEntity.getBdLongitude()));
            float rotate = StringUtils.String2float(shipLoactionEntity.getHeading());
            OverlayOptions ooA;
            // The ship counts as moving only if the speed text is non-empty and parses above zero.
            // For example "3.5" gives the track icon rotated by heading, while "" or "0" gives the
            // stop icon with no rotation.
            if (!TextUtils.isEmpty(shipLoactionEntity.getSpeed()) && StringUtils.String2double(shipLoactionEntity.getSpeed()) > 0) {
                ooA = new MarkerOptions().position(latLng).icon(bd_partner_track).zIndex(0).draggable(false).animateType(MarkerOptions.MarkerAnimateType.grow).rotate(rotate);
            } else {
                ooA = new MarkerOptions().position(latLng).icon(bd_partner_stop).zIndex(0).draggable(false).animateType(MarkerOptions.MarkerAnimateType.grow);
            }
            mBaiduMap.addOverlay(ooA);
            if (shipLoactionEntity != null) {
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng);
                MapStatusUpdate mapStatusUpdate1 = MapStatusUpdateFactory.zoomTo(9);
                // Centring is applied first, then the zoom, as two separate status updates.
                mBaiduMap.setMapStatus(mapStatusUpdate);
                mBaiduMap.setMapStatus(mapStatusUpdate1);
                shipName.setText(name);
                shipMmsi.setText(StringUtils.getInfostr(shipLoactionEntity.getMmsi()));
                // The info window is anchored at the ship position with a y offset of 0 and reuses
                // the view whose texts were just set.
                InfoWindow mInfoWindow = new InfoWindow(shipview, latLng, 0);
                mBaiduMap.showInfoWindow(mInfoWindow);
            }
        } else {
            ToastUtils.showToast(context, "没有相关数据");
        }
    }

    /**
     * Adds one marker per item and attaches a Bundle so the click listener can identify the item
     * through the marker's extra info. The listener is registered after the loop, so an empty list
     * still clears the map and sets it.
     */
    public void addMapMarker(Context context, BaiduMap mBaiduMap, List<T> markerBeans, BaiduMap.OnMarkerClickListener onMarkerClickListener) {
        mBaiduMap.clear();
        for (int i = 0; i < markerBeans.size(); i++) {
            float rotate = StringUtils.String2float(markerBeans.get(i).getHeadRotate());
            long shipId = markerBeans.get(i).getId();
            Bundle mBundle = new Bundle();
            // "position" is the list index, so it identifies the item only while the caller keeps
            // the same list order.
            mBundle.putInt("position", i);
            mBundle.putLong("id", shipId);
            mBundle.putString("name", markerBeans.get(i).getTitle());
            mBundle.putString("mmsi", markerBeans.get(i).getMMSI());
            Marker marker;
            // A speed above zero selects the moving icon; zero or a negative speed selects the
            // stopped icon.
            if (markerBeans.get(i).getShipSpeed() > 0) {
                bd = BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_ship_cooper_go);
            } else {
                bd = BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_ship_cooper_stop);
            }
            // A centred anchor makes the heading rotation pivot on the middle of the icon rather
            // than on a corner.
            OverlayOptions ooA = new MarkerOptions()
                    .position(markerBeans.get(i).getLatLng())
                    .icon(bd)
                    .anchor(0.5f, 0.5f)
                    .rotate(rotate)
                    .animateType(MarkerOptions.MarkerAnimateType.grow);
            marker = (Marker) (mBaiduMap.addOverlay(ooA));
            marker.setExtraInfo(mBundle);
        }
        mBaiduMap.setOnMarkerClickListener(onMarkerClickListener);

    }

    /**
     * One inflated view is reused for all ports: each pass sets the name text and then snapshots
     * the view into a fresh descriptor, so each marker keeps its own label.
     */
    public void addMapPortMarker(Context context, BaiduMap mBaiduMap, List<T> markerBeans) {
        View view = View.inflate(context, R.layout.layout_marker_port, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView icon = (ImageView) view.findViewById(R.id.iv_marker_port);
        TextView markerName = (TextView) view.findViewById(R.id.tv_marker_port_name);

        icon.setImageResource(R.mipmap.ic_marker_port);
        mBaiduMap.clear();
        for (int i = 0; i < markerBeans.size(); i++) {
            markerName.setText(markerBeans.get(i).getTitle());
            bd = BitmapDescriptorFactory.fromView(view);
            // The x anchor is half the icon width divided by the whole bitmap width. For example,
            // a 40px icon in a 200px snapshot gives 0.1, which puts the icon's centre on the port
            // position.
            OverlayOptions ooA = new MarkerOptions()
                    .position(markerBeans.get(i).getLatLng())
                    .icon(bd)
                    .anchor(icon.getWidth() / 2f / bd.getBitmap().getWidth(), 0.5f)
                    .animateType(MarkerOptions.MarkerAnimateType.grow);
            mBaiduMap.addOverlay(ooA);
        }
    }

    /**
     * Draws a measuring path. The first point gets the start view, the last an orange dot with an
     * info window showing the total, and the middle points gray dots. A single point gets an
     * orange dot labelled 起点, and an empty list leaves only the cleared map.
     */
    public void measure(Context context, BaiduMap mBaiduMap, List<LatLng> points) {
        mBaiduMap.clear();
        double distance = 0;
        // Starting at 1 adds each consecutive pair once, in metres. Zero or one point gives a
        // total of 0.
        for (int i = 1; i < points.size(); i++) {
            distance += DistanceUtil.getDistance(points.get(i - 1), points.get(i));
        }

        View infoWindowStart = View.inflate(context, R.layout.layout_measure_start_info_window, null);
        ImageView imageView = (ImageView) infoWindowStart.findViewById(R.id.iv_start_info_window);

        View infoWindow = View.inflate(context, R.layout.layout_measure_info_window, null);
        TextView title = (TextView) infoWindow.findViewById(R.id.tv_info_window_distance);

        for (int i = 0; i < points.size(); i++) {
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(points.get(i))
                    .anchor(0.5f, 0.5f)
                    .animateType(MarkerOptions.MarkerAnimateType.none);
            if (points.size() > 1) {
                if (i == 0) {
                    bd = BitmapDescriptorFactory.fromView(infoWindowStart);
                    // The y anchor is (view height − half the image height) / view height. For
                    // example, a 100px view and a 20px image give (100 − 10) / 100 = 0.9, which
                    // places the point half the image height above the bottom edge.
                    markerOptions.icon(bd).anchor(0.5f, ((float) infoWindowStart.getHeight() - (float) imageView.getHeight() / 2) / (float) infoWindowStart.getHeight());
                } else if (i == points.size() - 1) {
                    bd = BitmapDescriptorFactory.fromBitmap(getBitmap(context, R.drawable.shape_point_orange));
                    markerOptions.icon(bd);
                    title.setText(formatDistance(distance));
                    // Tapping the total drops the last point from the caller's own list and
                    // redraws by calling measure again. Each tap undoes one point until the list
                    // is empty, which then leaves a cleared map.
                    infoWindow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            points.remove(points.size() - 1);
                            measure(context, mBaiduMap, points);
                        }
                    });
                    InfoWindow mInfoWindow = new InfoWindow(infoWindow, points.get(i), 0);
                    mBaiduMap.showInfoWindow(mInfoWindow);
                } else {
                    bd = BitmapDescriptorFactory.fromBitmap(getBitmap(context, R.drawable.shape_point_dark_gray));
                    markerOptions.icon(bd);
                }
            } else {
                bd = BitmapDescriptorFactory.fromBitmap(getBitmap(context, R.drawable.shape_point_orange));
                markerOptions.icon(bd);
                title.setText("起点");
                infoWindow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        points.remove(points.size() - 1);
                        measure(context, mBaiduMap, points);
                    }
                });
                InfoWindow mInfoWindow = new InfoWindow(infoWindow, points.get(i), 0);
                mBaiduMap.showInfoWindow(mInfoWindow);
            }
            Marker marker = (Marker) mBaiduMap.addOverlay(markerOptions);
        }
        // The line is only drawn with two or more points, because a single point has no segment.
        if (points.size() > 1) {
            OverlayOptions polylineOptions = new PolylineOptions()
                    .width(3)
                    .color(0XFF979797)
                    .points(points);
            mBaiduMap.addOverlay(polylineOptions);
        }
    }

    /**
     * Renders the drawable into an ARGB_8888 bitmap at its intrinsic size. The shape resources
     * must declare a positive size, since createBitmap rejects zero or negative dimensions.
     */
    private Bitmap getBitmap(Context context, int drawableRes) {
        Drawable drawable = context.getResources().getDrawable(drawableRes);
        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Below 1000 the value is shown in metres, otherwise in kilometres, both with two decimals.
     * The "#.00" pattern drops a leading zero, so 0.5 becomes ".50米" and 1534.2 becomes "1.53公里".
     */
    private String formatDistance(double distance) {
        if (distance < 1000) {
            DecimalFormat df = new DecimalFormat("#.00");
            return df.format(distance) + "米";
        } else {
            DecimalFormat df = new DecimalFormat("#.00");
            return df.format(distance / 1000) + "公里";
        }
    }

    /**
     * Releases only the descriptor last stored in bd and clears the field, so a second call does
     * nothing before requesting garbage collection.
     */
    public void recycleBitmap() {
        if (bd != null) {
            bd.recycle();
            bd = null;
        }
        System.gc();
    }

    public interface OnInfoWindowClick {
        void onClick();
    }
}
