/*
 * Posts status-bar notifications that open HomeMainActivity with a type and areaCode. Weather
 * warnings are routed either to an in-app EventBus event or to a notification, depending on
 * whether the app is in the foreground. The class also opens the system notification settings. The
 * static notifyId is shared by both posting methods: each post uses its current value as the
 * PendingIntent request code and the notification id, then increments it, so successive posts
 * don't replace one another. The manager, builder and last notification sit in static fields that
 * every post overwrites. On Android 8.0 and later, each post registers the
 * ChannelUtil.getChannel() channel before notifying.
 */
package com.pelvivel.jk.weather.utils;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.modules.home.fragment.event.WarningWeatherEvent;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;

import java.util.List;

import org.simple.eventbus.EventBus;

public class NotificationUtil {

    /**
     * Starts at 1: the first post uses id 1 and leaves the counter at 2, the next uses 2, and so
     * on.
     */
    public static int notifyId = 1;

    private static Context context;

    private static NotificationManager notificationManager;

    private static Notification.Builder builder;

    private static Notification notification;

    private NotificationUtil() {

    }

    /**
     * 跳转到通知开关页面
     *
     * @param context
     */
    public static void goSystemSettingSwitchNotify(Context context) {
        // Fallback chain: the notification settings screen first, then this app's details page,
        // then a long Toast asking the user to do it by hand.
        try {
            Intent intent = new Intent();

            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");

            // The extras depend on the OS version. 8.0 and later take the platform's APP_PACKAGE
            // key, 5.0 to 7.1 use the app_package and app_uid keys, and older versions get the
            // bare action with no extras.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // android 8.0引导
                intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                intent.putExtra("android.intent.extra.CHANNEL_ID", context.getApplicationInfo().uid);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                // android 5.0-7.1
                intent.putExtra("app_package", context.getPackageName());
                intent.putExtra("app_uid", context.getApplicationInfo().uid);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            // Reached when the first start throws, for example when no activity handles the
            // action. This nested try makes the app details page the second attempt.
            try {
                LogUtils.d("NotificationUtil", e.getMessage());
                // 出现异常则跳转到应用设置界面
                Intent intent = new Intent();

                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));

                context.startActivity(intent);
            } catch (Exception e1) {
                // 都无法跳转时提示用户手动打开
                LogUtils.d("NotificationUtil", e1.getMessage());
                Toast.makeText(context, "请手动在设置中打开通知", Toast.LENGTH_LONG).show();
                e1.printStackTrace();
            }
        }
    }

    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";
    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";

    private static final String TAG = "NotificationUtil";

    /**
     * 判断应用是否处于前台
     *
     * @param context
     * @return
     */
    public static boolean isAppForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
        // A null list from getRunningAppProcesses is treated as not in the foreground.
        if (runningAppProcesses == null) {
            return false;
        }
        // Returns true at the first process whose name equals the package name and whose
        // importance is exactly IMPORTANCE_FOREGROUND. Processes with a suffixed name, or with a
        // visible but lower importance, don't count.
        for (ActivityManager.RunningAppProcessInfo runningAppProcess : runningAppProcesses) {
            //前台程序
            if (runningAppProcess.processName.equals(context.getPackageName()) && runningAppProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scans up to 100 tasks and reports true if any task's top or base activity belongs to this
     * package. It stops at the first match and logs the result.
     */
    public static boolean isRunning(Context mContext) {
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(100);
        boolean isAppRunning = false;
        String MY_PKG_NAME = mContext.getPackageName();
        for (ActivityManager.RunningTaskInfo info : list) {
            if (info.topActivity.getPackageName().equals(MY_PKG_NAME) || info.baseActivity.getPackageName().equals(MY_PKG_NAME)) {
                isAppRunning = true;
                Log.i("ActivityService isRun()", info.topActivity.getPackageName() + " info.baseActivity.getPackageName()=" + info.baseActivity.getPackageName());
                break;
            }
        }
        Log.i("ActivityService isRun()", "com.ad 程序  ...isAppRunning......" + isAppRunning);
        return isAppRunning;
    }

    /**
     * @param title  标题
     * @param type   弹框进入选择城市 3--预警
     * @param cityId 推送城市id
     */
    public static void showNotification(Context context, String title, String content, String cityId, int type) {
        LogUtils.d("NotificationUtil", "----show notification----------");
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // A fresh Builder is made on every call, so settings from an earlier post don't carry
        // over.
        builder = new Notification.Builder(context);
        Intent notificationIntent = new Intent(context, HomeMainActivity.class);
        // The tap lands in HomeMainActivity with these extras; per the doc comment, type 3 marks a
        // warning.
        notificationIntent.putExtra("type", type);
        notificationIntent.putExtra("areaCode", cityId);

        // The notification id is used as the request code, so each post gets its own
        // PendingIntent and tapping an older notification opens its own type and areaCode.
        PendingIntent intent = PendingIntent.getActivity(context, notifyId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On 8.0 and later the channel's IMPORTANCE_LOW governs how the notification is shown.
            // setPriority(PRIORITY_MAX) below only applies on older versions.
            NotificationChannel channel = new NotificationChannel(ChannelUtil.getChannel(), "推送通知", NotificationManager.IMPORTANCE_LOW);
            channel.setLightColor(context.getColor(R.color.color_FFB000));
            channel.enableLights(true);
            channel.enableVibration(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            notificationManager.createNotificationChannel(channel);
            // The builder's channel id must match the channel just registered, otherwise the post
            // is not shown on 8.0 and later.
            builder.setChannelId(ChannelUtil.getChannel());
        }

        builder.setSmallIcon(R.mipmap.weather_app_logo_icon)
                .setContentTitle(title)
                .setContentText(content)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setPriority(Notification.PRIORITY_MAX)
                .setAutoCancel(true)
                .setContentIntent(intent);
        notification = builder.build();
        // Post-increment: the notification uses the same id as its PendingIntent request code,
        // then the counter advances.
        notificationManager.notify(notifyId++, notification);

    }

    /**
     * @param warnWeatherPushEntity 推送预警model
     */
    public static void showWarnNotification(Context context, WarnWeatherPushEntity warnWeatherPushEntity) {
        LogUtils.d("NotificationUtil", "----showWarnNotification----------");
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        builder = new Notification.Builder(context);
        Intent notificationIntent = new Intent(context, HomeMainActivity.class);
        // In the foreground, a WarningWeatherEvent is posted for subscribers to show a dialog; no
        // notification is posted and notifyId stays unchanged. Otherwise a notification carries
        // the warning into the home screen.
        if (isAppForeground(context)) {
            // 直接弹出dialog
            EventBus.getDefault().post(new WarningWeatherEvent(warnWeatherPushEntity));
        } else {
            // 跳转到home界面
            Bundle bundle = new Bundle();
            // The whole entity travels as a Serializable under "receive_warnWeatherPush", together
            // with type 3 and the entity's own area code.
            bundle.putSerializable("receive_warnWeatherPush", warnWeatherPushEntity);
            notificationIntent.putExtras(bundle);
            notificationIntent.putExtra("type", 3);
            notificationIntent.putExtra("areaCode", warnWeatherPushEntity.getAreaCode());
            // The notification id is used as the request code, so each warning keeps its own
            // PendingIntent and extras.
            PendingIntent intent = PendingIntent.getActivity(context, notifyId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(ChannelUtil.getChannel(), "推送通知", NotificationManager.IMPORTANCE_LOW);
                channel.setLightColor(context.getColor(R.color.color_FFB000));
                channel.enableLights(true);
                channel.enableVibration(true);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

                notificationManager.createNotificationChannel(channel);
                builder.setChannelId(ChannelUtil.getChannel());
            }

            // Title and text come from the warning's subtitle and subDesc rather than from
            // parameters.
            builder.setSmallIcon(R.mipmap.weather_app_logo_icon)
                    .setContentTitle(warnWeatherPushEntity.getSubtitle())
                    .setContentText(warnWeatherPushEntity.getSubDesc())
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setAutoCancel(true)
                    .setContentIntent(intent);
            notification = builder.build();
            // Shares the counter with showNotification, so warning and ordinary posts never reuse
            // each other's current id.
            notificationManager.notify(notifyId++, notification);

        }
    }
}
