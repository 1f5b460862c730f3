/*
 * Turns the slot entities from the AppConfig singleton into simple answers for the UI. It reports
 * whether an ad or operation slot is on, which ad source to use, how many days a slot is hidden
 * from new users, and link or display data. Every method is static and calls
 * AppConfig.getInstance() each time, so results follow whatever AppConfig currently caches. On/off
 * checks go through isOpen and ad-source lookups go through getAdSource, and each of these gives
 * one default when the slot or its attribute map is missing. The other getters return null in that
 * case, except the typhoon link, which returns "".
 */
package com.pelvivel.jk.weather.config;

import android.text.TextUtils;

import com.pelvivel.jk.weather.config.bean.ConfigBean;
import com.pelvivel.jk.weather.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.modules.home.entitys.DeployData;

import java.util.List;

/**
 * App配置辅助类
 */

public class AppConfigHelper {

    /**
     * 是否打开开屏广告
     * @return
     */
    public static boolean isOpenSplahsAd() {
        // When nothing was ever stored, AppConfig supplies an empty OpenConfigBean; if that bean's
        // slot is null, isOpen reports false.
        return isOpen(AppConfig.getInstance().getSplashEntity());
    }

    /**
     * 是否打开信息流1广告
     * @return
     */
    public static boolean isOpenInfoOneAd() {
        return isOpen(AppConfig.getInstance().getInfoOneEntity());
    }

    /**
     * 是否打开信息流2广告
     * @return
     */
    public static boolean isOpenInfoTwoAd() {
        return isOpen(AppConfig.getInstance().getInfoTwoEntity());
    }

    /**
     * 是否打开信息流3广告
     * @return
     */
    public static boolean isOpenInfoThreeAd() {
        return isOpen(AppConfig.getInstance().getInfoThreeEntity());
    }

    /**
     * 是否打开视频流1广告
     * @return
     */
    public static boolean isOpenVideoOneAd() {
        return isOpen(AppConfig.getInstance().getVideoOneEntity());
    }

    /**
     * 是否打开视频流2广告
     * @return
     */
    public static boolean isOpenVideoTwoAd() {
        return isOpen(AppConfig.getInstance().getVideoTwoEntity());
    }

    /**
     * 是否打开视频流3广告
     * @return
     */
    public static boolean isOpenVideoThreeAd() {
        return isOpen(AppConfig.getInstance().getVideoThreeEntity());
    }

    /**
     * 是否打开实况天气广告
     * @return
     */
    public static boolean isOpenLiveWeatherAd() {
        return isOpen(AppConfig.getInstance().getLiveWeatherEntity());
    }

    /**
     * 是否打开天气预告广告
     * @return
     */
    public static boolean isOpenWeatherForecastAd() {
        return isOpen(AppConfig.getInstance().getWeatherForecastEntity());
    }

    /**
     * 是否打开15日详情广告
     * @return
     */
    public static boolean isOpenDay15DetailAd() {
        return isOpen(AppConfig.getInstance().getDay15DetailEntity());
    }


    /**
     * 是否打开24小时 15日 广告
     * @return
     */
    public static boolean isOpenHour24Day15Ad() {
        return isOpen(AppConfig.getInstance().getHour24Day15Entity());
    }

    /**
     * 空气指数详情广告
     * @return
     */
    public static boolean isOpenAqiLifeAd() {
        return isOpen(AppConfig.getInstance().getAqiLifeEntity());
    }

    /**
     * 主页左下角广告
     * @return
     */
    public static boolean isOpenMainLeftDownAd() {
        return isOpen(AppConfig.getInstance().getMainLeftDownEntity());
    }

    /**
     * 空气指数运营位
     * @return
     */
    public static boolean isOpenAqiLifeOperate() {
        return isOpen(AppConfig.getInstance().getOperateAqiLifeEntity());
    }

    /**
     * voiceup运营位
     * @return
     */
    public static boolean isOpenVoiceUpOperate() {
        return isOpen(AppConfig.getInstance().getOperateVoiceUpEntity());
    }

    /**
     * 台风入口
     * @return
     */
    public  static boolean isOpenTyphoonOperate(){
        return isOpen(AppConfig.getInstance().getOperateTyphoonEntity());
    }

    /**
     * 日历入口
     * @return
     */
    public  static boolean isOpenCalenderOperate(){
        return isOpen(AppConfig.getInstance().getOperateCalenderEntity());
    }

    /**
     * 右上角运营入口
     * @return
     */
    public  static boolean isOpenRightTopOperate(){
        return isOpen(AppConfig.getInstance().getOperateRightTopEntity());
    }

    /**
     * 首页右上角运营入口
     * @return
     */
    public  static boolean isOpenHomeRightTopOperate(){
        return isOpen(AppConfig.getInstance().getOperateHomeRightTopEntity());
    }

    /**
     * 各个配置是否打开，当前渠道在屏蔽列表中时视为关闭
     * @param entity
     * @return
     */
    public static boolean isOpen(ConfigEntity entity) {
        // Starts closed, so only an entity whose own flag is on can produce true.
        boolean isOpen = false;
        // A missing slot counts as closed rather than raising an error.
        if (entity == null) return false;
        isOpen = entity.isOpen;
        // The channel check overrides the switch: isOpen true with containsChannel() true gives
        // false, and isOpen false stays false either way.
        if (entity.containsChannel()) {
            isOpen = false;
        }
        return isOpen;
    }


    /**
     * 获取开屏广告的广告源
     * @return
     */
    public static String getSplashAdSource() {
         // Uses the shared fallback in getAdSource, so this never yields null or an empty string.
         return getAdSource(AppConfig.getInstance().getSplashEntity());
    }

    /**
     * 获取信息流1的广告源
     * @return
     */
    public static String getInfoOneAdSource() {
        return getAdSource(AppConfig.getInstance().getInfoOneEntity());
    }

    /**
     * 获取voiceup运营位的相关信息
     * @return
     */
    public static ConfigEntity.AttributeMapBean getVoiceUpAttribute() {
        ConfigEntity entity =  AppConfig.getInstance().getOperateVoiceUpEntity();
        if(entity != null && entity.attributeMap != null)
        {
            // Returns the attributeMap object itself, so changes a caller makes to it are seen by
            // later calls while AppConfig keeps the same openConfigBean cached.
            return entity.attributeMap;
        }
        return null;
    }

    /**
     * voiceup运营位 新用户屏蔽天数
     * @return
     */
    public static String getDayBlockForVoiceUpOperate()
    {
        // Three outcomes: no slot or attributeMap gives null; an empty or null day count gives
        // "0"; otherwise the stored text is returned as is, e.g. "3" stays "3". Callers must parse
        // the string and handle null.
        ConfigEntity entity =  AppConfig.getInstance().getOperateVoiceUpEntity();
        if(entity != null && entity.attributeMap != null)
        {
            if (TextUtils.isEmpty(entity.attributeMap.new_user_block_days)) {
                return "0";
            }
            return entity.attributeMap.new_user_block_days;
        }
        return null;
    }

    /**
     * 获取台风入口的链接
     * @return
     */
    public static String getTyphoonUrl() {
        // Unlike the other attribute getters, this falls back to "" rather than null, but an
        // attributeMap with no url still returns null.
        ConfigEntity entity =  AppConfig.getInstance().getOperateTyphoonEntity();
        if(entity != null && entity.attributeMap != null)
        {
            return entity.attributeMap.url;
        }
        return "";
    }

    /**
     * 获取空气指数运营位的相关信息
     * @return
     */
    public static DeployData getOperateAqiLifeData() {
        // A null slot or attributeMap gives null rather than an empty DeployData.
        ConfigEntity entity =  AppConfig.getInstance().getOperateAqiLifeEntity();
        if(entity == null || entity.attributeMap == null) return null;

        // Builds a new DeployData on each call, copying only name, iconUrl and url from the
        // attribute map.
        DeployData deployData=new DeployData();
        deployData.setTitle(entity.attributeMap.name);
        deployData.setIconUrl(entity.attributeMap.iconUrl);
        deployData.setTargetUrl(entity.attributeMap.url);
        return deployData;
    }

    /**
     * 获取预测标签列表
     * @return
     */
    public static List<ConfigEntity.AttributeMapBean> getPredictionList()
    {
       // Passes through AppConfig's result: an empty list when nothing is stored, but null when
       // the stored JSON has no prediction field.
       return AppConfig.getInstance().getPredictionList();
    }

    /**
     * 获取右上角运营入口的相关信息
     * @return
     */
    public static ConfigEntity.AttributeMapBean getRightTopAttribute()
    {
        // Returns the shared attributeMap object, not a copy, or null when the right-top slot or
        // its map is absent.
        ConfigEntity entity =  AppConfig.getInstance().getOperateRightTopEntity();
        if(entity != null && entity.attributeMap != null)
        {
            return entity.attributeMap;
        }
        return null;
    }

    /**
     * 右上角运营入口 新用户屏蔽天数
     * @return
     */
    public static String getDayBlockForRightTopOperate()
    {
        // Same three-way result as getDayBlockForVoiceUpOperate, read from the right-top operation
        // slot.
        ConfigEntity entity =  AppConfig.getInstance().getOperateRightTopEntity();
        if(entity != null && entity.attributeMap != null)
        {
            if (TextUtils.isEmpty(entity.attributeMap.new_user_block_days)) {
                return "0";
            }
            return entity.attributeMap.new_user_block_days;
        }
        return null;
    }

    /**
     * 获取启动配置列表
     * @return
     */
    public static List<ConfigBean.StartConfigBean> getStartConfigList() {
        // Carries AppConfig's split through: an empty list when nothing is stored, null when
        // startConfig is absent from the stored JSON.
        return AppConfig.getInstance().getStartConfigList();
    }

    /**
     * 获取首页右上角运营入口的相关信息
     * @return
     */
    public static ConfigEntity.AttributeMapBean getHomeRightTopAttribute()
    {
        ConfigEntity entity =  AppConfig.getInstance().getOperateHomeRightTopEntity();
        if(entity != null && entity.attributeMap != null)
        {
            return entity.attributeMap;
        }
        return null;
    }

    /**
     * 主页左下角广告 新用户屏蔽天数
     * @return
     */
    public static String getDayBlockForLeftDownAd()
    {
        // Same three-way result as the other block-day getters, read from the main left-down ad
        // slot: null, "0" or the stored text.
        ConfigEntity entity =  AppConfig.getInstance().getMainLeftDownEntity();
        if(entity != null && entity.attributeMap != null)
        {
            if (TextUtils.isEmpty(entity.attributeMap.new_user_block_days)) {
                return "0";
            }
            return entity.attributeMap.new_user_block_days;
        }
        return null;
    }

    /**
     * Missing slot, missing attributeMap and empty advertising_source all fall back to "csj". For
     * example, an attributeMap with advertising_source "" returns "csj", and "x" returns "x".
     */
    private static String getAdSource(ConfigEntity entity) {
        if (entity == null || entity.attributeMap == null) return "csj";
        if (TextUtils.isEmpty(entity.attributeMap.advertising_source)) {
            return "csj";
        }
        return entity.attributeMap.advertising_source;
    }
    /**
     * 获取信息流2的广告源
     * @return
     */
    public static String getInfoTwoAdSource() {
        // Like the other ad-source getters, this goes through getAdSource and shares its "csj"
        // fallback.
        return getAdSource(AppConfig.getInstance().getInfoTwoEntity());
    }

    /**
     * 获取信息流3的广告源
     * @return
     */
    public static String getInfoThreeAdSource() {
        return getAdSource(AppConfig.getInstance().getInfoThreeEntity());
    }

    /**
     * 获取视频流1的广告源
     * @return
     */
    public static String getVideoOneAdSource() {
        return getAdSource(AppConfig.getInstance().getVideoOneEntity());
    }

    /**
     * 获取视频流2的广告源
     * @return
     */
    public static String getVideoTwoAdSource() {
        return getAdSource(AppConfig.getInstance().getVideoTwoEntity());
    }

    /**
     * 获取视频流3的广告源
     * @return
     */
    public static String getVideoThreeAdSource() {
        return getAdSource(AppConfig.getInstance().getVideoThreeEntity());
    }
}
