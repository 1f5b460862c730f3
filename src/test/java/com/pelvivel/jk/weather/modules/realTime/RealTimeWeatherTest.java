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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import apiserver.ApiServer;

/** J15: a tap on the home page's temperature opens the real-time detail of the same conditions. */
@RunWith(RobolectricTestRunner.class)
public class RealTimeWeatherTest {

    private ApiServer server;

    @After
    public void tearDown() {
        HomeScreenSupport.clearLocation();
        ServerTestSupport.stopServer(server);
    }

    @Test
    public void temperatureOpensTheRealTimeDetail() throws Exception {
        server = ServerTestSupport.startServer();
        JsonObject now = new JsonParser().parse(new String(Files.readAllBytes(
                new File("stubs/data/areas/101280101/realtime.json").toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject();
        HomeMainActivity home = HomeScreenSupport.openHome();

        Thread.sleep(1_100); // past HelpUtil's double-tap guard
        home.findViewById(R.id.first_weather_temp).performClick();
        Intent started = HomeScreenSupport.nextStarted();
        assertNotNull("the temperature opened nothing", started);
        RealTimeWeatherActivity detail = Robolectric.buildActivity(RealTimeWeatherActivity.class, started).setup().get();

        assertEquals("广州", text(detail, R.id.tv_real_time_city_name));
        assertEquals(String.valueOf(Math.round(now.get("temperature").getAsDouble())), text(detail, R.id.tv_temperature_value));
        assertEquals(Math.round(now.get("humidity").getAsDouble() * 100) + "%", text(detail, R.id.tv_air_humidity_value));
        assertEquals(now.get("apparent_temperature").getAsString() + "°", text(detail, R.id.tv_somatosensory_temperature_value));
        assertEquals(now.get("pressure").getAsInt() / 100 + " hpa", text(detail, R.id.tv_air_pressure_value));
    }

    private static String text(RealTimeWeatherActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
