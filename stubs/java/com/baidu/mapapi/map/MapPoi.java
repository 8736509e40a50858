// Stand-in for the Baidu map SDK (com.baidu.mapapi.map): a named place on the base map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * The plain map surface draws no base-map places, so none is ever tapped; the type is here for
 * the click listener's signature.
 */
public class MapPoi {
    private final String name;
    private final LatLng position;

    MapPoi(String name, LatLng position) {
        this.name = name;
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public LatLng getPosition() {
        return position;
    }
}
