/*
 * Keeps the device's latest position from the Baidu location SDK as a singleton. The constructor
 * sets bd09ll coordinates, registers the inner listener and starts the client. Each fix is stored
 * in the latitude and longitude fields and then passed to every registered LocationListener.
 * `startLocation` asks the started client for an extra fix.
 */
package com.galtedex.ship_cargo.manager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.galtedex.ship_cargo.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class LocationManager {

    /**
     * Stays 0.0 until the first fix arrives.
     */
    private double latitude;

    private double longitude;

    private List<LocationListener> locationListenerList;

    /**
     * Field initializers run before the constructor body, so this client and myLocationListenner
     * exist when the constructor registers the listener.
     */
    private LocationClient mLocClient = new LocationClient(MyApplication.getInstance());

    public static LocationManager getInstance() {
        return Maker.mInstance;
    }

    LocationManager() {
        LocationClientOption option = new LocationClientOption();
        // bd09ll is Baidu's latitude/longitude system, so the getters return Baidu coordinates.
        option.setCoorType("bd09ll");
        mLocClient.setLocOption(option);
        mLocClient.registerLocationListener(myLocationListenner);
        mLocClient.start();
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void startLocation() {
        // Does nothing if the client has not been started.
        if (mLocClient.isStarted()) {
            mLocClient.requestLocation();
        }
    }

    private MyLocationListenner myLocationListenner = new MyLocationListenner();

    public void addLocationListener(LocationListener locationListener) {
        if (locationListener != null) {
            if (locationListenerList == null) {
                locationListenerList = new ArrayList<>();
            }
            // Duplicates are not filtered, so a listener added twice is called twice per fix.
            locationListenerList.add(locationListener);
        }
    }

    public void removeLocationListener(LocationListener locationListener) {
        if (locationListenerList == null) {
            // The empty list makes removal a no-op when nothing was ever added.
            locationListenerList = new ArrayList<>();
        }
        locationListenerList.remove(locationListener);

    }


    /**
     * 百度地图监听器
     */
    class MyLocationListenner extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            latitude = bdLocation.getLatitude();
            longitude = bdLocation.getLongitude();

            if (locationListenerList == null) {
                return;
            }
            for (LocationListener listener : locationListenerList) {
                if (listener != null) {
                    // Listeners receive longitude first, then latitude.
                    listener.onReceiveLocation(longitude, latitude);
                }
            }
        }
    }


    private static class Maker {
        private static LocationManager mInstance = new LocationManager();
    }

    public interface LocationListener {
        void onReceiveLocation(double longitude, double latitude);
    }

}
