/*
 * Starts the local server on a temporary copy of the sample data edited for each test, opens the
 * home screen and moves to the second screen. One test turns every ad entry in config.json on and
 * checks that the living-index grid is shown while three ad slots stay hidden after their delayed
 * requests had time to finish. The other rewrites the hourly and realtime files so that every
 * temperature is below zero and checks the hourly chart's maximum label. Each test edits its own
 * copy, so stubs/data itself is never changed.
 */
package com.pelvivel.jk.weather.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvivel.jk.weather.HomeScreenSupport;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ServerTestSupport;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import apiserver.ApiServer;

/**
 * With every ad switch of the server's config on, the weather page asks for its ads; the ad
 * stand-ins answer "no ad", and the second screen shows its content with no empty ad slot.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherPageAdsTest {

    private ApiServer server;

    @After
    public void tearDown() {
        HomeScreenSupport.clearLocation();
        ServerTestSupport.stopServer(server);
    }

    @Test
    public void noAdLeavesTheSlotsHiddenAndThePageWhole() throws Exception {
        server = ServerTestSupport.startServer(sampleDataWithAdsOn().toFile());
        HomeMainActivity home = HomeScreenSupport.openHome();

        // This click switches to the second screen, whose views the assertions below need shown.
        home.findViewById(R.id.first_weather_click_nextrylt).performClick();
        View living = home.findViewById(R.id.gv_living);
        ServerTestSupport.idleUntil(() -> living.isShown());
        // Idling for a fixed three seconds lets delayed work on the main looper run; the condition
        // turns true only after the deadline.
        long settle = System.currentTimeMillis() + 3000; // the second screen's delayed ad requests
        ServerTestSupport.idleUntil(() -> System.currentTimeMillis() > settle);

        assertTrue(living.isShown());
        for (int slot : new int[]{R.id.second_weather_aditemview, R.id.weather_forecast_bottom_ad_view,
                R.id.second_weather_deployitemview}) {
            // Each slot holds an ad view whose rl_ad_item_root must not be shown; the resource
            // entry name in the message tells which slot failed.
            assertFalse(home.getResources().getResourceEntryName(slot) + " shows with no ad",
                    home.findViewById(slot).findViewById(R.id.rl_ad_item_root).isShown());
        }
    }

    @Test
    public void hourChartShowsTheHighestHourWhenAllAreBelowZero() throws Exception {
        Path data = ServerTestSupport.copySampleData(Files.createTempDirectory("frost"));
        Path area = data.resolve("areas/101280101");
        JsonObject hours = readJson(area.resolve("hours72.json"));
        JsonArray temperature = hours.getAsJsonArray("temperature");
        // Values follow -3 - i % 24: i = 0 gives -3, i = 23 gives -26, and i = 24 starts again at
        // -3, so the highest of all the hours is -3.
        for (int i = 0; i < temperature.size(); i++) { // every 24 hours run from -3 down to -26 °C
            temperature.get(i).getAsJsonObject().addProperty("value", -3 - i % 24);
        }
        Files.write(area.resolve("hours72.json"), hours.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject now = readJson(area.resolve("realtime.json"));
        // The current temperature is set to the same -3, so it cannot raise the expected maximum
        // above the hourly one.
        now.addProperty("temperature", -3);
        Files.write(area.resolve("realtime.json"), now.toString().getBytes(StandardCharsets.UTF_8));
        server = ServerTestSupport.startServer(data.toFile());
        HomeMainActivity home = HomeScreenSupport.openHome();

        home.findViewById(R.id.first_weather_click_nextrylt).performClick();
        ServerTestSupport.idleUntil(() -> home.findViewById(R.id.tv_max_temp) != null
                && home.findViewById(R.id.tv_max_temp).isShown());

        // The expected label is the least negative value, -3, neither 0 nor -26.
        assertEquals("-3°", ((TextView) home.findViewById(R.id.tv_max_temp)).getText().toString());
    }

    /**
     * Reads a UTF-8 file and parses it as a JSON object; it throws if the root is not an object.
     */
    private static JsonObject readJson(Path file) throws Exception {
        return new JsonParser().parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static Path sampleDataWithAdsOn() throws Exception {
        Path to = ServerTestSupport.copySampleData(Files.createTempDirectory("ads-on"));
        Path config = to.resolve("config.json");
        // Matches only the exact spacing "ad_name": {"isOpen": false, keeps the captured key and
        // prefix and swaps false for true; an entry written with other spacing or key order stays
        // off.
        String json = new String(Files.readAllBytes(config), StandardCharsets.UTF_8)
                .replaceAll("(\"ad_[a-z0-9_]+\": \\{\"isOpen\": )false", "$1true");
        Files.write(config, json.getBytes(StandardCharsets.UTF_8));
        return to;
    }
}
