// Stand-in for the Baidu map SDK (com.baidu.mapapi.map): makes map status changes.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Offers only these updates and keeps zoomBy private, while the SDK's factory also has public
 * updates such as zoomBy, newLatLngZoom, newLatLngBounds and scrollBy.
 */
public final class MapStatusUpdateFactory {

    private MapStatusUpdateFactory() {
    }

    /** Moves the centre to the point, keeping the zoom. */
    public static MapStatusUpdate newLatLng(final LatLng latLng) {
        return new MapStatusUpdate() {
            @Override
            MapStatus apply(MapStatus current) {
                return latLng == null ? current : new MapStatus.Builder(current).target(latLng).build();
            }
        };
    }

    public static MapStatusUpdate zoomTo(final float zoom) {
        return new MapStatusUpdate() {
            @Override
            MapStatus apply(MapStatus current) {
                return new MapStatus.Builder(current).zoom(zoom).build();
            }
        };
    }

    public static MapStatusUpdate zoomIn() {
        return zoomBy(1);
    }

    public static MapStatusUpdate zoomOut() {
        return zoomBy(-1);
    }

    private static MapStatusUpdate zoomBy(final float amount) {
        return new MapStatusUpdate() {
            @Override
            MapStatus apply(MapStatus current) {
                return new MapStatus.Builder(current).zoom(current.zoom + amount).build();
            }
        };
    }

    public static MapStatusUpdate newMapStatus(final MapStatus status) {
        return new MapStatusUpdate() {
            @Override
            MapStatus apply(MapStatus current) {
                return status == null ? current : status;
            }
        };
    }
}
