// Stand-in for the Baidu location SDK (com.baidu.location): a location client reporting the location set for this machine.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The machine's location comes from the JVM system properties {@code location.lat} and
 * {@code location.lng} (decimal degrees), by default a point on the Yangtze at Wuhan. start() and
 * requestLocation() on a started client each deliver one fix to the registered listeners on the
 * main thread, after the call returns.
 */
public class LocationClient {
    public static final String PROP_LAT = "location.lat";
    public static final String PROP_LNG = "location.lng";
    /** Wuhan, on the Yangtze. */
    private static final double DEFAULT_LAT = 30.58;
    private static final double DEFAULT_LNG = 114.30;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context;
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        deliver();
    }

    public void stop() {
        started = false;
    }

    /**
     * @return 0 when a fix was requested, 1 when the client is not started (nothing is delivered)
     */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        deliver();
        return 0;
    }

    private void deliver() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                BDLocation location = currentLocation();
                List<BDAbstractLocationListener> copy;
                synchronized (listeners) {
                    copy = new ArrayList<>(listeners);
                }
                for (BDAbstractLocationListener listener : copy) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    private BDLocation currentLocation() {
        BDLocation location = new BDLocation();
        location.setLatitude(readDegrees(PROP_LAT, DEFAULT_LAT, 90));
        location.setLongitude(readDegrees(PROP_LNG, DEFAULT_LNG, 180));
        location.setCoorType(option.getCoorType());
        location.setLocType(BDLocation.TypeNetWorkLocation);
        location.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        return location;
    }

    private static double readDegrees(String property, double fallback, double limit) {
        String value = System.getProperty(property);
        if (value == null || value.trim().length() == 0) {
            return fallback;
        }
        try {
            double degrees = Double.parseDouble(value.trim());
            if (Double.isNaN(degrees) || Math.abs(degrees) > limit) {
                throw new IllegalArgumentException(property + " out of range: " + value);
            }
            return degrees;
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(property + " is not a number: " + value, e);
        }
    }
}
