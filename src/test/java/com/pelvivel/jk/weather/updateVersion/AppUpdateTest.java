/*
 * Follows the start-up update check across three starts of the home screen against the stub
 * server. On the default mobile network, the DownloadIntentService work run by runDownloadService
 * writes no APK. After the active network is switched to Wi-Fi, the next start's service run
 * downloads the APK, stores its version code through SPUtils and leaves a byte-identical copy
 * under DownloadUtils.DOWNLOAD_PATH_APK. The third start shows CheckVersionDialog. answerStorage
 * then plays the system permission request: a denial produces a toast, and a grant lets the update
 * button start an install intent through the app's FileProvider.
 */
package com.pelvivel.jk.weather.updateVersion;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.pelvivel.jk.weather.HomeScreenSupport;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ServerTestSupport;
import com.pelvivel.jk.weather.modules.city.utils.SPUtils;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import apiserver.ApiServer;

/**
 * The home screen's start-up check: off Wi-Fi nothing is downloaded; on Wi-Fi the server's newer
 * APK is downloaded in the background, the next start offers it, and 立即更新 installs that file
 * once storage is granted.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    private ApiServer server;

    @After
    public void tearDown() {
        HomeScreenSupport.clearLocation();
        ServerTestSupport.stopServer(server);
    }

    @Test
    public void newVersionIsDownloadedOnWifiThenOfferedAndInstalled() throws Exception {
        server = ServerTestSupport.startServer();
        Application app = RuntimeEnvironment.getApplication();
        // The expected file is the download path plus the offered version's name, and it must not
        // exist after the mobile-network start.
        File apk = new File(DownloadUtils.DOWNLOAD_PATH_APK + "1.1.0.apk");

        // The host's network is mobile: the download service fetches nothing, no dialog offers it.
        HomeScreenSupport.openHome();
        // The home screen only starts the service. The helper finds that intent and runs the
        // service's work, and it is called again after each start.
        runDownloadService(app);
        assertFalse(apk.exists());
        // Only the latest dialog's type is checked, so a dialog of some other kind may still be
        // showing.
        assertFalse(ShadowDialog.getLatestDialog() instanceof CheckVersionDialog);

        // On Wi-Fi the next start downloads the server's APK into the download path and records its version.
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // From here on ConnectivityManager reports a connected Wi-Fi network, and the setting
        // stays in place for the rest of the test, so the later start sees Wi-Fi too.
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        HomeScreenSupport.openHome();
        runDownloadService(app);
        // Waits until the stored version code equals 2; 0 is the value read back while the key is
        // absent.
        ServerTestSupport.idleUntil(() -> SPUtils.getInt("apk_download_success_versionCode", 0) == 2);
        assertEquals(2, SPUtils.getInt("apk_download_success_versionCode", 0));
        // Comparing every byte with the stub file shows that the download wrote the complete body.
        assertArrayEquals(Files.readAllBytes(new File("stubs/data/files/app/geekWeather_1.1.0.apk").toPath()),
                Files.readAllBytes(apk.toPath()));

        // The start after that offers it; 立即更新 installs it once storage is granted.
        HomeMainActivity home = HomeScreenSupport.openHome();
        ServerTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CheckVersionDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no update dialog", dialog instanceof CheckVersionDialog && dialog.isShowing());
        assertEquals("V1.1.0", ((TextView) dialog.findViewById(R.id.version_code)).getText().toString());

        // The first tap triggers a runtime permission request, which is denied. The second tap
        // asks again and is granted. Only the granted request may lead to an install.
        dialog.findViewById(R.id.version_start_update_btn).performClick();
        answerStorage(home, false);
        // The denial path is checked through the toast text alone; no install intent may follow
        // it.
        assertEquals("App未能获取存储权限，不能正常下载安装包存储.", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.version_start_update_btn).performClick();
        answerStorage(home, true);

        // The install intent must arrive only after the grant.
        Intent install = HomeScreenSupport.nextStarted();
        assertNotNull("no install started", install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.pelvivel.jk.weather.fileprovider", install.getData().getAuthority());
        // The APK is given as a content Uri of the app's FileProvider, so the test checks the
        // authority and the provider path, not a file path.
        assertEquals("/external/Download/geekWeatherFission_1.1.0.apk", install.getData().getPath());
    }

    /** Runs the work (onHandleIntent) of the DownloadIntentService that the start-up check started. */
    private static void runDownloadService(Application app) throws Exception {
        // One-element array so the polling lambda can keep the matching intent.
        Intent[] started = new Intent[1];
        ServerTestSupport.idleUntil(() -> {
            // Drains every started-service intent and skips other services started at launch. If
            // the download service was started more than once, the last intent is kept.
            for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
                if (DownloadIntentService.class.getName().equals(next.getComponent().getClassName())) {
                    started[0] = next;
                }
            }
            return started[0] != null;
        });
        assertNotNull("the download service was not started", started[0]);
        // create() runs only onCreate, so the service's work has not started yet.
        ServiceController<DownloadIntentService> service = Robolectric.buildService(DownloadIntentService.class, started[0]).create();
        // Calling onHandleIntent directly runs the IntentService's work on the test thread instead
        // of its worker thread, and destroy() then ends the service's life cycle.
        service.get().onHandleIntent(started[0]);
        service.destroy();
    }

    /** The user answers the system's storage permission request. */
    private static void answerStorage(HomeMainActivity home, boolean grant) {
        // The permission request arrives as a started activity intent whose extra lists the
        // requested permission names.
        Intent request = HomeScreenSupport.nextStarted();
        String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        // Granting through the application shadow makes later permission checks succeed. On denial
        // nothing is granted, so the next button tap asks again.
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        }
        // One result per requested name, all granted or all denied.
        int[] results = new int[names.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // Hands the result back as if the system permission screen had finished, so the activity's
        // permission-result handling runs with these names and results.
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }
}
