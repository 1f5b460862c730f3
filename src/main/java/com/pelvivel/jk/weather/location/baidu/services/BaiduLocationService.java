package com.pelvivel.jk.weather.location.baidu.services;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * The Baidu location client behind one presenter: one-shot fixes with the address, in the
 * GCJ-02 coordinates the rest of the app (AMap) uses.
 */
public class BaiduLocationService {

    private final LocationClient client;

    public BaiduLocationService(Context context) {
        // The application context keeps the long-lived client from holding an activity.
        client = new LocationClient(context.getApplicationContext());
    }

    public void registerListener(BDAbstractLocationListener listener) {
        client.registerLocationListener(listener);
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        client.unRegisterLocationListener(listener);
    }

    /**
     * @return a one-shot request in the given mode that asks for the address (province, city,
     * district, street), which the listener turns into a LocationCityInfo
     */
    public LocationClientOption getLocationClientOption(LocationClientOption.LocationMode mode) {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(mode);
        option.setCoorType(Utils.CoorType_GCJ02);
        // A scan span of 0 asks for a single fix instead of periodic updates.
        option.setScanSpan(0);
        option.setIsNeedAddress(true);
        // Battery_Saving locates by network only, so GPS stays off there and is opened in the
        // other modes.
        option.setOpenGps(mode != LocationClientOption.LocationMode.Battery_Saving);
        return option;
    }

    /**
     * Takes a request built by getLocationClientOption; set it before start.
     */
    public void setLocationOption(LocationClientOption option) {
        client.setLocOption(option);
    }

    public void start() {
        client.start();
    }

    public void stop() {
        client.stop();
    }
}
