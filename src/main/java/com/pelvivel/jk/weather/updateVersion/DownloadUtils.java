/*
 * Downloads APK files and starts their installation by two routes. The first streams a URL to a
 * given path through an asynchronous OkHttp call and reports to an OnDownloadListener; downloadApp
 * adapts a Handler to that listener. The second hands named tasks to the system DownloadManager.
 * downloadBySystem maps each task name to preference keys and to a static in-progress flag in
 * Constants, saves the URL, target path and request id, and registers a completion receiver.
 * downloadResult later reads the saved id and path to install the file or clean it up.
 */
package com.pelvivel.jk.weather.updateVersion;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.constant.Constants;
import com.pelvivel.jk.weather.main.broadcast.download.CalculateOperateFourReceiver;
import com.pelvivel.jk.weather.main.broadcast.download.CalculateOperateOneReceiver;
import com.pelvivel.jk.weather.main.broadcast.download.CalculateOperateThreeReceiver;
import com.pelvivel.jk.weather.main.broadcast.download.CalculateOperateTwoReceiver;
import com.pelvivel.jk.weather.main.broadcast.download.FloatOperateReceiver;
import com.pelvivel.jk.weather.main.broadcast.download.MainOperateBarReceiver;
import com.pelvivel.jk.weather.main.broadcast.download.MainOperateVoiceAboveReceiver;
import com.pelvivel.jk.weather.main.broadcast.download.MainOperateWarnBelowReceiver;
import com.pelvivel.jk.weather.utils.AppInfoUtils;
import com.pelvivel.jk.weather.utils.SPUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class DownloadUtils {
    static final String TAG = DownloadUtils.class.getSimpleName();

    /**
     * Connect timeout in seconds for the OkHttp route; the other client timeouts keep their
     * defaults.
     */
    private static final int DEFAULT_TIMEOUT = 10;


    /**
     * Read once at class initialisation, so it holds the external storage root as it was at that
     * moment.
     */
    public static final String DOWNLOAD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Prefix only: callers append a version number and ".apk", e.g. versionNo "2.1" gives <storage
     * root>/Download/geekWeatherFission_2.1.apk.
     */
    public static final String DOWNLOAD_PATH_APK = DOWNLOAD_PATH + "/Download/geekWeatherFission_";


    private DownloadUtils() {
    }

    /**
     * Receives the outcome of download: the saved path on success, progress updates while running,
     * or the exception on failure.
     */
    public interface OnDownloadListener {
        void onDownloadSuccess(String path);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }

    /**
     * Makes sure a file exists at saveDir by creating missing parent directories and then an empty
     * file, and returns the same path unchanged. The boolean results of mkdirs and createNewFile
     * are not checked; createNewFile can throw IOException.
     */
    static String isExistDir(String saveDir) throws IOException {
        File downloadFile = new File(saveDir);
        File parentFile = downloadFile.getParentFile();
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        if (!downloadFile.exists()) {
            downloadFile.createNewFile();
        }
        return saveDir;
    }

    /**
     * 方案一
     */
    public static void downloadApp(Handler handler, String url, String path) {
        // Wraps the handler in a HandlerDownloadListener so the OkHttp route can report to it; the
        // call returns at once without waiting for the transfer.
        LogUtils.d(TAG, "----download url:" + url);
        download(url, path, new HandlerDownloadListener(handler));
    }

    /**
     * 方案二
     */
    public static void download(String url, String path, OnDownloadListener listener) {
        //下载文件到存储卡
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // A new client is built on every call, so downloads do not share a connection pool.
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);

        OkHttpClient client = builder.build();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        okhttp3.Call call = client.newCall(requestBuilder.build());
        if (!call.isCanceled()) {
            // enqueue runs the request asynchronously and returns immediately;
            // FileDownloadCallback receives the response together with the listener and the target
            // path.
            call.enqueue(new FileDownloadCallback(listener, path));
        }
    }

    /**
     * 方案三， 使用系统下载服务
     */
    public static void downloadBySystem(String url, Context mContext,String downloadTask) {
        // Both keys stay empty for an unrecognised task name, and the check at the top of the try
        // block then returns without doing anything.
        String downloadUrlKey = "";
        String downloadFilePathKey = "";

        // Checked before the switch, because switching on a null string throws
        // NullPointerException.
        if (TextUtils.isEmpty(downloadTask)) {
            return;
        }
        // A known task is refused with a toast while its Constants flag says a download is
        // running. Otherwise the task selects the preference keys that hold its last URL and file
        // path.
        switch (downloadTask) {
            case "Main_Operate_Bar_DownloadTask":
                if (Constants.Main_Operate_Bar_DownloadState) {
                    Toast.makeText(MainApp.getContext(), "应用下载中，请稍后！", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    downloadUrlKey = "Main_Operate_Bar_DownloadUrlKey";
                    downloadFilePathKey = "Main_Operate_Bar_DownloadFilePathKey";
                }
                break;
            case "Main_Operate_Voice_Above_DownloadTask":
                if (Constants.Main_Operate_Voice_Above_DownloadState) {
                    Toast.makeText(MainApp.getContext(), "应用下载中，请稍后！", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    downloadUrlKey = "Main_Operate_Voice_Above_DownloadUrlKey";
                    downloadFilePathKey = "Main_Operate_Voice_Above_DownloadFilePathKey";
                }
                break;
            case "Main_Operate_Warn_Below_DownloadTask":
                if (Constants.Main_Operate_Warn_Below_DownloadState) {
                    Toast.makeText(MainApp.getContext(), "应用下载中，请稍后！", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    downloadUrlKey = "Main_Operate_Warn_Below_DownloadUrlKey";
                    downloadFilePathKey = "Main_Operate_Warn_Below_DownloadFilePathKey";
                }
                break;
            case "Float_Operate_DownloadTask":
                if (Constants.Float_Operate_DownloadState) {
                    Toast.makeText(MainApp.getContext(), "应用下载中，请稍后！", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    downloadUrlKey = "Float_Operate_DownloadUrlKey";
                    downloadFilePathKey = "Float_Operate_DownloadFilePathKey";
                }
                break;
            case "Calculate_Operate_One_DownloadTask":
                if (Constants.Calculate_Operate_One_DownloadState) {
                    Toast.makeText(MainApp.getContext(), "应用下载中，请稍后！", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    downloadUrlKey = "Calculate_Operate_One_DownloadUrlKey";
                    downloadFilePathKey = "Calculate_Operate_One_DownloadFilePathKey";
                }
                break;
            case "Calculate_Operate_Two_DownloadTask":
                if (Constants.Calculate_Operate_Two_DownloadState) {
                    Toast.makeText(MainApp.getContext(), "应用下载中，请稍后！", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    downloadUrlKey = "Calculate_Operate_Two_DownloadUrlKey";
                    downloadFilePathKey = "Calculate_Operate_Two_DownloadFilePathKey";
                }
                break;
            case "Calculate_Operate_Three_DownloadTask":
                if (Constants.Calculate_Operate_Three_DownloadState) {
                    Toast.makeText(MainApp.getContext(), "应用下载中，请稍后！", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    downloadUrlKey = "Calculate_Operate_Three_DownloadUrlKey";
                    downloadFilePathKey = "Calculate_Operate_Three_DownloadFilePathKey";
                }
                break;
            case "Calculate_Operate_Four_DownloadTask":
                if (Constants.Calculate_Operate_Four_DownloadState) {
                    Toast.makeText(MainApp.getContext(), "应用下载中，请稍后！", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    downloadUrlKey = "Calculate_Operate_Four_DownloadUrlKey";
                    downloadFilePathKey = "Calculate_Operate_Four_DownloadFilePathKey";
                }
                break;
        }
        try {
            if (TextUtils.isEmpty(downloadUrlKey) || TextUtils.isEmpty(downloadFilePathKey)) {
                return;
            }
            // Reuse path: if this task last downloaded the same URL and that file is still present
            // as a regular file, it is installed straight away instead of being downloaded again.
            String downloadTaskUrl = (String) SPUtils.get(MainApp.getContext(), downloadUrlKey, "");
            if (!TextUtils.isEmpty(downloadTaskUrl)) {
                if (url.equals(downloadTaskUrl)) {
                    String downloadFilePath = (String) SPUtils.get(MainApp.getContext(),downloadFilePathKey,"");
                    if (!TextUtils.isEmpty(downloadFilePath) && DownloadUtils.existsFile(downloadFilePath)) {
                        DownloadUtils.install(mContext,downloadFilePath);
                        return;
                    }
                }
            }
            // The URL is stored and the in-progress flag is raised before the request is built, so
            // a second call for the same task is turned away while this one is still being set up.
            // The catch block lowers the flag again if anything throws.
            SPUtils.put(MainApp.getContext(), downloadUrlKey, url);
            changeDownState(downloadTask,true);
            Toast.makeText(MainApp.getContext(), "应用下载中，请稍后！", Toast.LENGTH_SHORT).show();
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url.trim()));
            request.setMimeType("application/vnd.android.package-archive");
            request.allowScanningByMediaScanner();
            // 设置下载时在通知栏显示
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setAllowedOverMetered(true);
            request.setVisibleInDownloadsUi(true);
            request.setAllowedOverRoaming(true);
            // With only NETWORK_WIFI allowed, the system runs the transfer over Wi-Fi alone and
            // leaves the request waiting on other networks.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
            // Derives a file name from the URL and the APK MIME type.
            String guessFileName = URLUtil.guessFileName(url, "", "application/vnd.android.package-archive");
            // The request is enqueued only when external storage is mounted.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // Each download gets a fresh directory named by the current time in milliseconds,
                // e.g. <storage root>/<millis>/app.apk. Repeated downloads of one URL therefore
                // never share a file.
                String downloadFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + System.currentTimeMillis() + "/"+guessFileName;
                // The path is saved before enqueueing so that completion handling and the reuse
                // check above can find the file.
                SPUtils.put(MainApp.getContext(), downloadFilePathKey, downloadFilePath);
                // 删除之前的缓存
                DownloadUtils.deleteSingleFile(downloadFilePath);

                request.setDestinationUri(Uri.fromFile(new File(downloadFilePath)));
                LogUtils.w("apkdl","downloadUpdateApkFilePath:"+downloadFilePath);

                DownloadManager downloadManager = (DownloadManager) MainApp.getContext().getSystemService(Context.DOWNLOAD_SERVICE);
                // enqueue returns the id the system assigns to this download. The id is saved with
                // the task name itself as the preference key; downloadResult looks an id up by
                // such a key before registering the completion receiver.
                long requestId = downloadManager.enqueue(request);

                // 保存下载id
                SPUtils.put(MainApp.getContext(), downloadTask, requestId);
                // 广播接受下载完成事件
                initDownLoadReceiver(downloadTask);
            }

        } catch (Exception e) {
            // Any failure while preparing or enqueueing lowers the task's flag so the task can be
            // started again.
            e.printStackTrace();
            changeDownState(downloadTask,false);
        }
    }

    /**
     * Maps a task name to its static flag in Constants; names outside the eight listed cases
     * change nothing. downloadTask must not be null, or the switch throws.
     */
    private static void changeDownState(String downloadTask,boolean downloadState) {
        switch (downloadTask) {
            case "Main_Operate_Bar_DownloadTask":
                Constants.Main_Operate_Bar_DownloadState = downloadState;
                break;
            case "Main_Operate_Voice_Above_DownloadTask":
                Constants.Main_Operate_Voice_Above_DownloadState = downloadState;
                break;
            case "Main_Operate_Warn_Below_DownloadTask":
                Constants.Main_Operate_Warn_Below_DownloadState = downloadState;
                break;
            case "Float_Operate_DownloadTask":
                Constants.Float_Operate_DownloadState = downloadState;
                break;
            case "Calculate_Operate_One_DownloadTask":
                Constants.Calculate_Operate_One_DownloadState = downloadState;
                break;
            case "Calculate_Operate_Two_DownloadTask":
                Constants.Calculate_Operate_Two_DownloadState = downloadState;
                break;
            case "Calculate_Operate_Three_DownloadTask":
                Constants.Calculate_Operate_Three_DownloadState = downloadState;
                break;
            case "Calculate_Operate_Four_DownloadTask":
                Constants.Calculate_Operate_Four_DownloadState = downloadState;
                break;


        }
    }

    /**
     * Deletes the file recorded under downloadFilePathKey and shows a failure toast; with no
     * recorded path it only logs. The stored preference entries are left as they are.
     */
    public static void downloadDefeated(String downloadFilePathKey) {
        if (TextUtils.isEmpty(downloadFilePathKey)) {
            return;
        }
        String downloadFilePath =(String) SPUtils.get(MainApp.getContext(),downloadFilePathKey,"");
        if (!TextUtils.isEmpty(downloadFilePath)) {
            deleteSingleFile(downloadFilePath);
            Toast.makeText(MainApp.getContext(), "下载失败！", Toast.LENGTH_SHORT).show();
        } else {
            LogUtils.w("apkdl", "downloadFilePath:" + null);
        }
    }

    /**
     * Looks up the DownloadManager entry whose id is stored under downloadTaskIdKey and acts on
     * its status. Paused, pending or running does nothing; success installs the recorded file;
     * failure or any other status goes to downloadDefeated. A missing id reads as 0L and is
     * queried like any other id.
     */
    public static void downloadResult(Context context,String downloadTaskIdKey,String downloadFilePathKey) {
        DownloadManager downloadManager = (DownloadManager) MainApp.getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Query query = new DownloadManager.Query();
        if (TextUtils.isEmpty(downloadTaskIdKey)) {
            return;
        }
        long downloadId = (long) SPUtils.get(MainApp.getContext(), downloadTaskIdKey, 0L);
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        // moveToFirst is false when no row matches the id, and then nothing happens.
        if(cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            LogUtils.w("apkdl", "status:" + status);
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                case DownloadManager.STATUS_PENDING:
                case DownloadManager.STATUS_RUNNING:
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    if (TextUtils.isEmpty(downloadFilePathKey)) {
                        return;
                    }
                    String downloadFilePath =(String) SPUtils.get(MainApp.getContext(),downloadFilePathKey,"");
                    LogUtils.w("apkdl","downloadFilePath1:"+downloadFilePath);
                    // Installation starts from the saved path without checking again that the file
                    // exists.
                    if (!TextUtils.isEmpty(downloadFilePath)) {
                        install(context,downloadFilePath);
                    }
                    cursor.close();
                    return;
                case DownloadManager.STATUS_FAILED:
                default:
                    downloadDefeated(downloadFilePathKey);
                    cursor.close();
                    break;
            }
        }
    }

    /**
     * Registers a new receiver of the task's type for ACTION_DOWNLOAD_COMPLETE on the application
     * context. The system sends that broadcast for every finished download, not just this task's,
     * and each call adds another registration.
     */
    public static void initDownLoadReceiver(String downloadTask) {
        IntentFilter filter = null;
        switch (downloadTask) {
            case "Main_Operate_Bar_DownloadTask":
                MainOperateBarReceiver mainOperateBarReceiver = new MainOperateBarReceiver();
                filter = new IntentFilter();
                filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                MainApp.getContext().registerReceiver(mainOperateBarReceiver, filter);
                break;
            case "Main_Operate_Voice_Above_DownloadTask":
                MainOperateVoiceAboveReceiver mainOperateVoiceAboveReceiver = new MainOperateVoiceAboveReceiver();
                filter = new IntentFilter();
                filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                MainApp.getContext().registerReceiver(mainOperateVoiceAboveReceiver, filter);
                break;
            case "Main_Operate_Warn_Below_DownloadTask":
                MainOperateWarnBelowReceiver mainOperateWarnBelowReceiver = new MainOperateWarnBelowReceiver();
                filter = new IntentFilter();
                filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                MainApp.getContext().registerReceiver(mainOperateWarnBelowReceiver, filter);
                break;
            case "Float_Operate_DownloadTask":
                FloatOperateReceiver floatOperateReceiver = new FloatOperateReceiver();
                filter = new IntentFilter();
                filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                MainApp.getContext().registerReceiver(floatOperateReceiver, filter);
                break;
            case "Calculate_Operate_One_DownloadTask":
                CalculateOperateOneReceiver calculateOperateOneReceiver = new CalculateOperateOneReceiver();
                filter = new IntentFilter();
                filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                MainApp.getContext().registerReceiver(calculateOperateOneReceiver, filter);
                break;
            case "Calculate_Operate_Two_DownloadTask":
                CalculateOperateTwoReceiver calculateOperateTwoReceiver = new CalculateOperateTwoReceiver();
                filter = new IntentFilter();
                filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                MainApp.getContext().registerReceiver(calculateOperateTwoReceiver, filter);
                break;
            case "Calculate_Operate_Three_DownloadTask":
                CalculateOperateThreeReceiver calculateOperateThreeReceiver = new CalculateOperateThreeReceiver();
                filter = new IntentFilter();
                filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                MainApp.getContext().registerReceiver(calculateOperateThreeReceiver, filter);
                break;
            case "Calculate_Operate_Four_DownloadTask":
                CalculateOperateFourReceiver calculateOperateFourReceiver = new CalculateOperateFourReceiver();
                filter = new IntentFilter();
                filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                MainApp.getContext().registerReceiver(calculateOperateFourReceiver, filter);
                break;
        }

    }

    /**
     * 创建安装意图并启动安装
     */
    public static void install(Context mContext, String path) {
        // createInstallIntent sets FLAG_ACTIVITY_NEW_TASK, so mContext may be the application
        // context as well as an Activity.
        Log.d(TAG, "install: " + path);

        Intent installIntent = createInstallIntent(mContext, path);
        mContext.startActivity(installIntent);
    }

    /**
     * 创建安装意图
     */
    public static Intent createInstallIntent(Context mContext, String path) {
        LogUtils.i(TAG, "开始执行安装: " + path);
        File file = new File(path);
        // ACTION_VIEW with the APK MIME type is what opens the system package installer.
        Intent intentInstall = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is required when startActivity is called from a context that is not an
        // Activity.
        intentInstall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LogUtils.d(TAG, "版本大于 N ，开始使用 fileProvider 进行安装");
            intentInstall.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // The authority must match a provider declared as <package>.fileprovider whose paths
            // cover the APK's location; otherwise getUriForFile throws IllegalArgumentException.
            Uri contentUri = FileProvider.getUriForFile(mContext, AppInfoUtils.getPackageName() + ".fileprovider", file);
            intentInstall.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            LogUtils.d(TAG, "正常进行安装");
            intentInstall.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        return intentInstall;
    }

    /**
     * Returns the text after the last slash, e.g. "a/b/app.apk" gives "app.apk". A string with no
     * slash is returned whole, because lastIndexOf gives -1.
     */
    @NonNull
    private String getNameFromUrl(String url) {
        return url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * True only for an existing regular file; a directory at the path counts as absent.
     */
    public static boolean existsFile(String filePath){
        File downloadFile = new File(filePath);
        if (downloadFile.exists() && downloadFile.isFile()){
            return true;
        }
        return false;
    }
    /**
     * Returns true only when a regular file existed and was deleted; a missing path or a directory
     * gives false and is left untouched.
     */
    public static boolean deleteSingleFile(String filePath) {
        File file = new File(filePath);
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

}
