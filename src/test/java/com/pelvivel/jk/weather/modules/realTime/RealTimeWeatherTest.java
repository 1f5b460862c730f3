/*
 * Rewrites the sample realtime data for area 101280101 so that sunrise and sunset fall around the
 * current time. It starts the server on that copy, opens the home screen and taps the temperature.
 * The detail activity built from the started intent must show the fixture's values, formatted as
 * the assertions below compute them. It must also move its sun view to the share of daylight
 * passed, read by reflection from a private field. The expected share is worked out from the same
 * minutes the fixture was given.
 */
package com.pelvivel.jk.weather.modules.realTime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvivel.jk.weather.HomeScreenSupport;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ServerTestSupport;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;
import com.pelvivel.jk.weather.modules.realTime.mvp.ui.activity.RealTimeWeatherActivity;
import com.pelvivel.jk.weather.modules.widget.SunRiseSetView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalTime;

import apiserver.ApiServer;

/**
 * A tap on the home page's temperature opens the real-time detail of the same conditions, the sun on its arc at
 * the share of daylight passed.
 */
@RunWith(RobolectricTestRunner.class)
public class RealTimeWeatherTest {

    /**
     * Holds the edited copy of the sample data, so the shared files stay unchanged.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiServer server;

    @After
    public void tearDown() {
        // Clears the location left by openHome before the server stops.
        HomeScreenSupport.clearLocation();
        ServerTestSupport.stopServer(server);
    }

    @Test
    public void temperatureOpensTheRealTimeDetail() throws Exception {
        // Today's daylight set around now, far off its middle: in the morning it began up to an hour ago and lasts 10 h
        // more; later in the day it began 10 h ago and ends within the hour (by 23:59).
        int minute = LocalTime.now().toSecondOfDay() / 60;
        // Before noon the day began at most an hour ago; after noon it began 10 hours ago. At
        // 08:00 (minute 480), rise is 420. At 00:30 (minute 30), max keeps rise at 0.
        int rise = minute < 720 ? Math.max(0, minute - 60) : minute - 600;
        // At 08:00, set is 1080 (18:00), so the share is 60/660, about 0.09. At 20:00 (minute
        // 1200), rise is 600 and set is 1260, so the share is 600/660, about 0.91. Late at night,
        // min caps set at 1439 (23:59).
        int set = minute < 720 ? minute + 600 : Math.min(1439, minute + 60);
        Path data = ServerTestSupport.copySampleData(folder.newFolder("data").toPath());
        Path realtime = data.resolve("areas/101280101/realtime.json");
        JsonObject now = new JsonParser().parse(new String(Files.readAllBytes(realtime), StandardCharsets.UTF_8))
                .getAsJsonObject();
        JsonObject astro = now.getAsJsonObject("astro");
        // Writes the minutes as HH:mm: 420 becomes 07:00.
        astro.getAsJsonObject("sunrise").addProperty("time", String.format("%02d:%02d", rise / 60, rise % 60));
        astro.getAsJsonObject("sunset").addProperty("time", String.format("%02d:%02d", set / 60, set % 60));
        Files.write(realtime, now.toString().getBytes(StandardCharsets.UTF_8));
        server = ServerTestSupport.startServer(data.toFile());
        HomeMainActivity home = HomeScreenSupport.openHome();

        Thread.sleep(1_100); // past HelpUtil's double-tap guard
        home.findViewById(R.id.first_weather_temp).performClick();
        Intent started = HomeScreenSupport.nextStarted();
        assertNotNull("the temperature opened nothing", started);
        RealTimeWeatherActivity detail = Robolectric.buildActivity(RealTimeWeatherActivity.class, started).setup().get();

        assertEquals("广州", text(detail, R.id.tv_real_time_city_name));
        // The temperature is rounded half up: 28.6 shows as 29.
        assertEquals(String.valueOf(Math.round(now.get("temperature").getAsDouble())), text(detail, R.id.tv_temperature_value));
        // Humidity is stored as a fraction: 0.83 shows as 83%.
        assertEquals(Math.round(now.get("humidity").getAsDouble() * 100) + "%", text(detail, R.id.tv_air_humidity_value));
        assertEquals(now.get("apparent_temperature").getAsString() + "°", text(detail, R.id.tv_somatosensory_temperature_value));
        // Integer division drops the remainder: a pressure of 100890 shows as "1008 hpa".
        assertEquals(now.get("pressure").getAsInt() / 100 + " hpa", text(detail, R.id.tv_air_pressure_value));

        SunRiseSetView sun = detail.findViewById(R.id.ssv_view);
        // mAnimProportion is private, so reflection is used to read how far the sun has moved.
        Field proportion = SunRiseSetView.class.getDeclaredField("mAnimProportion");
        proportion.setAccessible(true);
        // Waits until the animation has moved the sun past zero before comparing.
        ServerTestSupport.idleUntil(() -> proportion.getFloat(sun) > 0);
        // Allows 0.02 of slack around the expected share, which is computed from the fixture's
        // minutes.
        assertEquals("share of daylight passed", (minute - rise) / (float) (set - rise), proportion.getFloat(sun), 0.02f);
    }

    private static String text(RealTimeWeatherActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
