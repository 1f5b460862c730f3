/*
 * Holds the app's switch configuration as a lazily created singleton and hands out one
 * ConfigEntity per ad or operation slot. getConfigBean parses the JSON string stored under the key
 * Config_Data into a ConfigBean on every call. The other getters copy one section of that bean
 * (openConfig, startConfig, prediction) into a field the first time the section is found, and they
 * reuse that field afterwards. The setters overwrite those cached fields, so values set through
 * them take precedence over anything later written under Config_Data. Every slot getter goes
 * through getOpenConfigBean, which never returns null.
 */
package com.pelvivel.jk.weather.config;

import android.text.TextUtils;

import com.pelvivel.jk.weather.config.bean.ConfigBean;
import com.pelvivel.jk.weather.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.modules.city.utils.SPUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目配置类
 */

public class AppConfig {

    /**
     * Cached openConfig section; it stays null until a stored config containing openConfig is read
     * or the setter is called.
     */
    private ConfigBean.OpenConfigBean openConfigBean;

    /**
     * Cached startConfig list; a parsed bean whose startConfig is null leaves this null, so the
     * next call parses storage again.
     */
    private List<ConfigBean.StartConfigBean> startConfigList;
    /**
     * Public and also filled lazily by getPredictionList, so callers can read or assign it
     * directly and skip the lazy load.
     */
    public List<ConfigEntity.AttributeMapBean> prediction;
    /**
     * Filled only through setHomeTopRightList here; unlike the other lists, it is never loaded
     * from the stored JSON.
     */
    public List<ConfigEntity.AttributeMapBean> homeTopRightDeploy;

    /**
     * A private constructor plus the holder class means the single instance in InstanceHolder is
     * the only one that can exist.
     */
    private AppConfig() {
    }

    /**
     * The JVM initializes InstanceHolder, and so builds the instance, on the first call here
     * rather than when AppConfig is loaded.
     */
    public static AppConfig getInstance() {
        return AppConfig.InstanceHolder.instance;
    }

    private static class InstanceHolder {
        public static AppConfig instance = new AppConfig();
    }

    /**
     * 获取openConfig开关配置bean
     * @return
     */
    public ConfigBean.OpenConfigBean getOpenConfigBean() {
        // Once the cache is filled, this method never reads storage again, even if Config_Data
        // changes.
        if (openConfigBean == null) {
            ConfigBean configBean = getConfigBean();
            if (configBean == null || configBean.openConfig == null) {
                // Returns a fresh empty bean on each call without caching it, so slot getters
                // always have a non-null receiver and yield that bean's default field value.
                return new ConfigBean.OpenConfigBean();
            }
            // A stored JSON without openConfig is treated like a missing config and is not cached.
            openConfigBean = configBean.openConfig;
        }
        return openConfigBean;
    }

    /**
     * 设置openConfig开关配置bean
     * @param openConfigBean
     */
    public void setOpenConfigBean(ConfigBean.OpenConfigBean openConfigBean) {
        // Replaces the cache; passing null makes the next getOpenConfigBean call read storage
        // again.
        this.openConfigBean = openConfigBean;
    }

    /**
     * 获取startConfig配置列表
     * @return
     */
    public List<ConfigBean.StartConfigBean> getStartConfigList() {
        if (startConfigList == null) {
            ConfigBean configBean = getConfigBean();
            // With nothing stored, a new empty list is returned and nothing is cached, so storage
            // is checked again on the next call.
            if (configBean == null) {
                return new ArrayList<>();
            }
            // Assigns null if the stored JSON has no startConfig, and then this call returns null
            // rather than an empty list.
            startConfigList = configBean.startConfig;
        }
        return startConfigList;
    }


    /**
     * 设置startConfig配置列表
     * @param startConfigList
     */
    public void setStartConfigList(List<ConfigBean.StartConfigBean> startConfigList) {
        this.startConfigList = startConfigList;
    }

    /**
     * 获取预测标签配置列表
     * @return
     */
    public List<ConfigEntity.AttributeMapBean> getPredictionList() {
        if (prediction == null) {
            ConfigBean configBean = getConfigBean();
            // Same split as getStartConfigList: nothing stored gives a new empty list, while a
            // stored JSON with no prediction field gives null.
            if (configBean == null) {
                return new ArrayList<>();
            }
            prediction = configBean.prediction;
        }
        return prediction;
    }

    /**
     * 设置预测标签配置列表
     * @param prediction
     */
    public void setPredictionList(List<ConfigEntity.AttributeMapBean> prediction) {
        this.prediction = prediction;
    }

    /**
     * 从本地缓存读取配置bean
     * @return
     */
    public ConfigBean getConfigBean() {
        // Reads the raw JSON saved under Config_Data with "" as the default; a missing key and an
        // empty value both lead to null below.
        String json = SPUtils.getString("Config_Data", "");
        if (TextUtils.isEmpty(json))
            return null;
        // A new Gson parse runs on every call with no caching; malformed JSON makes Gson throw
        // JsonSyntaxException to the caller.
        return new Gson().fromJson(json, ConfigBean.class);
    }

    /**
     * 获取开屏广告配置
     * @return
     */
    public ConfigEntity getSplashEntity() {
      // Like every slot getter below, this returns null when the openConfig section lacks the
      // slot; AppConfigHelper checks for that.
      return  getOpenConfigBean().ad_splash;
    }

    /**
     * 获取信息流1配置
     * @return
     */
    public ConfigEntity getInfoOneEntity() {
       return getOpenConfigBean().ad_info1;
    }

    /**
     * 获取信息流2配置
     * @return
     */
    public ConfigEntity getInfoTwoEntity() {
        return getOpenConfigBean().ad_info2;
    }

    /**
     * 获取信息流3配置
     * @return
     */
    public ConfigEntity getInfoThreeEntity() {
       return getOpenConfigBean().ad_info3;
    }

    /**
     * 获取视频流1配置
     * @return
     */
    public ConfigEntity getVideoOneEntity() {
       return getOpenConfigBean().ad_video1;
    }

    /**
     * 获取视频流2配置
     * @return
     */
    public ConfigEntity getVideoTwoEntity() {
       return getOpenConfigBean().ad_video2;
    }

    /**
     * 获取视频流3配置
     * @return
     */
    public ConfigEntity getVideoThreeEntity() {
        return getOpenConfigBean().ad_video3;
    }

    /**
     * 获取实况天气广告配置
     * @return
     */
    public ConfigEntity getLiveWeatherEntity() {
        return getOpenConfigBean().ad_live_weather;
    }

    /**
     * 获取15日详情广告配置
     * @return
     */
    public ConfigEntity getDay15DetailEntity() {
            return getOpenConfigBean().ad_day15_detail;
        }

    /**
     * 获取24小时 15日 广告配置
     * @return
     */
    public ConfigEntity getHour24Day15Entity() {
        return getOpenConfigBean().ad_hour24_day15;
    }

    /**
     * 空气指数详情广告配置
     * @return
     */
    public ConfigEntity getAqiLifeEntity() {
        return getOpenConfigBean().ad_aqi_life;
    }

    /**
     * 主页左下角广告配置
     * @return
     */
    public ConfigEntity getMainLeftDownEntity() {
        return getOpenConfigBean().ad_main_left_down;
    }

    /**
     * 空气指数运营位配置
     * @return
     */
    public ConfigEntity getOperateAqiLifeEntity() {
        return getOpenConfigBean().operate_aqi_life;
    }

    /**
     * 首页右上角运营入口配置
     * @return
     */
    public ConfigEntity getOperateHomeRightTopEntity() {
        return getOpenConfigBean().operate_home_right_top;
    }

    /**
     * 左下角运营位配置
     * @return
     */
    public ConfigEntity getOperateLeftdownEntity() {
        return getOpenConfigBean().operate_leftdown;
    }

    /**
     * 台风入口配置
     * @return
     */
    public ConfigEntity getOperateTyphoonEntity() {
        return getOpenConfigBean().operate_typhoon;
    }

    /**
     * voiceup配置
     * @return
     */
    public ConfigEntity getOperateVoiceUpEntity() {
        return getOpenConfigBean().operate_voice_up;
    }

    /**
     * 日历入口配置
     * @return
     */
    public ConfigEntity getOperateCalenderEntity() {
        return getOpenConfigBean().operate_calender;
    }

    /**
     * 右上角运营入口配置
     * @return
     */
    public ConfigEntity getOperateRightTopEntity() {
        return getOpenConfigBean().operate_right_top;
    }

    /**
     * 天气预告广告配置
     * @return
     */
    public ConfigEntity getWeatherForecastEntity() {
        return getOpenConfigBean().ad_weather_forecast_above;
    }

    /**
     * Only stores the list in the public field; there is no matching getter or lazy load for it.
     */
    public void setHomeTopRightList(List<ConfigEntity.AttributeMapBean> homeTopRightDeploy) {
        this.homeTopRightDeploy = homeTopRightDeploy;
    }
}
