// Stand-in for the Baidu location SDK (com.baidu.location): options of a location client.
package com.baidu.location;

public class LocationClientOption {

    private String coorType = "gcj02";

    public LocationClientOption() {
    }

    /**
     * Coordinate system of the fixes: "gcj02" (default), "bd09ll" or "bd09".
     */
    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public String getCoorType() {
        return coorType;
    }
}
