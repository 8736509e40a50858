// Stand-in for the Baidu map SDK (com.baidu.mapapi.map): the description of an overlay to add to a map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    OverlayOptions() {
    }

    /** A new overlay as described. */
    abstract Overlay createOverlay();
}
