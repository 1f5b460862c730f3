/*
 * Maps readable event names to analytics event codes and page/module context objects, then reports
 * those events to NiuDataAPI. The static initializer fills one shared map once, either by calling
 * put directly or through addEvent. Every public lookup method takes the event name, fetches its
 * entry, turns the context into JSON with Gson and passes the code, name and JSON to a NiuDataAPI
 * click, event or page call. Many entries share one context instance, and some methods write node1
 * or node2 into it. Those writes therefore stay on that instance for every later event that uses
 * it.
 */
package com.pelvivel.jk.weather.utils;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.modules.bean.DataEventCodeJsonCollect;
import com.pelvivel.jk.weather.modules.bean.DataEventCodeJsonCollect.DataJsonCollect;
import com.pelvivel.jk.weather.modules.bean.DataEventErrorJsonCollect;
import com.google.gson.Gson;
import com.xiaoniu.statistic.NiuDataAPI;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * 数据统计埋点
 */
public class DataCollectUtils {
    /**
     * Tag that is used only when a lookup or send fails and the caught exception's message is
     * logged.
     */
    private static final String TAG = "DataCollectUtils";
    /**
     * One Gson instance shared by the lookup methods. A context object is turned into a JSON
     * string and then parsed into an org.json JSONObject, because that is the type NiuDataAPI
     * receives.
     */
    private static final Gson gson = new Gson();
    /**
     * Key is the readable event name that callers pass in. Value holds the event code and the
     * context that is sent with it. A later put with the same key replaces the earlier entry. A
     * null name makes get throw, and each lookup method catches that exception, so the event is
     * not sent.
     */
    private static final Map<String, DataEventCodeJsonCollect> eventNameMap = new ConcurrentHashMap<>();

    static {
        //开屏广告请求
        DataJsonCollect startAd = new DataJsonCollect("启动页", "广告", "start", "ad", "start_ad_screen");
        eventNameMap.put("开屏广告请求", new DataEventCodeJsonCollect("start_ad_screen_reqeust", "启动页中开屏广告请求", startAd));
        eventNameMap.put("开屏广告请求成功", new DataEventCodeJsonCollect("start_ad_screen_success", "启动页中开屏广告请求成功", startAd));
        eventNameMap.put("开屏广告展现", new DataEventCodeJsonCollect("start_ad_screen_show", "启动页中开屏广告展示", startAd));
        eventNameMap.put("开屏广告点击", new DataEventCodeJsonCollect("start_ad_screen_click", "启动页中开屏广告点击", startAd));
        eventNameMap.put("开屏广告提前跳转", new DataEventCodeJsonCollect("start_ad_screen_skip", "启动页中跳过开屏广告", startAd));
        //优量汇开屏广告
        eventNameMap.put("优量汇开屏广告请求", new DataEventCodeJsonCollect("start_ad_screen_ylh_reqeust", "", startAd));
        eventNameMap.put("优量汇开屏广告请求成功", new DataEventCodeJsonCollect("start_ad_screen_ylh_success", "", startAd));
        eventNameMap.put("优量汇开屏广告展现", new DataEventCodeJsonCollect("start_ad_screen_ylh_show", "", startAd));
        eventNameMap.put("优量汇开屏广告点击", new DataEventCodeJsonCollect("start_ad_screen_ylh_click", "", startAd));
        eventNameMap.put("优量汇开屏广告提前跳转", new DataEventCodeJsonCollect("start_ad_screen_ylh_skip", "", startAd));
        //生活指数
        DataJsonCollect main_life = new DataJsonCollect("主页", "生活指数", "main", "life", "main_life");
        eventNameMap.put("点击桃花运", new DataEventCodeJsonCollect("main_life_love", "主页生活指数点击桃花运", main_life));
        eventNameMap.put("点击事业运", new DataEventCodeJsonCollect("main_life_work", "主页生活指数中点击事业运", main_life));
        eventNameMap.put("点击运势", new DataEventCodeJsonCollect("main_life_fate", "主页生活指数中点击运势", main_life));
        eventNameMap.put("点击名字解密", new DataEventCodeJsonCollect("main_life_name", "主页生活指数中点击姓名解密", main_life));

        //15天预报
        DataJsonCollect main_future15_line = new DataJsonCollect("首页", "15天天气", "main", "future15", "main_future15_line");
        DataJsonCollect main_future15 = new DataJsonCollect("首页", "15天天气", "main", "future15", "main_future15");
        eventNameMap.put("点击列表展示按钮", new DataEventCodeJsonCollect("main_future15_list", "15天预报列表展示", main_future15_line));
        eventNameMap.put("点击线性展示按钮", new DataEventCodeJsonCollect("main_future15_line", "15天预报线性展示", main_future15_line));
        eventNameMap.put("滑动查看15天天气", new DataEventCodeJsonCollect("main_future15_line_slide", "线性模式下滑动15天天气预报", main_future15));
        eventNameMap.put("点击今日天气", new DataEventCodeJsonCollect("main_future15_line_today", "线性模式下点击今日天气", main_future15));
        eventNameMap.put("点击明日天气", new DataEventCodeJsonCollect("main_future15_line_tomorrow", "线性模式下点击明日天气", main_future15));
        eventNameMap.put("点击后天天气", new DataEventCodeJsonCollect("main_future15_line_aftomorrow", "线性模式下点击后天天气", main_future15));
        //空气详情
        DataJsonCollect detalil_aqi = new DataJsonCollect("空气详情页", "空气质量", "detail", "aqi", "detail_aqi");
        eventNameMap.put("滑动查看未来15天空气质量", new DataEventCodeJsonCollect("detail_aqi_slide", "滑动查看未来15天空气质量", detalil_aqi));

        //自定义开屏广告
        DataJsonCollect startAd1 = new DataJsonCollect("启动页", "广告", "start", "ad", "start_ad_screen1");
        eventNameMap.put("自定义开屏广告请求", new DataEventCodeJsonCollect("start_ad_screen1_reqeust", "发起自定义开屏广告请求", startAd1));
        eventNameMap.put("自定义开屏广告请求成功", new DataEventCodeJsonCollect("start_ad_screen1_success", "自定义开屏广告请求成功", startAd1));
        eventNameMap.put("自定义开屏广告展现", new DataEventCodeJsonCollect("start_ad_screen1_show", "自定义开屏广告展现", startAd1));
        eventNameMap.put("自定义开屏广告点击", new DataEventCodeJsonCollect("start_ad_screen1_click", "点击自定义开屏广告", startAd1));
        eventNameMap.put("自定义开屏广告提前跳转", new DataEventCodeJsonCollect("start_ad_screen1_skip", "提前跳过自定义开屏广告", startAd1));
        //运营位 0 参数1不定
        DataJsonCollect main_business_0 = new DataJsonCollect("首页", "运营", "main", "business", "");
        eventNameMap.put("首页运营入口0展现", new DataEventCodeJsonCollect("main_business_0_show", "", main_business_0));
        eventNameMap.put("首页运营入口0点击", new DataEventCodeJsonCollect("main_business_0_click", "", main_business_0));
        //运营位 1 参数我们自己定义，目前是main_business
        DataJsonCollect main_business = new DataJsonCollect("首页", "运营位", "main", "business", "main_business");
        eventNameMap.put("首页横幅运营位展示", new DataEventCodeJsonCollect("main_business_banner_show", "", main_business));
        eventNameMap.put("首页横幅运营位点击", new DataEventCodeJsonCollect("main_business_banner_click", "", main_business));
        //广告位，首页我们放在这个位置
        DataJsonCollect main_ad = new DataJsonCollect("首页", "广告", "main", "ad", "main_ad");
        eventNameMap.put("首页横幅广告位展示", new DataEventCodeJsonCollect("main_ad_banner_show", "", main_ad));
        eventNameMap.put("首页横幅广告位点击", new DataEventCodeJsonCollect("main_ad_banner_click", "", main_ad));
        eventNameMap.put("首页横幅广告位关闭", new DataEventCodeJsonCollect("main_ad_banner_close", "", main_ad));




        //视频流播放

        DataJsonCollect videofeed_video = new DataJsonCollect("视频流页","视频流","videofeed","video","videofeed_video");
        eventNameMap.put("视频流播放", new DataEventCodeJsonCollect("videofeed_video_broadcast", "播放去重", videofeed_video));
        //视频
        DataJsonCollect videofeed_ad =  new DataJsonCollect("视频流页","广告","videofeed","ad","videofeed_ad");
        eventNameMap.put("视频流广告1展示", new DataEventCodeJsonCollect("videofeed_ad_videofeed_ad1_show", "", videofeed_ad));
        eventNameMap.put("视频流广告2展示", new DataEventCodeJsonCollect("videofeed_ad_videofeed_ad2_show", "", videofeed_ad));
        eventNameMap.put("视频流广告3展示", new DataEventCodeJsonCollect("videofeed_ad_videofeed_ad3_show", "", videofeed_ad));
        eventNameMap.put("视频流广告1点击", new DataEventCodeJsonCollect("videofeed_ad_videofeed_ad1_click", "", videofeed_ad));
        eventNameMap.put("视频流广告2点击", new DataEventCodeJsonCollect("videofeed_ad_videofeed_ad2_click", "", videofeed_ad));
        eventNameMap.put("视频流广告3点击", new DataEventCodeJsonCollect("videofeed_ad_videofeed_ad3_click", "", videofeed_ad));

        eventNameMap.put("视频流贴片广告展示", new DataEventCodeJsonCollect("videofeed_ad_video_paster_show", "", videofeed_ad));
        eventNameMap.put("视频流贴片广告点击", new DataEventCodeJsonCollect("videofeed_ad_video_paster_click", "", videofeed_ad));

        //日历
        DataJsonCollect calendarClick = new DataJsonCollect("首页", "日历", "main", "calendar", "main_calendar");
        eventNameMap.put("点击日历", new DataEventCodeJsonCollect("main_calendar_click", "点击日历", calendarClick));

        DataJsonCollect calendarShow = new DataJsonCollect("首页", "日历", "main", "calendar", "main_calendar");
        eventNameMap.put("日历模块展现", new DataEventCodeJsonCollect("main_calendar_show", "日历模块展现", calendarShow));

        //分钟级降雨  content
        DataJsonCollect contentDataJsonCollect = new DataJsonCollect("首页", "分钟级降雨", "main", "rainfall", "content");
        eventNameMap.put("首页分钟级降雨信息展现", new DataEventCodeJsonCollect("main_rainfall_content_show", "", contentDataJsonCollect));
        eventNameMap.put("首页分钟级降雨信息点击", new DataEventCodeJsonCollect("main_rainfall_content_click", "", contentDataJsonCollect));


        //分钟级降雨 image
        DataJsonCollect imageDataJsonCollect = new DataJsonCollect("首页", "分钟级降雨", "main", "rainfall", "image");
        eventNameMap.put("首页分钟级降雨图展现", new DataEventCodeJsonCollect("main_rainfall_image_show", "", imageDataJsonCollect));
        eventNameMap.put("首页分钟级降雨图点击", new DataEventCodeJsonCollect("main_rainfall_image_click", "", imageDataJsonCollect));

        //分钟级降雨通知
        DataJsonCollect notice = new DataJsonCollect("首页", "通知", "", "notice", "");
        eventNameMap.put("分钟级降雨通知点击", new DataEventCodeJsonCollect("notice_rainfall_click", "", notice));
        eventNameMap.put("分钟级降雨通知展现", new DataEventCodeJsonCollect("notice_rainfall_show", "", notice));


        //台风
        DataJsonCollect typhoon = new DataJsonCollect("首页", "台风", "main", "typhoon", "main_typhoon");
        eventNameMap.put("台风路径入口点击", new DataEventCodeJsonCollect("main_typhoon_click", "", typhoon));
        eventNameMap.put("台风路径入口展现", new DataEventCodeJsonCollect("main_typhoon_show", "", typhoon));


        //预警
        DataJsonCollect warning = new DataJsonCollect("首页", "预警", "main", "warning", "main_warning");
        eventNameMap.put("首页预警入口点击", new DataEventCodeJsonCollect("main_warning_click", "", warning));
        eventNameMap.put("首页预警入口展现", new DataEventCodeJsonCollect("main_warning_show", "", warning));


        //首页运营1

        DataJsonCollect main_business_1 = new DataJsonCollect("首页", "", "main", "business", "main_business");
        eventNameMap.put("首页运营入口1点击", new DataEventCodeJsonCollect("main_business_1_click", "", main_business_1));
        eventNameMap.put("首页运营入口1展现", new DataEventCodeJsonCollect("main_business_1_show", "", main_business_1));


        //首页分享
        DataJsonCollect main_share = new DataJsonCollect("首页", "分享", "main", "share", "main_share");
        eventNameMap.put("首页分享入口点击", new DataEventCodeJsonCollect("main_share_click", "", main_share));
        eventNameMap.put("首页分享入口展现", new DataEventCodeJsonCollect("main_share_show", "", main_share));

        //分享页
        DataJsonCollect sharepage_share = new DataJsonCollect("分享页", "分享", "sharepage", "share", "sharepage_share");
        eventNameMap.put("点击微信分享", new DataEventCodeJsonCollect("sharepage_wechat_click", "", sharepage_share));
        eventNameMap.put("点击QQ分享", new DataEventCodeJsonCollect("sharepage_qq_click", "", sharepage_share));
        eventNameMap.put("点击朋友圈分享", new DataEventCodeJsonCollect("sharepage_friend_click", "", sharepage_share));
        eventNameMap.put("分享页展现", new DataEventCodeJsonCollect("sharepage_show", "", sharepage_share));

        //详细气候
        DataJsonCollect main_detail = new DataJsonCollect("首页", "详细气候", "main", "detail", "main_detail");
        eventNameMap.put("点击空气质量", new DataEventCodeJsonCollect("main_detail_air_quality", "", main_detail));
        eventNameMap.put("点击湿润度", new DataEventCodeJsonCollect("main_detail_wet", "", main_detail));
        eventNameMap.put("点击风级", new DataEventCodeJsonCollect("main_detail_wind", "", main_detail));
        eventNameMap.put("点击紫外线", new DataEventCodeJsonCollect("main_detail_uv", "", main_detail));

        //天气温度
        DataJsonCollect main_weather_temp = new DataJsonCollect("首页", "天气", "", "", "");
        eventNameMap.put("点击温度", new DataEventCodeJsonCollect("main_weather_temp", "", main_weather_temp));

        //语音播放
        DataJsonCollect main_weather = new DataJsonCollect("首页", "天气", "main", "weather", "main_weather");
        eventNameMap.put("点击语音播放", new DataEventCodeJsonCollect("main_weather_voice", "", main_weather));

        //隐私政策
        DataJsonCollect start_perm_privacy = new DataJsonCollect("启动页", "权限", "start", "perm", "privacy");
        eventNameMap.put("隐私条款页面展现", new DataEventCodeJsonCollect("start_perm_privacy_show", "", start_perm_privacy));
        eventNameMap.put("隐私条款点击下一步", new DataEventCodeJsonCollect("start_perm_privacy_next", "", start_perm_privacy));
        eventNameMap.put("隐私条款勾选同意", new DataEventCodeJsonCollect("start_perm_privacy_agree", "", start_perm_privacy));
        eventNameMap.put("隐私条款取消勾选同意", new DataEventCodeJsonCollect("start_perm_privacy_cancel", "", start_perm_privacy));
        eventNameMap.put("查看隐私条款", new DataEventCodeJsonCollect("start_perm_privacy_browse", "", start_perm_privacy));


        //存储空间
        DataJsonCollect start_perm_memory = new DataJsonCollect("启动页", "权限", "start", "perm", "memory");
        eventNameMap.put("获取存储空间页面展示", new DataEventCodeJsonCollect("start_perm_memory_require", "", start_perm_memory));
        eventNameMap.put("确定获取存储空间", new DataEventCodeJsonCollect("start_perm_memory_agree", "", start_perm_memory));
        eventNameMap.put("获取存储空间不成功", new DataEventCodeJsonCollect("start_perm_memory_fail", "", start_perm_memory));
        eventNameMap.put("去设置存储空间", new DataEventCodeJsonCollect("start_perm_memory_set", "", start_perm_memory));
        eventNameMap.put("退出存储空间", new DataEventCodeJsonCollect("start_perm_memory_quit", "", start_perm_memory));


        //电话权限
        DataJsonCollect start_perm_phone = new DataJsonCollect("启动页", "权限", "start", "perm", "phone");
        eventNameMap.put("获取电话权限页面展示", new DataEventCodeJsonCollect("start_perm_phone_require", "", start_perm_phone));
        eventNameMap.put("确定获取电话权限", new DataEventCodeJsonCollect("start_perm_phone_accept", "", start_perm_phone));
        eventNameMap.put("获取电话权限不成功", new DataEventCodeJsonCollect("start_perm_phone_fail", "", start_perm_phone));
        eventNameMap.put("退出电话权限", new DataEventCodeJsonCollect("start_perm_phone_quit", "", start_perm_phone));
        eventNameMap.put("去设置电话权限", new DataEventCodeJsonCollect("start_perm_phone_set", "", start_perm_phone));


        //系统位置弹窗系统弹窗
        DataJsonCollect system_perm_location = new DataJsonCollect("系统", "权限", "system", "perm", "location");
        eventNameMap.put("系统定位权限展现", new DataEventCodeJsonCollect("system_perm_location_show", "", system_perm_location));
        eventNameMap.put("系统定位权限成功", new DataEventCodeJsonCollect("system_perm_location_success", "", system_perm_location));
        eventNameMap.put("系统定位权限失败", new DataEventCodeJsonCollect("system_perm_location_fail", "", system_perm_location));

        //系统存储权限弹窗系统弹窗
        DataJsonCollect system_perm_memory = new DataJsonCollect("系统", "权限", "system", "perm", "memory");
        eventNameMap.put("系统存储权限展现", new DataEventCodeJsonCollect("system_perm_memory_show", "", system_perm_memory));
        eventNameMap.put("系统存储权限成功", new DataEventCodeJsonCollect("system_perm_memory_success", "", system_perm_memory));
        eventNameMap.put("系统存储权限失败", new DataEventCodeJsonCollect("system_perm_memory_fail", "", system_perm_memory));


        //系统获取电话权限弹窗系统弹窗
        DataJsonCollect system_perm_phone = new DataJsonCollect("系统", "权限", "system", "perm", "phone");
        eventNameMap.put("系统电话权限展现", new DataEventCodeJsonCollect("system_perm_phone_show", "", system_perm_phone));
        eventNameMap.put("系统电话权限成功", new DataEventCodeJsonCollect("system_perm_phone_success", "", system_perm_phone));
        eventNameMap.put("系统电话权限失败", new DataEventCodeJsonCollect("system_perm_phone_fail", "", system_perm_phone));


        //定位
        DataJsonCollect location = new DataJsonCollect("启动页", "定位", "start", "location", "");
        eventNameMap.put("定位中页面展示", new DataEventCodeJsonCollect("start_location__show", "", location));
        eventNameMap.put("定位失败弹窗", new DataEventCodeJsonCollect("start_location__fail", "", location));
        eventNameMap.put("点击重新定位", new DataEventCodeJsonCollect("start_location__again", "", location));
        eventNameMap.put("点击手动添加", new DataEventCodeJsonCollect("start_location__add", "", location));


        //小时预报
        DataJsonCollect main_hour = new DataJsonCollect("首页", "小时预报", "main", "hour", "main_hour");
        eventNameMap.put("首页小时天气滑动", new DataEventCodeJsonCollect("main_hour_slide", "", main_hour));

        //天气icon
        DataJsonCollect main_weather_icon = new DataJsonCollect("首页", "天气", "main", "weather", "");
        eventNameMap.put("点击天气icon", new DataEventCodeJsonCollect("main_weather_icon", "", main_weather_icon));


        //第二屏
        DataJsonCollect main02 = new DataJsonCollect("第二屏", "", "main02", "", "");
        eventNameMap.put("第二屏曝光", new DataEventCodeJsonCollect("main02_show", "", main02));

        //第二屏广告，每个事件各用一个实例
        DataJsonCollect main02_ad_banner_exposure = new DataJsonCollect("第二屏", "广告", "main02", "ad", "banner");
        eventNameMap.put("横幅广告位曝光", new DataEventCodeJsonCollect("main02_ad_banner_exposure", "", main02_ad_banner_exposure));
        DataJsonCollect main02_ad_banner_request = new DataJsonCollect("第二屏", "广告", "main02", "ad", "banner");
        eventNameMap.put("横幅广告位请求", new DataEventCodeJsonCollect("main02_ad_banner_request", "", main02_ad_banner_request));
        DataJsonCollect main02_ad_banner_success = new DataJsonCollect("第二屏", "广告", "main02", "ad", "banner");
        eventNameMap.put("横幅广告位请求成功", new DataEventCodeJsonCollect("main02_ad_banner_success", "", main02_ad_banner_success));
        DataJsonCollect main02_ad_banner_show = new DataJsonCollect("第二屏", "广告", "main02", "ad", "banner");
        eventNameMap.put("横幅广告位展示", new DataEventCodeJsonCollect("main02_ad_banner_show", "", main02_ad_banner_show));
        DataJsonCollect main02_ad_banner_click = new DataJsonCollect("第二屏", "广告", "main02", "ad", "banner");
        eventNameMap.put("横幅广告位点击", new DataEventCodeJsonCollect("main02_ad_banner_click", "", main02_ad_banner_click));
        DataJsonCollect main02_ad_banner_close = new DataJsonCollect("第二屏", "广告", "main02", "ad", "banner");
        eventNameMap.put("横幅广告位关闭", new DataEventCodeJsonCollect("main02_ad_banner_close", "", main02_ad_banner_close));

        //空白位置
        DataJsonCollect main_blank = new DataJsonCollect("首页", "空白位置", "main", "blank", "");
        eventNameMap.put("点击空白位置跳转第二屏", new DataEventCodeJsonCollect("main_blank_click", "", main_blank));

        //天气详情
        DataJsonCollect main_detail_today = new DataJsonCollect("首页", "详细气候", "main", "detail", "");
        eventNameMap.put("今天天气详情", new DataEventCodeJsonCollect("main_detail_today", "", main_detail_today));

        DataJsonCollect main_detail_tomorrow = new DataJsonCollect("首页", "详细气候", "main", "detail", "");
        eventNameMap.put("明天天气详情", new DataEventCodeJsonCollect("main_detail_tomorrow", "", main_detail_tomorrow));


        //穿山甲

        DataJsonCollect start_ad_csj = new DataJsonCollect("启动页", "广告", "start", "ad", "csj");
        // From here on the two-argument constructor is used, which takes no description. Four of
        // these events reuse the event codes of the generic splash entries at the top but are
        // keyed by different names and carry the csj context. The backend can only tell them apart
        // by name and node1.
        eventNameMap.put("穿山甲开屏广告请求", new DataEventCodeJsonCollect("start_ad_csj_request", start_ad_csj));
        eventNameMap.put("穿山甲开屏广告无请求（CMS开启情况下）", new DataEventCodeJsonCollect("start_ad_screen_norequest", start_ad_csj));
        eventNameMap.put("穿山甲开屏广告请求成功", new DataEventCodeJsonCollect("start_ad_screen_success", start_ad_csj));
        eventNameMap.put("穿山甲开屏广告展现", new DataEventCodeJsonCollect("start_ad_screen_show", start_ad_csj));
        eventNameMap.put("穿山甲开屏广告点击", new DataEventCodeJsonCollect("start_ad_screen_click", start_ad_csj));
        eventNameMap.put("穿山甲开屏广告跳过", new DataEventCodeJsonCollect("start_ad_screen_skip", start_ad_csj));



//优量汇
        DataJsonCollect start_ad_ylh = new DataJsonCollect("启动页", "广告", "start", "ad", "ylh");
        // These puts replace the same-named entries registered near the top. From here on, the
        // request, success, show and click names resolve to the ylh context. The norequest and
        // skip names are new keys.
        eventNameMap.put("优量汇开屏广告请求", new DataEventCodeJsonCollect("start_ad_screen_ylh_reqeust", start_ad_ylh));
        eventNameMap.put("优量汇开屏广告无请求（CMS开启情况下）", new DataEventCodeJsonCollect("start_ad_screen_ylh_norequest", start_ad_ylh));
        eventNameMap.put("优量汇开屏广告请求成功", new DataEventCodeJsonCollect("start_ad_screen_ylh_success", start_ad_ylh));
        eventNameMap.put("优量汇开屏广告展现", new DataEventCodeJsonCollect("start_ad_screen_ylh_show", start_ad_ylh));
        eventNameMap.put("优量汇开屏广告点击", new DataEventCodeJsonCollect("start_ad_screen_ylh_click", start_ad_ylh));
        eventNameMap.put("优量汇开屏广告跳过", new DataEventCodeJsonCollect("start_ad_screen_ylh_skip", start_ad_ylh));

        //分钟级降雨
        DataJsonCollect rainfall = new DataJsonCollect("分钟级降雨", "", "rainfall", "", "");
        // The page is named rainfall and the module and ids are empty, apart from pageId. The only
        // other context is the event code.
        eventNameMap.put("分钟级降雨展现", new DataEventCodeJsonCollect("rainfall_show", rainfall));

        //首页定位
        addEvent("首页", "定位", "main", "location", "unable", "main_location_unable_show", "无法定位展示");
        addEvent("首页", "定位", "main", "location", "unable", "main_location_unable_click", "无法定位点击");

        addEvent("首页", "定位", "main", "location", "ask", "main_location_ask_show", "询问定位展示");
        addEvent("首页", "定位", "main", "location", "ask", "main_location_ask_open", "询问定位点击开启定位");
        addEvent("首页", "定位", "main", "location", "ask", "main_location_ask_next", "询问定位点击以后再说");

        addEvent("首页", "定位", "main", "location", "refuse", "main_location_refuse_show", "拒绝定位展示");
        addEvent("首页", "定位", "main", "location", "refuse", "main_location_refuse_set", "拒绝定位点击去设置");
        addEvent("首页", "定位", "main", "location", "refuse", "main_location_refuse_next", "拒绝定位点击以后再说");

        //信息流
        addEvent("信息流","内容","info","page","","info_page_show","信息流页面展示");
        //视频流
        addEvent("视频流","内容","video","page","","videofeed_video_page","视频流页面展示");
        //详情

        addEvent("详情页","实况天气","detail","realtime","","detail_realtime_temp","实况天气温度");
        addEvent("详情页","实况天气","detail","realtime","","detail_realtime_uv","实况天气紫外线");
        addEvent("详情页","实况天气","detail","realtime","","detail_realtime_wet","实况天气湿度");
        addEvent("详情页","实况天气","detail","realtime","","detail_realtime_feel","实况天气体感温度");
        addEvent("详情页","实况天气","detail","realtime","","detail_realtime_wind","实况天气风级");
        addEvent("详情页","实况天气","detail","realtime","","detail_realtime_visibility","实况天气能见度");
        addEvent("详情页","实况天气","detail","realtime","","detail_realtime_pressure","实况天气气压");
        addEvent("详情页","实况天气","detail","realtime","","detail_realtime_sun","实况天气日出日落");
        addEvent("详情页","实况天气","detail","realtime","","detail_realtime_show","实况天气详情页展示");




        //隐私条款
        DataJsonCollect privacy = new DataJsonCollect("首页", "隐私条款", "main", "privacy", "");
        eventNameMap.put("隐私条款弹窗", new DataEventCodeJsonCollect("main_privacy_show",privacy));
        eventNameMap.put("隐私条款点击我知道了", new DataEventCodeJsonCollect("main_privacy_agree",privacy));
        eventNameMap.put("隐私条款点击以后再说", new DataEventCodeJsonCollect("main_privacy_next",privacy));


        //15天详情
        DataJsonCollect detail_15day = new DataJsonCollect("详情页", "15天天气", "detail", "15day", "");
        eventNameMap.put("15天天气详情页展示", new DataEventCodeJsonCollect("detail_15day_show",detail_15day));
        eventNameMap.put("15天天气滑动", new DataEventCodeJsonCollect("detail_15day_slide",detail_15day));
        eventNameMap.put("15天天气日期点击", new DataEventCodeJsonCollect("detail_15day_day",detail_15day));
        eventNameMap.put("15天天气温度", new DataEventCodeJsonCollect("detail_15day_temp",detail_15day));
        eventNameMap.put("15天天气日出日落", new DataEventCodeJsonCollect("detail_15day_sun",detail_15day));
        eventNameMap.put("15天天气紫外线", new DataEventCodeJsonCollect("detail_15day_uv",detail_15day));
        eventNameMap.put("15天天气湿度", new DataEventCodeJsonCollect("detail_15day_wet",detail_15day));
        eventNameMap.put("15天天气风级", new DataEventCodeJsonCollect("detail_15day_wind",detail_15day));
        eventNameMap.put("15天天气空气质量", new DataEventCodeJsonCollect("detail_15day_quality",detail_15day));
        eventNameMap.put("15天天气日历", new DataEventCodeJsonCollect("detail_15day_calendar",detail_15day));

        //abtest
        DataJsonCollect start_Abtest = new DataJsonCollect("启动页", "测试", "start", "ABtest", "A");
        eventNameMap.put("AB测试", new DataEventCodeJsonCollect("start_Abtest", start_Abtest));


        //15天详情广告
        DataJsonCollect detail_15day_ad = new DataJsonCollect("详情页", "15天天气", "detail", "15day", "ad");
        eventNameMap.put("15天天气广告请求",new DataEventCodeJsonCollect("detail_15day_ad_request",detail_15day_ad));
        eventNameMap.put("15天天气广告请求成功",new DataEventCodeJsonCollect("detail_15day_ad_success",detail_15day_ad));
        eventNameMap.put("15天天气广告展现",new DataEventCodeJsonCollect("detail_15day_ad_show",detail_15day_ad));
        eventNameMap.put("15天天气广告点击",new DataEventCodeJsonCollect("detail_15day_ad_click",detail_15day_ad));
        eventNameMap.put("15天天气广告关闭",new DataEventCodeJsonCollect("detail_15day_ad_close",detail_15day_ad));

        //左下角广告
        DataJsonCollect mainAd = new DataJsonCollect("首页", "广告", "main", "ad", "left");
        eventNameMap.put("左下角广告位请求",new DataEventCodeJsonCollect("main_ad_left_request",mainAd));
        eventNameMap.put("左下角广告位请求成功",new DataEventCodeJsonCollect("main_ad_left_success",mainAd));
        eventNameMap.put("左下角广告位展现",new DataEventCodeJsonCollect("main_ad_left_show",mainAd));
        eventNameMap.put("左下角广告位点击",new DataEventCodeJsonCollect("main_ad_left_click",mainAd));
        eventNameMap.put("左下角广告位关闭",new DataEventCodeJsonCollect("main_ad_left_close",mainAd));


        //运营位2
        DataJsonCollect main_business2 = new DataJsonCollect("首页", "运营", "main", "business", "");
        eventNameMap.put("首页运营入口2展现", new DataEventCodeJsonCollect("main_business_2_show", main_business2));
        eventNameMap.put("首页运营入口2点击", new DataEventCodeJsonCollect("main_business_2_click", main_business2));
        eventNameMap.put("首页运营入口2关闭", new DataEventCodeJsonCollect("main_business_2_close", main_business2));


        //运营位3
        eventNameMap.put("首页运营入口3展现", new DataEventCodeJsonCollect("main_business_3_show", main_business2));
        eventNameMap.put("首页运营入口3点击", new DataEventCodeJsonCollect("main_business_3_click", main_business2));

        //错误
        addEvent("错误","广告","error","ad","start","error_ad_start_ylh","优量汇开屏请求失败");
        addEvent("错误","广告","error","ad","start","error_ad_start_csj","穿山甲开屏请求失败");
        addEvent("错误","广告","error","ad","info","error_ad_info_csj","穿山甲信息流请求失败");
        addEvent("错误","广告","error","ad","banner24","error_ad_banner24_csj","穿山甲banner请求失败");
        addEvent("错误","广告","error","ad","banner","error_ad_banner_ylh","优量汇banner请求失败");
        //错误  定位
        addEvent("错误","定位","error","location","main","error_location_main","首页高德定位失败");
        addEvent("错误","定位","error","location","rainfall","error_location_rainfall","分钟级高德定位失败");
        //优量汇热启动
        addEvent("热启动","广告","hot","ad","ylh","hot_ad_screen_ylh_request","优量汇热启动广告请求");
        addEvent("热启动","广告","hot","ad","ylh","hot_ad_screen_ylh_success","优量汇热启动广告请求成功");
        addEvent("热启动","广告","hot","ad","ylh","hot_ad_screen_ylh_show","优量汇热启动广告展现");
        addEvent("热启动","广告","hot","ad","ylh","hot_ad_screen_ylh_click","优量汇热启动广告点击");
        addEvent("热启动","广告","hot","ad","ylh","hot_ad_screen_ylh_skip","优量汇热启动广告跳过");

        //穿山甲热启动
        addEvent("热启动","广告","hot","ad","csj","hot_ad_screen_request","穿山甲热启动广告请求");
        addEvent("热启动","广告","hot","ad","csj","hot_ad_screen_success","穿山甲热启动广告请求成功");
        addEvent("热启动","广告","hot","ad","csj","hot_ad_screen_show","穿山甲热启动广告展现");
        addEvent("热启动","广告","hot","ad","csj","hot_ad_screen_click","穿山甲热启动广告点击");
        addEvent("热启动","广告","hot","ad","csj","hot_ad_screen_skip","穿山甲热启动广告跳过");

        //通知
        addEvent("通知","常驻通知栏","notice","stay","","notice_stay_click","点击常驻通知栏");
        // This is registered under the 通知 heading but belongs to the 15-day detail page. Its
        // context is separate from the shared detail_15day instance.
        addEvent("详情页","15天天气","detail","15day","","detail_15day_hour","15天天气详情页滑动");


        //详情tab广告
        DataJsonCollect detail_realtime_ad = new DataJsonCollect("详情页", "实况天气", "detail", "realtime", "ad");
        eventNameMap.put("实况天气广告请求",new DataEventCodeJsonCollect("detail_realtime_ad_request","",detail_realtime_ad));
        eventNameMap.put("实况天气广告请求成功",new DataEventCodeJsonCollect("detail_realtime_ad_success","",detail_realtime_ad));
        eventNameMap.put("实况天气广告展现",new DataEventCodeJsonCollect("detail_realtime_ad_show","",detail_realtime_ad));
        eventNameMap.put("实况天气广告点击",new DataEventCodeJsonCollect("detail_realtime_ad_click","",detail_realtime_ad));
        eventNameMap.put("实况天气广告关闭",new DataEventCodeJsonCollect("detail_realtime_ad_close","",detail_realtime_ad));

        //第二屏天气预报
        DataJsonCollect main02_ad_forecast = new DataJsonCollect("第二屏", "广告", "main02", "ad", "forecast");
        eventNameMap.put("天气预报广告请求",new DataEventCodeJsonCollect("main02_ad_forecast_request","",main02_ad_forecast));
        eventNameMap.put("天气预报广告请求成功",new DataEventCodeJsonCollect("main02_ad_forecast_success","",main02_ad_forecast));
        eventNameMap.put("天气预报广告展现",new DataEventCodeJsonCollect("main02_ad_forecast_show","",main02_ad_forecast));
        eventNameMap.put("天气预报广告点击",new DataEventCodeJsonCollect("main02_ad_forecast_click","",main02_ad_forecast));
        eventNameMap.put("天气预报广告关闭",new DataEventCodeJsonCollect("main02_ad_forecast_close","",main02_ad_forecast));

        // The show and broadcast events for the second-screen forecast share this instance, with
        // empty node1.
        DataJsonCollect main02_forecast = new DataJsonCollect("第二屏", "天气预报", "main02", "forecast", "");
        eventNameMap.put("天气预报展现", new DataEventCodeJsonCollect("main02_forecast_show", "", main02_forecast));
        eventNameMap.put("天气预报播放", new DataEventCodeJsonCollect("main02_forecast_broadcast", "", main02_forecast));


    }


    /**
     * Argument order is page name, module name, pageId, mod and node1, which is the same order the
     * error method later reads back with the getters. Then come the event code and the map key.
     * The description is always empty, and a repeated eventName replaces the earlier entry.
     */
    private static void addEvent(String pageName, String modeName, String pageId, String mod, String node1, String code, String eventName) {
        DataJsonCollect collect = new DataJsonCollect(pageName, modeName, pageId, mod, node1);
        eventNameMap.put(eventName, new DataEventCodeJsonCollect(code, "", collect));
    }

    /**
     * Skips the map completely. The caller's code and name go straight to trackClick with no
     * context JSON.
     */
    @Deprecated
    public static void collectClick(String eventCode, String eventName) {
        LogUtils.info("DataCollectEvent-->collectClick()->eventCode:" + eventCode + ",eventName:" + eventName);
        NiuDataAPI.trackClick(eventCode, eventName);
    }

    /**
     * Sends a click with the entry's context. If the name is unknown, get returns null and the
     * next line throws. That exception is caught and logged, so nothing is sent.
     */
    public static void collectClickEvent(@NonNull String eventName, @NonNull String node2) {
        try {
            DataEventCodeJsonCollect eventCodeJsonCollect = eventNameMap.get(eventName);
            DataEventCodeJsonCollect.DataJsonCollect dataJsonCollect = eventCodeJsonCollect.getDataJsonCollect();
            // Null or empty node2 leaves the field as it is. On a shared context, a value written
            // by an earlier call for any event using that instance is sent again. For example, a
            // call with node2 "x" and then a call with "" both send "x".
            if (!TextUtils.isEmpty(node2)) {
                dataJsonCollect.setNode2(node2);
            }
            LogUtils.info("DataCollectEvent-->collectClickEvent()->eventName:" + eventName + ",dataEventCodeJsonCollect:" + eventCodeJsonCollect);
            // JSON is built after the optional node2 write, so the value just set goes out with
            // this click. A JSON or SDK failure ends in the catch below without retrying.
            NiuDataAPI.trackClick(eventCodeJsonCollect.getEventCode(), eventName,new JSONObject(gson.toJson(dataJsonCollect)));
        } catch (Exception e) {
            // Failures are only logged and printed. Callers get no signal that the event was
            // dropped.
            LogUtils.d(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Sends the stored context unchanged as a custom event. It still carries any node1 or node2
     * that earlier calls wrote into a shared instance. An unknown name fails at the getEventCode
     * call and is caught.
     */
    public static void collectCustomEvent(@NonNull String eventName) {
        try {
            DataEventCodeJsonCollect eventCodeJsonCollect = eventNameMap.get(eventName);
            LogUtils.info("DataCollectEvent-->collectCustomEvent()->eventName:" + eventName + ",dataEventCodeJsonCollect:" + eventCodeJsonCollect);
            NiuDataAPI.trackEvent(eventCodeJsonCollect.getEventCode(), eventName,new JSONObject(gson.toJson(eventCodeJsonCollect.getDataJsonCollect())));
        } catch (Exception e) {
            LogUtils.d(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Sends the raw code and name to trackEvent without a map lookup or context.
     */
    @Deprecated
    public static void collectEvent(String eventCode, String eventName) {
        LogUtils.info("DataCollectEvent-->collectEvent()->eventCode:" + eventCode + ",eventName:" + eventName);
        NiuDataAPI.trackEvent(eventCode, eventName);
    }

    /**
     * Page end with caller-supplied code and name only, and no context properties.
     */
    @Deprecated
    public static void collectPageEnd(String eventCode, String eventName) {
        LogUtils.info("DataCollectEvent-->collectPageEnd()->eventCode:" + eventCode + ",eventName:" + eventName);
        NiuDataAPI.onPageEnd(eventCode, eventName);
    }

    /**
     * Page start with caller-supplied code and name only, paired by callers with collectPageEnd.
     */
    @Deprecated
    public static void collectPageStart(String eventCode, String eventName) {
        LogUtils.info("DataCollectEvent-->collectPageStart():eventCode" + eventCode + ",eventName:" + eventName);
        NiuDataAPI.onPageStart(eventCode, eventName);
    }

    /**
     * Page end resolved through the map, with the stored context attached. The start counterpart
     * below sends no properties, so only the end call carries context.
     */
    public static void collectViewPageEndEvent(@NonNull String eventName) {
        try {
            DataEventCodeJsonCollect eventCodeJsonCollect = eventNameMap.get(eventName);
            LogUtils.info("DataCollectEvent-->collectViewPageEndEvent()->eventName:" + eventName + ",dataEventCodeJsonCollect:" + eventCodeJsonCollect);
            NiuDataAPI.onPageEnd(eventCodeJsonCollect.getEventCode(), eventName, new JSONObject(gson.toJson(eventCodeJsonCollect.getDataJsonCollect())));
        } catch (Exception e) {
            LogUtils.d(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Page start resolved through the map. Only the event code and name reach onPageStart, and the
     * context object is not used.
     */
    public static void collectViewPageStartEvent(@NonNull String eventName) {
        try {
            DataEventCodeJsonCollect eventCodeJsonCollect = eventNameMap.get(eventName);
            // For an unknown name, the getEventCode call inside this log message throws before
            // onPageStart. The catch then skips the page start.
            LogUtils.info("DataCollectEvent-->collectViewPageStartEvent()->eventName:" + eventName + ",eventCode:" + eventCodeJsonCollect.getEventCode());
            NiuDataAPI.onPageStart(eventCodeJsonCollect.getEventCode(), eventName);
        } catch (Exception e) {
            LogUtils.d(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Returns the live shared map itself. Puts or removes done by a caller change what every
     * lookup method in this class resolves.
     */
    public static Map<String, DataEventCodeJsonCollect> getEventNameMap() {
        return eventNameMap;
    }

    /**
     * Passes the id straight to NiuDataAPI without checking it here.
     */
    public static void setUserId(String userId) {
        NiuDataAPI.setUserId(userId);
    }

    /**
     * 自定义事件
     *
     * @param eventName 事件名字
     * @param node2     运营位上的字段(有传值下传，没有不传)
     */
    public static void collectCustomEvent(@NonNull String eventName, String node2) {
        // The custom-event twin of the two-argument collectClickEvent. Null or empty node2 keeps
        // whatever node2 the shared context already holds, so a value written earlier is sent
        // again. An unknown name throws at the next line and is caught.
        try {
            DataEventCodeJsonCollect eventCodeJsonCollect = eventNameMap.get(eventName);
            DataJsonCollect dataJsonCollect = eventCodeJsonCollect.getDataJsonCollect();
            if (!TextUtils.isEmpty(node2)) {
                dataJsonCollect.setNode2(node2);
            }
            LogUtils.info("DataCollectEvent-->collectCustomEvent()->eventName:" + eventName + ",dataEventCodeJsonCollect:" + eventCodeJsonCollect);
            NiuDataAPI.trackEvent(eventCodeJsonCollect.getEventCode(), eventName,new JSONObject(gson.toJson(dataJsonCollect)));
        } catch (Exception e) {
            LogUtils.d(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Sends a click with the context exactly as stored, including any node1 or node2 left there by
     * earlier calls on a shared instance.
     */
    public static void collectClickEvent(@NonNull String eventName) {
        try {
            DataEventCodeJsonCollect eventCodeJsonCollect = eventNameMap.get(eventName);
            LogUtils.info("DataCollectEvent-->collectClickEvent()->eventName:" + eventName + ",dataEventCodeJsonCollect:" + eventCodeJsonCollect);
            NiuDataAPI.trackClick(eventCodeJsonCollect.getEventCode(), eventName, new JSONObject(gson.toJson(eventCodeJsonCollect.getDataJsonCollect())));
        } catch (Exception e) {
            LogUtils.d(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Error reporting that leaves the stored context unchanged. A new error object is filled with
     * the code and message plus page name, module name, pageId, mod and node1, so node2 is not
     * sent.
     */
    public static void collectCustomEvent(@NonNull String eventName, String errorCode, String errorMessage) {
        try {
            DataEventCodeJsonCollect eventCodeJsonCollect = eventNameMap.get(eventName);
            DataJsonCollect dataJsonCollect = eventCodeJsonCollect.getDataJsonCollect();
            // A missing context skips the send silently, with no log line. An unknown event name
            // throws one line earlier and is caught instead.
            if (dataJsonCollect != null) {
                DataEventErrorJsonCollect errorJsonCollect = new DataEventErrorJsonCollect(errorCode, errorMessage,
                        dataJsonCollect.getPageName(),
                        dataJsonCollect.getModName(),
                        dataJsonCollect.getPageId(), dataJsonCollect.getMod(), dataJsonCollect.getNode1());
                LogUtils.info("DataCollectEvent-->collectCustomEvent()->eventName:" + eventName + ",eventCode:" + eventCodeJsonCollect.getEventCode() + ",dataEventErrorJsonCollect:" + errorJsonCollect);
                NiuDataAPI.trackEvent(eventCodeJsonCollect.getEventCode(), eventName, new JSONObject(gson.toJson(errorJsonCollect)));
            }
        } catch (Exception e) {
            LogUtils.d(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Writes node1 into the shared A/B context and sends it as a custom event. The write happens
     * before sending and stays afterwards, so later sends of this event through other methods
     * repeat this node1. For example, a call with "B" leaves node1 as "B".
     */
    public static void AbTestBuriedPoint(String node1) {
        try {
            Map<String, DataEventCodeJsonCollect> map = getEventNameMap();
            if (map != null) {
                DataEventCodeJsonCollect abTest = map.get("AB测试");
                if (abTest != null) {
                    DataJsonCollect dataJsonCollect = abTest.getDataJsonCollect();
                    if (dataJsonCollect != null) {
                        dataJsonCollect.setNode1(node1);
                        LogUtils.info("DataCollectEvent-->collectCustomEvent()->eventName:" + "AB测试" + ",dataEventCodeJsonCollect:" + abTest);
                        // This builds its own Gson instead of using the shared field, and
                        // serializes the context after node1 was written above.
                        NiuDataAPI.trackEvent(abTest.getEventCode(), "AB测试", new JSONObject(new Gson().toJson(abTest.getDataJsonCollect())));
                    }
                }
            }
        } catch (Exception e) {
            // Unlike the other senders, a failure here is only printed and not written through
            // LogUtils.d.
            e.printStackTrace();
        }

        // This sits after the try block, so it is logged whether the send succeeded, was skipped
        // or threw.
        LogUtils.w("lpb", "initAbTest:collectCustomEvent");
    }


}
