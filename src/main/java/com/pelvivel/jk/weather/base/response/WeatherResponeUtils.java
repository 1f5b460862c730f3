/*
 * A static helper that turns an encoded weather payload string back into plain text and absorbs
 * decompression errors.
 */
package com.pelvivel.jk.weather.base.response;

import android.util.Base64;

import com.pelvivel.jk.weather.utils.GZipUtils;

import java.io.IOException;

public class WeatherResponeUtils {

    /**
     * 天气api 返回的entity 是gzip压缩之后的 base64后的数据
     * 所以需要进行Base64 和 gzip 解压
     */
    public static String getResponseStr(String input) {
        //需要进行Base64解析
        byte[] gzipData = Base64.decode(input.getBytes(), Base64.DEFAULT);
        String result = "";
        try {
            // If decompression throws an IOException, the error is printed and the empty initial
            // result is returned.
            result = GZipUtils.decompress(gzipData);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
}
