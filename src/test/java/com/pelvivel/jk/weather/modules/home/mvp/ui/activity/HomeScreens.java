/*
 * Builds the home screen for a returning user: copies the bundled city database into place and
 * marks one city as selected and followed. It stores the protocol answer, grants the permissions,
 * and registers a bound NotificationService. It then launches HomeMainActivity and idles until the
 * first temperature is shown. Every step runs before the activity is built, because the activity
 * reads this state as it starts. Tests call it after starting the API server, so the weather can
 * load.
 */
package com.pelvivel.jk.weather.modules.home.mvp.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ServerTestSupport;
import com.pelvivel.jk.weather.config.AppConfig;
import com.pelvivel.jk.weather.db.GreenDaoManager;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.city.utils.SPUtils;
import com.pelvivel.jk.weather.service.NotificationService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The home screen of a returning user: the city database in place, one city added. */
public final class HomeScreens {

    private HomeScreens() {
    }

    /**
     * Stores the protocol as answered, so the dialog does not cover the home screen.
     */
    public static HomeMainActivity startWithCity(String areaCode) throws Exception {
        return startWithCity(areaCode, true);
    }

    /** As above; with protocolAnswered false the privacy-protocol dialog is still to be answered. */
    public static HomeMainActivity startWithCity(String areaCode, boolean protocolAnswered) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File db = app.getDatabasePath("weatherCity.db");
        // Makes sure the database directory exists before the copy, since a fresh app may not have
        // it yet.
        db.getParentFile().mkdirs();
        // Copies the asset byte for byte over any file at the database path, so the lookups below
        // see the full city table.
        try (InputStream in = app.getAssets().open("weatherCity.db"); OutputStream out = new FileOutputStream(db)) {
            byte[] buffer = new byte[8192];
            // Writes in 8192-byte chunks until read returns -1 at the end of the asset.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
        // Looks the city up before changing it. An area code missing from the table leaves city
        // null, and the insert below then throws. A non-numeric code makes Long.valueOf throw.
        WeatherCity city = GreenDaoManager.getInstance().selectOneWeatherCityByAreaCode(areaCode);
        // Sets the select state to 1 for that area code.
        GreenDaoManager.getInstance().updateWeatherCitySelectStateByAreaCode(areaCode, 1);
        GreenDaoManager.getInstance().insertAttentionCityWeather(Long.valueOf(areaCode), city.getDistrict(), 0);
        // Stored as given: false leaves the dialog to show on launch.
        SPUtils.putBoolean("user_click_protocol", protocolAnswered);
        // A fresh process: no config in memory from an earlier test.
        AppConfig.getInstance().setPredictionList(null);

        // The user grants what the home screen and its pages ask for.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // Hands the binder of a created NotificationService to any bindService call with this
        // intent, so the home screen's bind gets a connection under Robolectric.
        Intent notification = new Intent(app, NotificationService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(notification, notification.getComponent(),
                Robolectric.buildService(NotificationService.class).create().get().onBind(notification));
        HomeMainActivity home = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
        // A shown, non-empty first temperature means the weather has loaded and the screen is
        // usable.
        ServerTestSupport.idleUntil(() -> {
            TextView temp = home.findViewById(R.id.first_weather_temp);
            return temp != null && temp.isShown() && temp.length() > 0;
        });
        return home;
    }
}
