// Stand-in for the Baidu map SDK (com.baidu.mapapi.map): a change to apply to the map status.
package com.baidu.mapapi.map;

public abstract class MapStatusUpdate {

    MapStatusUpdate() {
    }

    /** The status after this change is applied to {@code current}. */
    abstract MapStatus apply(MapStatus current);
}
