/*
 * Static helpers for the weather screen. They map a skycon code to the day or night name used for
 * animation assets, build and test asset paths under background/ and weather/, and check whether a
 * city has any cached forecast. They also report IMEI retention once per state and fill the push
 * tag set from saved switches. The methods share no state except values kept through SPUtils.
 */
package com.pelvivel.jk.weather.main.helper;

import android.content.Context;
import android.text.TextUtils;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.jpush.ReceivePushTypeManage;
import com.pelvivel.jk.weather.main.listener.ImeiRetentionCallBack;
import com.pelvivel.jk.weather.modules.city.utils.SPUtils;
import com.pelvivel.jk.weather.utils.PhoneInfoUtils;
import com.pelvivel.jk.weather.utils.cache.Hour72CacheUtils;
import com.pelvivel.jk.weather.utils.cache.RealTimeCacheUtils;
import com.pelvivel.jk.weather.utils.cache.Weather15DayCacheUtils;

import java.io.File;
import java.io.IOException;
import java.util.Set;

/**
 * 天气辅助类
 */
public class WeatherHelper {

    public static final String TAG = "dkk";


    /**
     * skycon适配，针对于夜晚时间的Skycon对应动画文件需要特殊适配处理
     * <p>
     * 夜间场合，部分Skycon的文件动画都需要在Day后缀的文件名称前后进行特殊适配处理
     */
    public static String getSkycon(String skycon, boolean isNight) {

        // skycon must not be null. Results are always lower case, and replace swaps every
        // occurrence of day or night.
        String result = skycon.toLowerCase();

        // 匹配有了day 和 night之后的效果 其余为了匹配默认背景进行设置
        if (isNight) {
            if (result.contains("day")) {
                result = result.replace("day", "night");
            } else if (!result.contains("night")&&isSupportSun(skycon)) {
                result = result + "_night";
            }
        } else {
            if (result.contains("night")) {
                result = result.replace("night", "day");
            } else if (!result.contains("day")&&isSupportSun(skycon)) {
                result = result + "_day";
            }
        }


        return result;
    }

    private static boolean isSupportSun(String skycon) {
        boolean ret = false;
        // The comparison is case-sensitive on the unconverted input, so a lower-case cloudy gets
        // no suffix.
        if ("CLOUDY".equals(skycon)) {
            ret = true;
        }
        return ret;
    }

    /**
     * 是否有该城市的缓存数据，减少空白等待时间
     */
    public static boolean hasCacheData(String cityCode) {
        String lastHour72Sting = Hour72CacheUtils.getHour72Weather(cityCode + "");
        String last15DaySting = Weather15DayCacheUtils.getDay15Weather(cityCode);
        String lastRealTimeSting = RealTimeCacheUtils.getRealTimeWeather(cityCode);
        // True when any of the three caches has a non-empty entry; false only when all three are
        // empty.
        if (!TextUtils.isEmpty(lastHour72Sting) || !TextUtils.isEmpty(last15DaySting) || !TextUtils.isEmpty(lastRealTimeSting)) {
            return true;
        }
        return false;
    }

    /**
     * 判断asset背景目录中是否存在对应文件
     */
    public static boolean assetsFileExistsForBg(Context context, String skycon) {
        return assetsFileExists(context, "background/", skycon);
    }

    public static boolean assetsFileExistsForIcon(Context context, String skycon) {
        return assetsFileExists(context, "weather/", skycon);
    }

    public static boolean assetsFileExists(Context context, String folder, String fileName) {
        boolean exists = false;
        String file = folder + fileName;
        try {
            // AssetManager.list returns a folder's entries and an empty array for a plain file or
            // a missing path. So exists is true only for a non-empty folder such as
            // background/cloudy_day.
            String[] files = context.getAssets().list(file);
            if (files != null && files.length > 0) {
                LogUtils.w(TAG, file + " 文件存在");
                exists = true;
            } else {
                LogUtils.e(TAG, file + " 文件不存在");
            }
        } catch (IOException e) {
            // A read error counts as absent rather than being thrown.
            e.printStackTrace();
            LogUtils.e(TAG, file + " 文件不存在");
        }
        return exists;
    }

    public static String getAssetsNameForBg(String skycon) {
        // Example: clear_day becomes background/clear_day.json, the file path. The Folder variant
        // gives background/clear_day/ instead.
        return "background/" + skycon + ".json";
    }

    public static String getAssetsFolderForBg(String skycon) {
        return "background/" + skycon + File.separator;
    }

    public static String getAssetsNameForIcon(String skycon) {
        return "weather/" + skycon + ".json";
    }

    public static String getAssetsFolderForIcon(String skycon) {
        return "weather/" + skycon + File.separator;
    }


    /**
     * 检测处理IMEI获取成功，但是IMEI值为空回传
     * 获取到的IMEI回传
     */
    public static void checkImeiRetention(Context context, ImeiRetentionCallBack callBack) {
        LogUtils.d(TAG, "checkImeiRetention");
        //检测一下IMEI值是否有获取到
        String imei = PhoneInfoUtils.getIMEI(context);
        if (TextUtils.isEmpty(imei)) {
            LogUtils.d(TAG, "checkImeiRetention->没有获取到IMEI");
            //空IMEI只回传一次
            boolean retentionState = SPUtils.getBoolean("EMPTY_IMEI_Retention_Key", false);
            if (retentionState) {
                LogUtils.d(TAG, "checkImeiRetention->空IMEI已经回传过了，不再回传");
            } else {
                // The flag is saved before the callback and even when callBack is null, so a null
                // callback uses up the one report.
                SPUtils.putBoolean("EMPTY_IMEI_Retention_Key", true);
                LogUtils.d(TAG, "checkImeiRetention->空IMEI没有回传过，回传2次");
                if (callBack != null) {
                    callBack.onRequestRetention();
                }
            }
        } else {
            LogUtils.d(TAG, "checkImeiRetention->获取到真实IMEI");
            //真实IMEI只回传一次
            boolean retentionState = SPUtils.getBoolean("Real_IMEI_Retention_Key", false);
            if (retentionState) {
                LogUtils.d(TAG, "checkImeiRetention->真实IMEI已经回传过了，不再回传");
            } else {
                SPUtils.putBoolean("Real_IMEI_Retention_Key", true);
                LogUtils.d(TAG, "checkImeiRetention->真实IMEI没有回传过，回传2次");
                if (callBack != null) {
                    callBack.onRequestRetention();
                }
            }
        }
    }

    /**
     * 设置Push默认接收信息类型
     */
    public static void initPushTags(Set<String> tags) {

        // Each switch defaults to true when never saved, so a fresh install subscribes to all six
        // tags.
        boolean isTodayPush = SPUtils.getBoolean("todayWeatherSwitch", true);
        boolean isTomorrowPush = SPUtils.getBoolean("tomorrowWeatherSwitch", true);
        boolean isWarnPush = SPUtils.getBoolean("warnWeatherSwitch", true);
        boolean isWeatherPush = SPUtils.getBoolean("airQualitySwitch", true);
        boolean isHealthPush = SPUtils.getBoolean("healthConsultationSwitch", true);
        boolean isRainPush = SPUtils.getBoolean("rainRemindSwitch", true);

        //检测设置状态，默认功能全部开启
        if (isTodayPush) {
            // The tag indexes used are 0 to 4 and 6; index 5 is not requested here. tags must be a
            // mutable set, and a tag already present is kept once.
            tags.add(ReceivePushTypeManage.getReceivePushTag(0));
        }

        if (isTomorrowPush) {
            tags.add(ReceivePushTypeManage.getReceivePushTag(1));
        }

        if (isWarnPush) {
            tags.add(ReceivePushTypeManage.getReceivePushTag(2));
        }

        if (isWeatherPush) {
            tags.add(ReceivePushTypeManage.getReceivePushTag(3));
        }

        if (isHealthPush) {
            tags.add(ReceivePushTypeManage.getReceivePushTag(4));
        }

        if (isRainPush) {
            tags.add(ReceivePushTypeManage.getReceivePushTag(6));
        }
    }
}
