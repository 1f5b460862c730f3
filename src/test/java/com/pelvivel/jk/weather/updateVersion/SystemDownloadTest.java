/*
 * Checks the path a promoted APK takes through the system DownloadManager. promotingAnApk copies
 * the sample server data into a temporary folder and rewrites the first prediction entry of
 * config.json to point at an .apk, and the stub server is started on that copy. With external
 * storage reported as mounted, the home screen opens on a city and the first prediction cell is
 * tapped. The tap must enqueue one DownloadManager request whose id is saved in SPUtils. The test
 * then marks that request successful, broadcasts ACTION_DOWNLOAD_COMPLETE with the id, and waits
 * for an ACTION_VIEW install intent.
 */
package com.pelvivel.jk.weather.updateVersion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvivel.jk.weather.ServerTestSupport;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeScreens;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.SecondScreens;
import com.pelvivel.jk.weather.utils.SPUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;

import apiserver.ApiServer;

/**
 * A promoted APK (a prediction entry whose url is an .apk) goes to the system's DownloadManager;
 * when the download completes, the receiver DownloadUtils registered opens the installer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SystemDownloadTest {

    /**
     * Each test gets a fresh temporary folder that holds the edited server data. The shared sample
     * files are never changed, and JUnit deletes the folder afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiServer server;

    @After
    public void tearDown() {
        ServerTestSupport.stopServer(server);
    }

    @Test
    public void promotedApkIsDownloadedBySystemThenInstalled() throws Exception {
        File data = promotingAnApk();
        server = ServerTestSupport.startServer(data);
        // Reports external storage as mounted for the download request made after the tap.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        HomeMainActivity home = HomeScreens.startWithCity("101010100");

        // Cell 0 shows the entry that promotingAnApk rewrote, so its url ends in .apk.
        SecondScreens.cell(SecondScreens.predictionGrid(home), 0).performClick();

        Application app = RuntimeEnvironment.getApplication();
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager downloads = shadowOf(manager);
        // A single request shows that the tap enqueued exactly one download.
        assertEquals(1, downloads.getRequestCount());
        // The id is read back from the preference the app stores it under, and it is used to find
        // that exact request.
        long id = (Long) SPUtils.get(app, "Calculate_Operate_One_DownloadTask", 0L);
        DownloadManager.Request request = downloads.getRequest(id);
        assertNotNull(request);
        // The relative url from config.json must be resolved against the stub server's address and
        // port.
        assertEquals("http://127.0.0.1:" + server.getPort() + "/files/app/weather_tools.apk",
                shadowOf(request).getUri().toString());
        assertEquals("weather_tools.apk", new File(shadowOf(request).getDestination().getPath()).getName());

        // The system finishes the download and says so.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // ShadowDownloadManager never finishes a download on its own. The status set just above
        // stands in for a successful system download, and the broadcast carries the same id the
        // app stored.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        ServerTestSupport.idleUntil(() -> {
            // peek leaves the intent queued for getNextStartedActivity below. Only the head of the
            // queue is checked, so the wait ends only when the head is an ACTION_VIEW intent.
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction());
        });

        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.pelvivel.jk.weather.fileprovider", install.getData().getAuthority());
        // Only the last path segment is asserted; the rest of the content Uri comes from the
        // FileProvider's path mapping.
        assertEquals("weather_tools.apk", install.getData().getLastPathSegment());
    }

    /** The sample data, with the first prediction entry promoting an APK. */
    private File promotingAnApk() throws Exception {
        // copySampleData writes the sample tree into the new folder and returns its root, which is
        // later passed to startServer.
        Path to = ServerTestSupport.copySampleData(folder.newFolder("data").toPath());
        Path config = to.resolve("config.json");
        // The whole config file is parsed and only the first prediction object is edited in place,
        // so other entries and keys are written back unchanged.
        JsonObject json = JsonParser.parseString(new String(Files.readAllBytes(config), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray prediction = json.getAsJsonArray("prediction");
        JsonObject apk = prediction.get(0).getAsJsonObject();
        apk.addProperty("name", "天气工具");
        apk.addProperty("url", "/files/app/weather_tools.apk");
        Files.write(config, json.toString().getBytes(StandardCharsets.UTF_8));
        return to.toFile();
    }
}
