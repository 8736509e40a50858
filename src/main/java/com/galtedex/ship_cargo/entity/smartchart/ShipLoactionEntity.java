/*
 * A ship's name, MMSI, position, heading and speed, all held as strings with no setters, so values
 * come only from deserialization.
 */
package com.galtedex.ship_cargo.entity.smartchart;

import com.galtedex.ship_cargo.entity.BaseEntity;

/**
 * 船舶位置
 */
public class ShipLoactionEntity extends BaseEntity {
    private static final long serialVersionUID = -21960991076140204L;

    private String shipName;
    private String mmsi;
    /**
     * 纬度（百度坐标），"0"表示没有定位
     */
    private String bdLatitude;
    /**
     * Same coordinate system as bdLatitude; held as a string, so callers must parse it before
     * plotting.
     */
    private String bdLongitude;
    private String heading;
    private String speed;

    public String getShipName() {
        return shipName;
    }

    public String getMmsi() {
        return mmsi;
    }

    public String getBdLatitude() {
        return bdLatitude;
    }

    public String getBdLongitude() {
        return bdLongitude;
    }

    public String getHeading() {
        return heading;
    }

    public String getSpeed() {
        return speed;
    }
}
