/*
 * Static helpers that each build an Intent and start one screen: air quality, flash, the in-app
 * home screen, a web page, this app's system details page, the launcher, or a warning detail
 * pager. Four of the in-app targets get NEW_TASK plus CLEAR_TOP. That lets a non-Activity context
 * start them, and an existing instance is brought forward instead of a duplicate being stacked.
 * The two settings helpers instead start for a result, so they need an Activity context. Extras
 * travel under plain string keys that the target screens must read with the same names.
 */
package com.pelvivel.jk.weather.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.activity.AirQutalityActivity;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.ui.activity.AlertWarnDetailActivity;
import com.pelvivel.jk.weather.modules.flash.FlashHotActivity;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;
import com.pelvivel.jk.weather.web.WebSonicActivity;

import java.util.ArrayList;

public class NavUtil {

    /**
     * 跳转到空气质量
     * @param context
     */
    public static void gotoAirQutalityActivity(Context context, String type, String areaCode) {
        Intent intent = new Intent(context, AirQutalityActivity.class);
        // Here "from" is 1, and type and areaCode are attached even when null, unlike in
        // gotoHomeMainActivity.
        intent.putExtra("from", 1);
        intent.putExtra("type", type);
        intent.putExtra("areaCode", areaCode);
        // NEW_TASK allows a Service or application Context to start the screen. CLEAR_TOP finishes
        // anything above an existing AirQutalityActivity, so the back stack ends there.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);

    }

    /**
     * 跳转到打开Flash
     *
     * @param context
     */
    public static void gotoFlashHotActivity(Context context) {
        Intent intent = new Intent(context, FlashHotActivity.class);
        // Started with no flags, so it joins the caller's task like an ordinary launch.
        context.startActivity(intent);
    }


    /**
     * 跳转到主页
     *
     * @param context
     */
    public static void gotoHomeMainActivity(Context context, String type, String areaCode) {
        LogUtils.d("dkk", "gotoHomeMainActivity() type:" + type);
        Intent intent = new Intent(context, HomeMainActivity.class);
        intent.putExtra("from", 1);
        // type and areaCode are attached together and only when areaCode is non-empty. For
        // example, type "3" with areaCode "" reaches HomeMainActivity carrying only from=1.
        if (!TextUtils.isEmpty(areaCode)) {
            intent.putExtra("type", type);
            intent.putExtra("areaCode", areaCode);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * 跳转到WebActivity (SonicSdk)
     * @param context
     * @param title
     * @param titleUrl
     */
    public static void gotoWebSonicActivity(Context context, String title, String titleUrl) {
        Intent intent = new Intent(context, WebSonicActivity.class);
        // WebSonicActivity reads these two keys for its title and the URL to load.
        intent.putExtra("WEBVIEW_TITLE", title);
        intent.putExtra("WEBVIEW_TITLE_URL", titleUrl);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * 前往应用设置页，请求码 1356
     *
     * @param context
     */
    public static void gotoSettingActivity(Context context) {
        if (context == null) {
            return;
        }
        // The "package:<name>" URI selects this app's own page among the system's application
        // details screens.
        Uri packageURI = Uri.parse("package:" + context.getPackageName());
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
        // Precondition: context must be an Activity, because request code 1356 is delivered back
        // to that Activity's onActivityResult.
        Activity activity = (Activity) context;
        activity.startActivityForResult(intent, 1356);
    }

    /**
     * 前往应用设置页，请求码 200
     *
     * @param context
     */
    public static void permissGotoSettingActivity(Context context) {
        if (context == null) {
            return;
        }
        Uri packageURI = Uri.parse("package:" + context.getPackageName());
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
        // Same page as gotoSettingActivity, but with request code 200, so the caller's
        // onActivityResult can tell which flow returned.
        Activity activity = (Activity) context;
        activity.startActivityForResult(intent, 200);
    }

    /**
     * 返回系统桌面
     */
    public static void gotoHomeActivity(Context context) {
        Intent home = new Intent(Intent.ACTION_MAIN);
        // ACTION_MAIN with CATEGORY_HOME resolves to the launcher, which is another app, so
        // NEW_TASK is required. This app is only sent to the background, not finished.
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        home.addCategory(Intent.CATEGORY_HOME);
        context.startActivity(home);

    }

    /**
     * 打开指定的预警天气详情
     *
     * @param currentItem
     * @param warnWeatherPushEntities
     */
    public static void gotoAlertWarnDetailActivity(@NonNull Context context, int currentItem, @NonNull ArrayList<WarnWeatherPushEntity> warnWeatherPushEntities) {
        // These checks return silently; @NonNull is only an annotation and is not enforced at
        // runtime.
        if (context == null) {
            return;
        }
        if (warnWeatherPushEntities == null) {
            return;
        }
        Intent intent = new Intent(context, AlertWarnDetailActivity.class);
        intent.putExtra("currentItem", currentItem);
        // The list is sent as a Serializable extra, so its entries go through Java serialization.
        // currentItem picks which entry opens first, for example 2 for the third warning.
        intent.putExtra("warnWeatherPushEntities", warnWeatherPushEntities);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
