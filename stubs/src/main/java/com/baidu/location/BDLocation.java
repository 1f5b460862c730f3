// Stand-in for the Baidu location SDK (com.baidu.location), not served by any registry: one
// location result, filled by the stand-in LocationClient from the run's settings.
package com.baidu.location;

public class BDLocation {

    /** GPS fix. */
    public static final int TypeGpsLocation = 61;
    /** No fix: the device has nothing to locate with. */
    public static final int TypeCriteriaException = 62;
    /** Network fix. */
    public static final int TypeNetWorkLocation = 161;

    int locType;
    double latitude;
    double longitude;
    String country;
    String province;
    String city;
    String district;
    String street;
    String addrStr;

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getAddrStr() {
        return addrStr;
    }

    @Override
    public String toString() {
        return "BDLocation{locType=" + locType + ", latitude=" + latitude + ", longitude=" + longitude
                + ", addrStr=" + addrStr + "}";
    }
}
