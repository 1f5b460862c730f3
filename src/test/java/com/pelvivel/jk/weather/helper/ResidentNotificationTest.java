/*
 * Drives a cold start from the flash screen to the home screen with a fixed location supplied
 * through system properties, then checks the resident notification that the bound
 * NotificationService posts. The server, location properties, permissions and service binding are
 * all set before any activity is built, so they are in place when the screens start. Expected
 * values are not written into the test: the temperature comes from the server's own realtime.json
 * for the position city stored in the database, and the city comes from the home screen's label.
 */
package com.pelvivel.jk.weather.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ServerTestSupport;
import com.pelvivel.jk.weather.db.GreenDaoManager;
import com.pelvivel.jk.weather.modules.flash.ColdStartTest;
import com.pelvivel.jk.weather.modules.flash.FlashActivity;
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

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import apiserver.ApiServer;

/** The home screen binds the notification service and keeps the resident notification on the current city's weather. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ColdStartTest.ShadowEmptyViewAnimator.class)
public class ResidentNotificationTest {

    /**
     * Pairs of property name and value, used both to set the location in the test and to clear it
     * in tearDown, so a pair added here is covered by both.
     */
    private static final String[][] LOCATION = {
            {"location.latitude", "23.129"}, {"location.longitude", "113.264"},
            {"location.country", "中国"}, {"location.province", "广东省"}, {"location.city", "广州市"}};

    private ApiServer server;

    @After
    public void tearDown() {
        // The properties are cleared before the server is stopped, so a later test in the same JVM
        // does not inherit this location even if stopping throws.
        for (String[] p : LOCATION) {
            System.clearProperty(p[0]);
        }
        ServerTestSupport.stopServer(server);
    }

    @Test
    public void residentNotificationShowsTheCitysCurrentWeather() throws Exception {
        server = ServerTestSupport.startServer();
        for (String[] p : LOCATION) {
            System.setProperty(p[0], p[1]);
        }
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // Robolectric does not call onBind itself, so the binder comes from a service built here
        // and is registered for this intent; without it the home screen's bind never connects.
        Intent bind = new Intent(app, NotificationService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(),
                Robolectric.buildService(NotificationService.class).create().get().onBind(bind));

        ActivityController<FlashActivity> flash = Robolectric.buildActivity(FlashActivity.class).setup();
        // The flash screen starts its successor asynchronously, so the looper is idled until an
        // activity intent is queued.
        ServerTestSupport.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        // getNextStartedActivity also removes the intent from the queue, so the service intent
        // read below is the next item left.
        HomeMainActivity home = Robolectric.buildActivity(HomeMainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        flash.pause().stop().destroy();
        // Confirms that the home screen started NotificationService as well as binding to it.
        Intent service = shadowOf(app).getNextStartedService();
        assertNotNull("the bound service was not started", service);
        assertEquals(NotificationService.class.getName(), service.getComponent().getClassName());

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // text returns "" while no notification is posted, so this keeps idling instead of
        // throwing until the temperature field is filled.
        ServerTestSupport.idleUntil(() -> text(manager, R.id.notify_temperature).length() > 0);

        String code = GreenDaoManager.getInstance().queryPositionWeatherCity().getAreaCode();
        JsonObject realtime = new JsonParser().parse(new String(Files.readAllBytes(
                new File("stubs/data/areas/" + code + "/realtime.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        // The notification shows the rounded value with a degree sign: 27.6 gives "28°", 27.4
        // gives "27°", and 27.5 rounds up to "28°".
        assertEquals(Math.round(realtime.get("temperature").getAsDouble()) + "°", text(manager, R.id.notify_temperature));
        assertEquals(((TextView) home.findViewById(R.id.weather_main_city)).getText().toString(), text(manager, R.id.notify_city));
    }

    /**
     * Inflates the notification's RemoteViews into a new FrameLayout and reads one TextView from
     * it. Returns "" when nothing is posted under id 8888; an id missing from the layout makes
     * findViewById return null and the call fails.
     */
    private static String text(NotificationManager manager, int id) {
        Notification notification = shadowOf(manager).getNotification(8888);
        if (notification == null) {
            return "";
        }
        View shown = notification.contentView.apply(RuntimeEnvironment.getApplication(), new FrameLayout(RuntimeEnvironment.getApplication()));
        return ((TextView) shown.findViewById(id)).getText().toString();
    }
}
