// Stand-in for the Baidu map SDK (com.baidu.mapapi.map): what the map shows (centre, zoom, rotation, tilt).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {
    public final LatLng target;
    public final float zoom;
    public final float rotate;
    public final float overlook;

    MapStatus(LatLng target, float zoom, float rotate, float overlook) {
        this.target = target;
        this.zoom = zoom;
        this.rotate = rotate;
        this.overlook = overlook;
    }

    @Override
    public String toString() {
        return "MapStatus[target=" + target + ", zoom=" + zoom + ", rotate=" + rotate + ", overlook=" + overlook + "]";
    }

    /**
     * This stub's Builder has no rotate or overlook setters, unlike the Baidu SDK's, so rotate and
     * overlook stay 0 unless copied from an existing status.
     */
    public static final class Builder {
        private LatLng target;
        private float zoom;
        private float rotate;
        private float overlook;

        public Builder() {
            // The SDK's start view: Beijing at zoom 12.
            this.target = new LatLng(39.914935, 116.403119);
            this.zoom = 12;
        }

        public Builder(MapStatus status) {
            this.target = status.target;
            this.zoom = status.zoom;
            this.rotate = status.rotate;
            this.overlook = status.overlook;
        }

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, zoom, rotate, overlook);
        }
    }
}
