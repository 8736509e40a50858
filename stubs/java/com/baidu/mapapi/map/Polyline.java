// Stand-in for the Baidu map SDK (com.baidu.mapapi.map): a line through points of the map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class Polyline extends Overlay {
    List<LatLng> points;
    int width;
    int color;

    Polyline() {
    }
}
