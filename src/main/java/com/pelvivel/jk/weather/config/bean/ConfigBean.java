package com.pelvivel.jk.weather.config.bean;

import java.util.List;

/**
 * The remote app config (POST /config/base, data gzip-compressed), stored as JSON under SP
 * "Config_Data" and read back by AppConfig: the on/off switches of every ad and operate slot, the
 * start-up images and the prediction entries.
 */
public class ConfigBean {

    /**
     * Public fields are matched to the JSON names by Gson; renaming one drops that value when
     * "Config_Data" is read back. A slot absent from the JSON stays null.
     */
    public OpenConfigBean openConfig;
    public List<StartConfigBean> startConfig;
    /**
     * The prediction entries reuse ConfigEntity.AttributeMapBean.
     */
    public List<ConfigEntity.AttributeMapBean> prediction;

    /**
     * One switch per ad slot (ad_*) and operate slot (operate_*).
     */
    public static class OpenConfigBean {
        public ConfigEntity ad_splash;
        public ConfigEntity ad_info1;
        public ConfigEntity ad_info2;
        public ConfigEntity ad_info3;
        public ConfigEntity ad_video1;
        public ConfigEntity ad_video2;
        public ConfigEntity ad_video3;
        public ConfigEntity ad_live_weather;
        public ConfigEntity ad_day15_detail;
        public ConfigEntity ad_hour24_day15;
        public ConfigEntity ad_aqi_life;
        public ConfigEntity ad_main_left_down;
        public ConfigEntity ad_weather_forecast_above;
        public ConfigEntity operate_aqi_life;
        public ConfigEntity operate_right_top;
        public ConfigEntity operate_leftdown;
        public ConfigEntity operate_typhoon;
        public ConfigEntity operate_voice_up;
        public ConfigEntity operate_calender;
        public ConfigEntity operate_home_right_top;
    }

    /**
     * A start-up (splash) image, shown until its deadline (yyyy-MM-dd).
     */
    public static class StartConfigBean {
        public String imageUrl;
        /**
         * Kept as a yyyy-MM-dd string; nothing here parses or checks it.
         */
        public String imageShowDeadline;
    }
}
