// Stand-in for the Baidu location SDK (com.baidu.location), not served by any registry. The
// device's position is an outside input here: it comes from Java system properties, read when
// start() is called:
//   location.latitude, location.longitude   (decimal degrees; both needed for a fix)
//   location.country, location.province, location.city, location.district, location.street,
//   location.address                         (the address fields; given only when the option
//                                             asks for the address)
// With both coordinates set, start() delivers one fix to every registered listener on the main
// thread, type 161 (network fix) or 61 (GPS fix in Device_Sensors mode). Without them it
// delivers type 62 (no location basis), as a device without a fix does. stop() before the
// delivery cancels it. One result per start().
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    /**
     * The context is ignored, where the SDK's client starts its location service with it.
     */
    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * This delivers once whatever the scan span, where the SDK repeats every scanSpan milliseconds
     * when it is 1000 or more.
     */
    public void start() {
        started = true;
        final BDLocation location = readFix();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    private BDLocation readFix() {
        BDLocation location = new BDLocation();
        String latitude = System.getProperty("location.latitude");
        String longitude = System.getProperty("location.longitude");
        try {
            location.latitude = Double.parseDouble(latitude.trim());
            location.longitude = Double.parseDouble(longitude.trim());
        } catch (NullPointerException | NumberFormatException e) {
            location.latitude = 0;
            location.longitude = 0;
            location.locType = BDLocation.TypeCriteriaException;
            return location;
        }
        location.locType = option.locationMode == LocationClientOption.LocationMode.Device_Sensors
                ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
        if (option.isNeedAddress) {
            location.country = System.getProperty("location.country");
            location.province = System.getProperty("location.province");
            location.city = System.getProperty("location.city");
            location.district = System.getProperty("location.district");
            location.street = System.getProperty("location.street");
            location.addrStr = System.getProperty("location.address");
        }
        return location;
    }
}
