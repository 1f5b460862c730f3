/*
 * Null or empty input yields false; any string starting with http, https included, yields true.
 */
package com.pelvivel.jk.weather.utils;

import android.text.TextUtils;

public class StringUtils {
    //判断字符串是否为http开头的链接
    public static boolean isContainsHttp(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return url.startsWith("http");
    }
}
