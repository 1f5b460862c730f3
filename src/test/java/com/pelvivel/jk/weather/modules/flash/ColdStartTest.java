package com.pelvivel.jk.weather.modules.flash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.db.GreenDaoManager;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.debugtool.utils.ApiManage;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;
import com.pelvivel.jk.weather.service.NotificationService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowViewAnimator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Callable;

import apiserver.ApiServer;

/**
 * The cold start, and the program's start command (README, "Start"):
 * <pre>mvn -B -ntp test -Dtest=ColdStartTest [-Dlocation.latitude=.. -Dlocation.longitude=.. -Dlocation.city=..]</pre>
 * The server replacement runs on a free loopback port with stubs/data and the app's base URL
 * (api.base.url) points at it; the Baidu location stand-in reports the fix of the location.*
 * properties (default: the sample area 广州). The launcher FlashActivity starts with its
 * permissions granted, as a user would grant them, and the main looper and its clock run until
 * the home screen shows the located city's weather. The activity reached and the text on screen
 * (and on the dialogs over it) are printed, and the screen is saved as target/cold-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", shadows = ColdStartTest.ShadowEmptyViewAnimator.class)
public class ColdStartTest {

    /**
     * The host's ViewAnimator: Robolectric's showNext divides by the child count, Android's shows
     * nothing when there is no child (the home page's warning flipper flips with no warning).
     */
    @Implements(ViewAnimator.class)
    public static class ShadowEmptyViewAnimator extends ShadowViewAnimator {
        /**
         * Injected by Robolectric: the ViewAnimator this shadow stands for.
         */
        @RealObject
        private ViewAnimator animator;

        @Implementation
        @Override
        protected void showNext() {
            // With no children there is nothing to show; the call is simply skipped.
            if (animator.getChildCount() > 0) {
                super.showNext();
            }
        }
    }

    /**
     * Relative to the working directory, as is the server's data.
     */
    private static final File DATA = new File("stubs/data");
    /**
     * Applied only when neither coordinate was given on the command line.
     */
    private static final String[][] DEFAULT_LOCATION = {
            {"location.latitude", "23.129"}, {"location.longitude", "113.264"},
            {"location.country", "中国"}, {"location.province", "广东省"}, {"location.city", "广州市"}};

    private ApiServer server;
    /**
     * Keys this test set, cleared in tearDown so later tests in the same JVM do not inherit them.
     */
    private final List<String> propertiesSet = new ArrayList<>();

    @After
    public void tearDown() {
        for (String key : propertiesSet) {
            System.clearProperty(key);
        }
        // Null when the test failed before the server started.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void launcherOpensTheHomeScreenWithTheLocatedCitysWeather() throws Exception {
        // Port 0 lets the system pick a free port; getPort returns the one actually bound.
        server = ApiServer.start(0, DATA);
        setProperty(ApiManage.PROPERTY_BASE_URL, "http://127.0.0.1:" + server.getPort() + "/");
        // If only one coordinate is given, the defaults are skipped and the other stays unset.
        if (System.getProperty("location.latitude") == null && System.getProperty("location.longitude") == null) {
            for (String[] p : DEFAULT_LOCATION) {
                setProperty(p[0], p[1]);
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // The host binds services to what they answer in onBind (Robolectric does not call it).
        Intent notification = new Intent(app, NotificationService.class);
        // Binding to NotificationService then hands the app the binder the real service returns.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(notification, notification.getComponent(),
                Robolectric.buildService(NotificationService.class).create().get().onBind(notification));

        // The launcher: permissions, first-run setup, splash, then the home screen.
        ActivityController<FlashActivity> flash = Robolectric.buildActivity(FlashActivity.class).setup();
        // runUntil returns null when the 30 s pass with no started activity, which the next
        // assertion reports.
        Intent next = runUntil(() -> shadowOf(app).getNextStartedActivity(), 30_000);
        assertNotNull("FlashActivity started nothing", next);
        assertEquals(HomeMainActivity.class.getName(), next.getComponent().getClassName());
        // Paused before the home screen is built and stopped after it, in the order Android uses
        // when one activity replaces another.
        flash.pause();
        HomeMainActivity home = Robolectric.buildActivity(HomeMainActivity.class, next).setup().get();
        flash.stop().destroy();

        // Waits until the temperature is both visible and non-empty, not merely laid out.
        TextView temperature = runUntil(() -> {
            TextView shown = home.findViewById(R.id.first_weather_temp);
            return shown != null && shown.isShown() && shown.length() > 0 ? shown : null;
        }, 60_000);
        TextView city = home.findViewById(R.id.weather_main_city);
        // The callable always returns null, so this runs the full 2 s and its result is ignored.
        runUntil(() -> null, 2_000); // what the first page started meanwhile settles

        // Saved next to the resource APK, i.e. in the build directory.
        File png = new File(buildDir(), "cold-start.png");
        saveScreen(home, png);
        System.out.println("Activity reached: " + home.getClass().getName());
        System.out.println("Text on screen:");
        printShownText(home.getWindow().getDecorView());
        // getShownDialogs also keeps dialogs that were dismissed, hence the isShowing check.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("Dialog on top (" + dialog.getClass().getSimpleName() + "):");
                printShownText(dialog.getWindow().getDecorView());
            }
        }
        System.out.println("Screen saved: " + png.getAbsolutePath());

        // The located city's name and temperature, as the server replacement's data give them.
        WeatherCity located = GreenDaoManager.getInstance().queryPositionWeatherCity();
        assertNotNull("no city was located from the fix", located);
        File area = new File(DATA, "areas/" + located.getAreaCode());
        String name = readJson(new File(area, "area.json")).get("name").getAsString();
        double temp = readJson(new File(area, "realtime.json")).get("temperature").getAsDouble();
        assertNotNull("the home screen shows no temperature", temperature);
        // startsWith, because the city view may show more after the name.
        assertTrue(city.getText() + " should show " + name, city.getText().toString().startsWith(name));
        // The screen shows the rounded value, e.g. 27.5 gives "28" and -2.5 gives "-2" (Math.round
        // rounds halves up).
        assertEquals(String.valueOf(Math.round(temp)), temperature.getText().toString());
    }

    /**
     * Only storage is denied, so the message must name storage alone.
     */
    @Test
    public void deniedStorageIsNamedWhenPhoneStateWasAlreadyGranted() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(flash).getLastRequestedPermission();
        // Results are matched to each requested permission by name, so the order of the request
        // does not matter.
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(request.requestedPermissions[i])
                    ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED;
        }
        flash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);

        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.check_permission_message);
        assertEquals("需要存储权限，请在设置中开启", message.getText().toString());
    }

    private void setProperty(String key, String value) {
        System.setProperty(key, value);
        propertiesSet.add(key);
    }

    /**
     * Runs the main looper, moving its clock on 100 ms at a time, while the background threads
     * (Rx, AsyncTask, HTTP) do their work, until the result is non-null or the deadline passes.
     */
    private static <T> T runUntil(Callable<T> result, long timeoutMillis) throws Exception {
        // The deadline is wall-clock time while the looper's clock moves 100 ms per round: with
        // the 10 ms sleep, 30 s allow at most about 3000 rounds, up to about 300 s of looper time.
        long deadline = System.currentTimeMillis() + timeoutMillis;
        T value = null;
        while (value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Checked only after idling, so even a value already available costs one round.
            value = result.call();
            if (value == null) {
                // Gives the background threads real time to post their results to the main looper.
                Thread.sleep(10);
            }
        }
        return value;
    }

    private static void printShownText(View view) {
        // A hidden or fully clipped view is skipped together with all its children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printShownText(group.getChildAt(i));
            }
        }
    }

    private static void saveScreen(Activity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // 1080 x 1920 px is the 360 x 640 dp screen of the @Config qualifiers at xxhdpi (3 px per
        // dp).
        int width = 1080;
        int height = 1920;
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The build directory may not exist yet when the test runs on its own.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The build directory (target/ unless -Dbuild.dir says otherwise): where the resource APK is. */
    private static File buildDir() throws Exception {
        Properties config = new Properties();
        // Generated test configuration; the parent directory of its android_resource_apk entry is
        // taken as the build directory.
        try (InputStream in = ColdStartTest.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
            config.load(in);
        }
        return new File(config.getProperty("android_resource_apk")).getParentFile();
    }

    private static JsonObject readJson(File file) throws Exception {
        try (Reader reader = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }
}
