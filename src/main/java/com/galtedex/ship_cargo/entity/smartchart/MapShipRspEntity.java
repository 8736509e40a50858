/*
 * Wraps one list response: the JSON "data" array becomes a list of map marker items of type T,
 * next to an int result code.
 */
package com.galtedex.ship_cargo.entity.smartchart;

import com.google.gson.annotations.SerializedName;
import com.galtedex.ship_cargo.entity.BaseEntity;

import java.util.List;

public class MapShipRspEntity<T extends IMapMarkerInfo> extends BaseEntity {

    private static final long serialVersionUID = -5879085454671225456L;
    /**
     * The annotation ties the JSON key "data" to ships, so the Java field can be renamed without
     * changing the key.
     */
    @SerializedName("data")
    private List<T> ships;
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<T> getShips() {
        return ships;
    }

    public void setShips(List<T> ships) {
        this.ships = ships;
    }
}
