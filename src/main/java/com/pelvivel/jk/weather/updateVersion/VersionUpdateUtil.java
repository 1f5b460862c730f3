/*
 * Static entry points for app update checks. checkVersionInfo and checkVersionInfoByMaja send the
 * same query (the literal "3", channel, version code and name) and differ only in their callback.
 * The first shows an update dialog directly; the second goes through checkDowloadApk, which shows
 * the dialog when the matching APK is already downloaded and otherwise starts
 * DownloadIntentService. Static fields hold the current dialog and notification, and the
 * preferences apk_download_success_versionCode and update_app_last_close_date carry download
 * success and the last close across checks.
 */
package com.pelvivel.jk.weather.updateVersion;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;

import com.jalvono.frame.utils.LogUtils;
import com.jalvono.frame.utils.ToastUtils;
import com.pelvivel.jk.weather.base.http.ApiCreator;
import com.pelvivel.jk.weather.modules.city.utils.SPUtils;
import com.pelvivel.jk.weather.utils.AppTimeUtils;
import com.pelvivel.jk.weather.utils.ChannelUtil;
import retrofit2.Call;
import retrofit2.Callback;

import java.io.File;
import java.util.List;

public class VersionUpdateUtil {

    private static final String TAG = "VersionUpdateUtil";
    /**
     * Created once at class load and shared by both checks.
     */
    static final UpdateVersionService request = ApiCreator.createApi(UpdateVersionService.class);

    private VersionUpdateUtil() {
    }


    /**
     * Replaced on each checkVersionInfo and shouwDialog call; VersionInfoCallback reads it only
     * after the asynchronous response arrives.
     */
    static CheckVersionDialog checkVersionDialog;
    /**
     * Created lazily from the first context passed and never replaced afterwards.
     */
    private static AppUpdateNotification appUpdateNotification;

    static void checkDowloadApk(Context context, AppVersionEntity appVersionEntity, boolean showToast) {
        if (context == null) return;
        if (appVersionEntity == null) return;
        // Reads 0 when no successful download has been recorded.
        int apk_download_success_versionCode = SPUtils.getInt("apk_download_success_versionCode", 0);
        int newApkVersionSerialNo = appVersionEntity.getVersionSerialNo();

        //保存每次更新主弹窗间隔天数
        SPUtils.putInt("update_notifyDay", appVersionEntity.getNotifyDay());

        // Example: a versionNo of "2.1.0" gives DOWNLOAD_PATH_APK + "2.1.0.apk";
        // StoragePermissionConsumer builds the same path for install.
        String localDownloadPath = DownloadUtils.DOWNLOAD_PATH_APK
                + appVersionEntity.getVersionNo() + ".apk";
        if (!TextUtils.isEmpty(localDownloadPath)) {
            // Both conditions are needed: the file alone may be partial or left over from an
            // earlier download, and the key alone may point to a deleted file. Example: recorded
            // 12, server 12 and the file present leads to the dialog; a server serial of 13 leads
            // to a new download.
            File file = new File(localDownloadPath);

            //已经下载过apk，并且已经下载成功，apk
            //弹出更新Dialog
            if (file.exists() && apk_download_success_versionCode == newApkVersionSerialNo) {
                //判断是否是本地下载到的最新版本，如果是
                shouwDialog(context, appVersionEntity, showToast);
            } else {
                //先执行下载任务，后台进行下载
                if (showToast) {
                    ToastUtils.setToastStrLong("暂无新版本");
                }

                // Clearing the key before downloading stops an old success record from matching;
                // DownloadVersionListener writes it again only after this download succeeds.
                SPUtils.putInt("apk_download_success_versionCode", 0);
                startDownloadService(context, appVersionEntity);
            }
        }
    }

    public static void checkVersionInfo(FragmentActivity activity, boolean showToast) {
        if (appUpdateNotification == null) {
            appUpdateNotification = new AppUpdateNotification(activity);
        }

        // A fresh dialog is created before the asynchronous request, so VersionInfoCallback finds
        // it set when the response arrives.
        checkVersionDialog = new CheckVersionDialog(activity);

        Call call = request.getVersionInfo("3", ChannelUtil.getChannel(), VersionUtils.getVersionCode(activity) + "",
                VersionUtils.getVersionName(activity));
        startRequest(call, new VersionInfoCallback(activity, showToast));
    }

    /**
     * Unlike checkVersionInfo, this creates neither the dialog nor the notification; shouwDialog
     * creates them when it decides to show.
     */
    public static void checkVersionInfoByMaja(FragmentActivity activity, boolean showToast) {

        Call call = request.getVersionInfo("3", ChannelUtil.getChannel(), VersionUtils.getVersionCode(activity) + "",
                VersionUtils.getVersionName(activity));
        startRequest(call, new MajaVersionInfoCallback(activity, showToast));
    }

    /**
     * 通过类名判断service是否启动
     *
     * @param ServiceName 如：full.WiFiService
     */
    public static boolean isServiceRunning(Context context, String ServiceName) {
        if (context == null || TextUtils.isEmpty(ServiceName)) {
            return false;
        }

        ActivityManager myManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);

        if (myManager == null) return false;

        // Scans at most 1000 running services.
        List<ActivityManager.RunningServiceInfo> runningService = myManager
                .getRunningServices(1000);

        if (runningService == null) return false;

        for (int i = 0; i < runningService.size(); i++) {
            ActivityManager.RunningServiceInfo info = runningService.get(i);
            if (info == null) continue;
            ComponentName service = info.service;
            if (service == null) continue;

            String serviceName = service.getClassName().toString();

            Log.i("服务运行1：", serviceName + "");

            // Requires an exact match on the full class name, which startDownloadService supplies
            // through getName().
            if (!TextUtils.isEmpty(serviceName) && serviceName.equals(ServiceName)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Casts context to FragmentActivity, which holds on the MajaVersionInfoCallback path because
     * that callback passes its activity; any other Context would throw ClassCastException.
     */
    private static void shouwDialog(Context context, AppVersionEntity appVersionEntity, boolean showToast) {

        if (appVersionEntity == null) return;

        //判断强制更新
        int forcedUpdate = appVersionEntity.getForcedUpdate();
        // A forced update (1) or a user-requested check always shows the dialog, skipping the
        // close-date interval.
        if (forcedUpdate == 1 || showToast) {

            if (appUpdateNotification == null) {
                appUpdateNotification = new AppUpdateNotification(context);
            }

            checkVersionDialog = new CheckVersionDialog((FragmentActivity) context);
            checkVersionDialog.showUpdateVersionInfo(appVersionEntity);
        } else {
            //判断是否关闭过
            int notifyDay = appVersionEntity.getNotifyDay();

            String lastCloseDate = SPUtils.getString("update_app_last_close_date", "");

            // The suppression window is the server's notifyDay passed to isLatestInDate rather
            // than a fixed week; an empty date always leads to showing.
            if (!TextUtils.isEmpty(lastCloseDate) && AppTimeUtils.isLatestInDate(lastCloseDate, notifyDay)) {
                LogUtils.d("7天内手动关闭过版本更新弹框，不显示");
            } else {
                //间隔天数内没有手动关闭过，显示
                LogUtils.d("7天内没有手动关闭过版本更新，显示新版本弹框");

                if (appUpdateNotification == null) {
                    appUpdateNotification = new AppUpdateNotification(context);
                }

                checkVersionDialog = new CheckVersionDialog((FragmentActivity) context);
                checkVersionDialog.showUpdateVersionInfo(appVersionEntity);
            }
        }
    }

    /**
     * 启动IntentService服务
     */
    private static void startDownloadService(Context context, AppVersionEntity appVersionEntity) {
        if (appVersionEntity == null) return;

        // Prevents a second download from starting while one is already running.
        if (isServiceRunning(context, DownloadIntentService.class.getName())) {
            LogUtils.e("下载服务正在运行");
            return;
        }
        Intent intentDownload = new Intent(context, DownloadIntentService.class);
        // The entity travels as a Parcelable extra under the key "DownloadIntentService" and is
        // rebuilt through AppVersionEntityCreator when read back.
        intentDownload.putExtra("DownloadIntentService", appVersionEntity);
        context.startService(intentDownload);
    }

    /**
     * 请求后台
     *
     * @param call     请求
     * @param callback 回调
     */
    public static void startRequest(Call call, Callback callback) {
        // Returns without invoking the callback, so on null input the caller gets neither success
        // nor failure.
        if (call == null || callback == null) {
            LogUtils.e(TAG, "---call or callback is null----");
            return;
        }

        // enqueue returns at once, and the callback runs when the response or failure arrives.
        call.enqueue(callback);
    }
}
