// Stand-in for the Baidu map SDK (com.baidu.mapapi.map): the map held by a MapView (overlays, info window, status, listeners).
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Keeps the overlays, the info window and the map status of one MapView, turns points into screen
 * pixels (Web Mercator, 256 dp tiles) and back, and calls the marker and map click listeners for
 * taps on the view.
 */
public class BaiduMap {
    static final float MIN_ZOOM = 4f;
    static final float MAX_ZOOM = 21f;
    private static final double MAX_LATITUDE = 85.05112878;

    public interface OnMarkerClickListener {
        /** @return true when the click was handled */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        /** @return true when the click was handled */
        boolean onMapPoiClick(MapPoi poi);
    }

    private final MapView mapView;
    private final List<Overlay> overlays = new ArrayList<>();
    private final List<OnMarkerClickListener> markerClickListeners = new ArrayList<>();
    private OnMapClickListener mapClickListener;
    private InfoWindow infoWindow;
    private MapStatus mapStatus = new MapStatus.Builder().build();
    private Point compassPosition;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    /** Removes every overlay and the info window. */
    public void clear() {
        overlays.clear();
        hideInfoWindow();
        mapView.onMapChanged();
    }

    public Overlay addOverlay(OverlayOptions options) {
        if (options == null) {
            return null;
        }
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        // Stable sort: equal zIndex keeps the order of adding, later ones on top.
        Collections.sort(overlays, new Comparator<Overlay>() {
            @Override
            public int compare(Overlay a, Overlay b) {
                return a.zIndex < b.zIndex ? -1 : (a.zIndex == b.zIndex ? 0 : 1);
            }
        });
        mapView.onMapChanged();
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        if (overlays.remove(overlay)) {
            mapView.onMapChanged();
        }
    }

    /** Adds a marker click listener; one already added is not added twice. */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        if (listener != null && !markerClickListeners.contains(listener)) {
            markerClickListeners.add(listener);
        }
    }

    public void removeMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListeners.remove(listener);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.mapClickListener = listener;
    }

    /** Shows the window, replacing the one shown before. */
    public void showInfoWindow(InfoWindow window) {
        if (window == null) {
            return;
        }
        infoWindow = window;
        mapView.showInfoWindowView(window);
    }

    public void hideInfoWindow() {
        if (infoWindow != null) {
            infoWindow = null;
            mapView.showInfoWindowView(null);
        }
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update == null) {
            return;
        }
        MapStatus next = update.apply(mapStatus);
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom));
        if (zoom != next.zoom) {
            next = new MapStatus.Builder(next).zoom(zoom).build();
        }
        mapStatus = next;
        mapView.onMapChanged();
    }

    /**
     * Moves to the new status; the plain surface has no animation frames, so the move is done at
     * once.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    /**
     * Where the compass goes; the compass is shown only while the map is rotated or tilted, which
     * this map never is.
     */
    public void setCompassPosition(Point position) {
        this.compassPosition = position;
    }

    // ---- used by MapView ----

    List<Overlay> overlaysSnapshot() {
        return new ArrayList<>(overlays);
    }

    InfoWindow infoWindow() {
        return infoWindow;
    }

    /** Screen pixel of the point in the view. */
    Point toScreenLocation(LatLng point) {
        double[] world = toWorld(point);
        double[] centre = toWorld(mapStatus.target);
        return new Point((int) Math.round(world[0] - centre[0] + mapView.getWidth() / 2.0),
                (int) Math.round(world[1] - centre[1] + mapView.getHeight() / 2.0));
    }

    /** The point at a screen pixel of the view. */
    LatLng fromScreenLocation(float x, float y) {
        double[] centre = toWorld(mapStatus.target);
        return fromWorld(centre[0] + x - mapView.getWidth() / 2.0, centre[1] + y - mapView.getHeight() / 2.0);
    }

    /** Moves the map so its content follows a finger drag of (dx, dy) pixels. */
    void panBy(float dx, float dy) {
        double[] centre = toWorld(mapStatus.target);
        mapStatus = new MapStatus.Builder(mapStatus).target(fromWorld(centre[0] - dx, centre[1] - dy)).build();
        mapView.onMapChanged();
    }

    /**
     * A tap at (x, y): the top-most marker under it gets the marker listeners, otherwise the map
     * click listener gets the point.
     */
    void onTap(float x, float y) {
        List<Overlay> snapshot = overlaysSnapshot();
        for (int i = snapshot.size() - 1; i >= 0; i--) {
            Overlay overlay = snapshot.get(i);
            if (overlay instanceof Marker && hits((Marker) overlay, x, y)) {
                for (OnMarkerClickListener listener : new ArrayList<>(markerClickListeners)) {
                    listener.onMarkerClick((Marker) overlay);
                }
                return;
            }
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(fromScreenLocation(x, y));
        }
    }

    private boolean hits(Marker marker, float x, float y) {
        android.graphics.Bitmap bitmap = marker.icon == null ? null : marker.icon.resolve(mapView.getContext());
        if (bitmap == null) {
            return false;
        }
        Point p = toScreenLocation(marker.position);
        float left = p.x - marker.anchorX * bitmap.getWidth();
        float top = p.y - marker.anchorY * bitmap.getHeight();
        return x >= left && x <= left + bitmap.getWidth() && y >= top && y <= top + bitmap.getHeight();
    }

    private double worldSize() {
        return (256 * mapView.getResources().getDisplayMetrics().density * Math.pow(2, mapStatus.zoom));
    }

    /** World pixel (x, y) of the point at the current zoom. */
    private double[] toWorld(LatLng point) {
        double size = worldSize();
        double lat = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, point.latitude));
        double sin = Math.sin(Math.toRadians(lat));
        double x = (point.longitude + 180) / 360 * size;
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
        return new double[]{x, y};
    }

    private LatLng fromWorld(double x, double y) {
        double size = worldSize();
        double lng = x / size * 360 - 180;
        lng = ((lng + 180) % 360 + 360) % 360 - 180;
        double n = Math.PI - 2 * Math.PI * y / size;
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        lat = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, lat));
        return new LatLng(lat, lng);
    }
}
