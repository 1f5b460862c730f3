/*
 * Builds a user agent from a fixed prefix, the version name and the system http.agent value,
 * joined by slashes; a null value appears as the text null.
 */
package com.pelvivel.jk.weather.utils;

public class UaUtils {
    public static String getSystemUa(){
        String ua = null;
        try {
            ua = System.getProperty(
                    "http.agent");
        }catch (Exception e){
        }
        return ua;
    }

    public static String getUa() {
        return "geekWeather"+"/"+AppInfoUtils.getVersionName()+"/"+UaUtils.getSystemUa();
    }
}
