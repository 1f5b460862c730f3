/*
 * Process-wide static holder for the current coordinates and city code, all of which start null.
 */
package com.pelvivel.jk.weather.modules.bean;

public class LocationCity {
    public static String latitude;
    public static String longitude;
    //当前城市code
    public static String currentCode;
}
