/*
 * Test helper that drives a Robolectric app from the splash screen to a loaded home screen.
 * openHome fixes a sample location through five system properties and grants phone, storage and
 * location permissions. It also binds NotificationService by hand, then runs FlashActivity until
 * it starts another activity. It builds HomeMainActivity from that intent and waits until the
 * first temperature shows. clearLocation removes the same five properties.
 */
package com.pelvivel.jk.weather;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.pelvivel.jk.weather.modules.flash.FlashActivity;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;
import com.pelvivel.jk.weather.service.NotificationService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The launcher's way to the home screen (as ColdStartTest), with the sample location 广州. */
public final class HomeScreenSupport {

    private HomeScreenSupport() {
    }

    public static HomeMainActivity openHome() throws Exception {
        System.setProperty("location.latitude", "23.129");
        System.setProperty("location.longitude", "113.264");
        System.setProperty("location.country", "中国");
        System.setProperty("location.province", "广东省");
        System.setProperty("location.city", "广州市");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // The host binds services to what they answer in onBind (Robolectric does not call it).
        Intent notification = new Intent(app, NotificationService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(notification, notification.getComponent(),
                Robolectric.buildService(NotificationService.class).create().get().onBind(notification));

        ActivityController<FlashActivity> flash = Robolectric.buildActivity(FlashActivity.class).setup();
        Intent[] next = new Intent[1];
        // The one-slot array lets the lambda keep the intent it took; if idleUntil times out
        // first, next[0] stays null.
        ServerTestSupport.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        // The splash is paused before home is built and stopped and destroyed after, the order of
        // a real activity switch.
        flash.pause();
        HomeMainActivity home = Robolectric.buildActivity(HomeMainActivity.class, next[0]).setup().get();
        flash.stop().destroy();
        // Home counts as ready when the first temperature view exists, is shown and holds text.
        ServerTestSupport.idleUntil(() -> {
            TextView temp = home.findViewById(R.id.first_weather_temp);
            return temp != null && temp.isShown() && temp.length() > 0;
        });
        return home;
    }

    public static Intent nextStarted() {
        // Each call takes one intent off the shadow's queue, so a second call returns the
        // following start or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static void clearLocation() {
        for (String key : new String[]{"location.latitude", "location.longitude", "location.country",
                "location.province", "location.city"}) {
            System.clearProperty(key);
        }
    }
}
