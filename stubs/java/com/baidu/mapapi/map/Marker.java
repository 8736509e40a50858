// Stand-in for the Baidu map SDK (com.baidu.mapapi.map): an image pinned to a point of the map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    LatLng position;
    BitmapDescriptor icon;
    float anchorX;
    float anchorY;
    /** Degrees, counter-clockwise. */
    float rotate;

    Marker() {
    }

    public LatLng getPosition() {
        return position;
    }
}
