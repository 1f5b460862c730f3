package com.pelvivel.jk.weather.modules.airquality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvivel.jk.weather.HomeScreenSupport;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ServerTestSupport;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.activity.AirQutalityActivity;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import apiserver.ApiServer;

/** The home page's air view opens the air-quality detail with the city's pollutant values. */
@RunWith(RobolectricTestRunner.class)
public class AirQualityTest {

    private ApiServer server;

    @After
    public void tearDown() {
        HomeScreenSupport.clearLocation();
        ServerTestSupport.stopServer(server);
    }

    @Test
    public void airViewOpensTheCitysAirQuality() throws Exception {
        server = ServerTestSupport.startServer();
        // Expected values are read from the same realtime file the server answers with.
        JsonObject air = new JsonParser().parse(new String(Files.readAllBytes(
                new File("stubs/data/areas/101280101/realtime.json").toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("air_quality");
        HomeMainActivity home = HomeScreenSupport.openHome();

        Thread.sleep(1_100); // past HelpUtil's double-tap guard
        // The tap must start the detail activity, which is then built from the captured intent.
        home.findViewById(R.id.first_weather_airview).performClick();
        Intent started = HomeScreenSupport.nextStarted();
        assertNotNull("the air view opened nothing", started);
        AirQutalityActivity detail = Robolectric.buildActivity(AirQutalityActivity.class, started).setup().get();
        // tv_value0 is filled only after the detail's own request is answered, so the test waits
        // for it.
        ServerTestSupport.idleUntil(() -> ((TextView) detail.findViewById(R.id.tv_value0)).length() > 0);

        assertEquals("广州空气质量", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        // tv_value0 holds pm25 and tv_value5 holds o3.
        assertEquals(air.get("pm25").getAsString(), ((TextView) detail.findViewById(R.id.tv_value0)).getText().toString());
        assertEquals(air.get("o3").getAsString(), ((TextView) detail.findViewById(R.id.tv_value5)).getText().toString());
    }
}
