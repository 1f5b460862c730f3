/*
 * Maintains one ongoing custom-layout notification that shows the current weather. The singleton
 * holds a NotificationManager, a Notification.Builder and the RemoteViews set as its content. init
 * creates all three and must run first. update writes weather data into the RemoteViews, and show
 * posts the builder's notification under a fixed id, so each show replaces the previous one.
 * Because update only changes the views, show must be called after it for changes to appear, and
 * hide cancels that same id. Before init, show and hide do nothing and update returns early.
 */
package com.pelvivel.jk.weather.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.jalvono.frame.app.BaseApplication;
import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.city.utils.SPUtils;
import com.pelvivel.jk.weather.receiver.NotificationClickReceiver;
import com.pelvivel.jk.weather.utils.WeatherUtils;

public class NotificationHelper {


    /**
     * Holder idiom: the instance is created when getInstance first touches this class, relying on
     * JVM class initialisation to create it once.
     */
    private static class InstanceHolder {
        public static NotificationHelper instance = new NotificationHelper();
    }

    public static NotificationHelper getInstance() {
        return InstanceHolder.instance;
    }

    private NotificationHelper() {

    }

    /**
     * Fixed id shared by show and hide, so show replaces and hide removes the same notification.
     */
    private int notify_id = 8888;
    /**
     * Request code of the broadcast PendingIntent created in init.
     */
    private int REQUEST_CODE = 2345;

    public static int index = 1;

    private NotificationManager mNotificationManager = null;
    private Notification.Builder mBuilder = null;
    private RemoteViews mRemoteViews = null;


    /**
     * Day mode shows the icon background and uses dark text. Dark mode hides that background and
     * uses full white for temperature and sky, with a translucent white for the secondary lines.
     */
    private void changeUIMode(boolean isDarkMode){
        if (isDarkMode){
            mRemoteViews.setViewVisibility(R.id.notify_icon_bg, View.INVISIBLE);
            mRemoteViews.setTextColor(R.id.notify_temperature,MainApp.getContext().getResources().getColor(R.color.color_ffffff));
            mRemoteViews.setTextColor(R.id.notify_skycon,MainApp.getContext().getResources().getColor(R.color.color_ffffff));
            mRemoteViews.setTextColor(R.id.notify_city,MainApp.getContext().getResources().getColor(R.color.white_a65));
            mRemoteViews.setTextColor(R.id.notify_temp_range,MainApp.getContext().getResources().getColor(R.color.white_a65));
            mRemoteViews.setTextColor(R.id.notify_publish_time,MainApp.getContext().getResources().getColor(R.color.white_a65));
            mRemoteViews.setTextColor(R.id.notify_airquality,MainApp.getContext().getResources().getColor(R.color.white_a65));
        }else {
            mRemoteViews.setViewVisibility(R.id.notify_icon_bg, View.VISIBLE);
            mRemoteViews.setTextColor(R.id.notify_temperature,MainApp.getContext().getResources().getColor(R.color.color_262626));
            mRemoteViews.setTextColor(R.id.notify_skycon,MainApp.getContext().getResources().getColor(R.color.color_262626));
            mRemoteViews.setTextColor(R.id.notify_city,MainApp.getContext().getResources().getColor(R.color.color_666666));
            mRemoteViews.setTextColor(R.id.notify_temp_range,MainApp.getContext().getResources().getColor(R.color.color_666666));
            mRemoteViews.setTextColor(R.id.notify_publish_time,MainApp.getContext().getResources().getColor(R.color.color_666666));
            mRemoteViews.setTextColor(R.id.notify_airquality,MainApp.getContext().getResources().getColor(R.color.color_666666));

        }

    }

    /**
     * True until init has set both the manager and the builder; mRemoteViews is not checked here.
     */
    private boolean invalid() {
        if (null == mNotificationManager)
            return true;
        if (null == mBuilder)
            return true;
        return false;
    }

    public void hide() {
        if (invalid())
            return;
        mNotificationManager.cancel(notify_id);
    }


    /**
     * 初始化变量的一些配置
     */
    public void init(Context context) {

        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder = new Notification.Builder(context);
        } else {
            mBuilder = new Notification.Builder(context);
        }

        // On Android O and later a notification needs a channel, so channel "1" is created with
        // low importance, private lockscreen visibility, and lights and vibration enabled, then
        // attached to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "1";
            String name = "推送通知";
            int importance = NotificationManager.IMPORTANCE_LOW;

            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            mChannel.setLightColor(context.getColor(R.color.color_FFB000));  //小红点颜色
            mChannel.enableLights(true);
            mChannel.enableVibration(true);//是否震动
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            mNotificationManager.createNotificationChannel(mChannel);
            mBuilder.setChannelId(id);
        }

        // Tapping the notification sends a broadcast to NotificationClickReceiver.
        Intent intent = new Intent(context, NotificationClickReceiver.class);
        PendingIntent pendingIntentBtn = PendingIntent.getBroadcast(context, REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The custom layout becomes the whole notification content, so update must write into this
        // same RemoteViews instance.
        mRemoteViews = new RemoteViews(context.getPackageName(), R.layout.permanet_notification_view);
        mBuilder.setContent(mRemoteViews);
        mBuilder.setContentIntent(pendingIntentBtn);

        mBuilder.setSmallIcon(R.mipmap.weather_app_logo_icon);
        // Ongoing and not auto-cancelled, so the notification stays until hide cancels it.
        mBuilder.setOngoing(true);

        mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher_background));
        mBuilder.setAutoCancel(false);
    }

    /**
     * 显示通知栏
     */
    public void show() {
        if (invalid())
            return;
        Notification build = mBuilder.build();
        // Errors from notify are caught and printed, so show does not throw them.
        try {
            mNotificationManager.notify(notify_id, build);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void update(RealTimeWeatherBean data) {

        // Guarded on mRemoteViews, so before init this returns without doing anything.
        if (mRemoteViews == null || data == null)
            return;

        // Temperature is rounded to a whole number; for example, 23.6 becomes 24 followed by the
        // degree string.
        String temperatureString = Math.round(data.getTemperature()) + BaseApplication.getContext().getResources().getString(R.string.du);
        mRemoteViews.setTextViewText(R.id.notify_temperature, temperatureString);

        int airquality = WeatherUtils.getAirQualityResId(data.getAirQualityValue());
        mRemoteViews.setImageViewResource(R.id.notify_airquality_iv, airquality);
        mRemoteViews.setTextViewText(R.id.notify_airquality, "空气" + data.getApiDesc());
        mRemoteViews.setTextViewText(R.id.notify_skycon, data.getWeatherDesc());
        mRemoteViews.setTextViewText(R.id.notify_city, data.getCityName());
        // A zero minimum or maximum clears the range text. Otherwise both are joined by a tilde;
        // for example, min 18 and max 27 give 18, tilde, 27, each followed by the degree string.
        if (data.tempMin != 0 && data.tempMax != 0) {
            String range = data.tempMin + BaseApplication.getContext().getResources().getString(R.string.du) +
                    "~" + data.tempMax + BaseApplication.getContext().getResources().getString(R.string.du);
            mRemoteViews.setTextViewText(R.id.notify_temp_range, range);
        } else {
            mRemoteViews.setTextViewText(R.id.notify_temp_range, "");
        }
        // An empty publish time leaves whatever text the view already had.
        if (!TextUtils.isEmpty(data.publishTime)) {
            mRemoteViews.setTextViewText(R.id.notify_publish_time, data.publishTime + "发布");
        }

        int[] id = WeatherUtils.getWeatherImgID(data.getSkycon(), data.isNight);
        // Only the first id from WeatherUtils is used; a null or empty array falls back to the
        // unknown-weather icon.
        if (id != null && id.length >= 1) {
            mRemoteViews.setImageViewResource(R.id.notify_icon, id[0]);
        } else {
            mRemoteViews.setImageViewResource(R.id.notify_icon, R.mipmap.weizhitianqi_small);
        }

        // 16: day style, 32: night style
        int styleType = SPUtils.getInt("UI_Mode", 16);
        LogUtils.w("dkk","================== notify 样式变更："+styleType);
        // Any value other than 16 or 32 leaves the colours as they are.
        if (16 == styleType){
            changeUIMode(false);
        }else if (32 == styleType){
            changeUIMode(true);
        }

    }


}
