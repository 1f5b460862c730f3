/*
 * Holds coordinate-type name strings and a five-entry array of altitude weights as static members.
 */
package com.pelvivel.jk.weather.location.baidu.services;

/**
 * <p/>
 *  百度定位相关的工具类
 */

public class Utils {

    /**
     * 百度坐标系
     */
    public static final String CoorType_BD09LL = "bd09ll";
    /**
     * 火星坐标系 (GCJ-02)
     */
    public static final String CoorType_GCJ02 = "gcj02";
    /**
     * Third coordinate-type name, next to bd09ll and gcj02.
     */
    public static final String CoorType_BD09MC = "bd09";

    /**
     * 海拔高度加权值
     * 分别为权重：0.1,0.2, 0.4,0.6,0.8
     */
    public static float[] EARTH_WEIGHT = new float[]{0.1f, 0.2f, 0.4f, 0.6f, 0.8f};

}
