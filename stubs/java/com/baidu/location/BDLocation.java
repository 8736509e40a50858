// Stand-in for the Baidu location SDK (com.baidu.location): one location fix.
package com.baidu.location;

/**
 * Holds only the coordinates, the coordinate type, the fix type and the time, while the SDK's
 * BDLocation also carries fields such as accuracy radius and address.
 */
public class BDLocation {
    /** Fix from a network position (the only kind this machine gives). */
    public static final int TypeNetWorkLocation = 161;

    private double latitude;
    private double longitude;
    private String coorType;
    private int locType;
    private String time;

    public BDLocation() {
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCoorType() {
        return coorType;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "BDLocation[" + latitude + "," + longitude + " " + coorType + " type=" + locType + " " + time + "]";
    }
}
