/*
 * Robolectric test that starts the stub API server, opens the home screen, taps its air view and
 * builds the detail activity from the intent that the tap started. It then checks the title and
 * two pollutant fields against the air_quality object of the stub file. Finally it copies the bean
 * carried in that intent through a Parcel, raises its pm25, and sends the copy as a new intent to
 * the same open activity to check that the page shows the new value.
 */
package com.pelvivel.jk.weather.modules.airquality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Parcel;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvivel.jk.weather.HomeScreenSupport;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ServerTestSupport;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.activity.AirQutalityActivity;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import apiserver.ApiServer;

/**
 * The home page's air view opens the air-quality detail with the city's pollutant values, and a
 * new request to the open page shows its own.
 */
@RunWith(RobolectricTestRunner.class)
public class AirQualityTest {

    /**
     * Set by the test so that tearDown can stop the server started there.
     */
    private ApiServer server;

    @After
    public void tearDown() {
        HomeScreenSupport.clearLocation();
        ServerTestSupport.stopServer(server);
    }

    @Test
    public void airViewOpensTheCitysAirQuality() throws Exception {
        server = ServerTestSupport.startServer();
        // The expected values are read from the stub's air_quality object rather than written into
        // the test, so a change to the stub does not break the assertions.
        JsonObject air = new JsonParser().parse(new String(Files.readAllBytes(
                new File("stubs/data/areas/101280101/realtime.json").toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("air_quality");
        HomeMainActivity home = HomeScreenSupport.openHome();

        Thread.sleep(1_100); // past HelpUtil's double-tap guard
        home.findViewById(R.id.first_weather_airview).performClick();
        Intent started = HomeScreenSupport.nextStarted();
        assertNotNull("the air view opened nothing", started);
        // setup() takes the activity through create, start and resume with the exact intent the
        // tap produced, so the extras it reads are the home page's own.
        ActivityController<AirQutalityActivity> controller = Robolectric.buildActivity(AirQutalityActivity.class, started).setup();
        AirQutalityActivity detail = controller.get();
        // The values arrive asynchronously, so the test idles until tv_value0 has text before it
        // reads any field.
        ServerTestSupport.idleUntil(() -> ((TextView) detail.findViewById(R.id.tv_value0)).length() > 0);

        assertEquals("广州空气质量", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(air.get("pm25").getAsString(), ((TextView) detail.findViewById(R.id.tv_value0)).getText().toString());
        assertEquals(air.get("o3").getAsString(), ((TextView) detail.findViewById(R.id.tv_value5)).getText().toString());

        // A new request to the open page shows the new values (on a copy of the first bean).
        Parcel parcel = Parcel.obtain();
        // Writing and reading back through a Parcel gives a separate bean, so changing its pm25
        // leaves the bean in the first intent untouched.
        parcel.writeParcelable(started.getParcelableExtra("weatherBean"), 0);
        parcel.setDataPosition(0);
        RealTimeWeatherBean newer = parcel.readParcelable(RealTimeWeatherBean.class.getClassLoader());
        // For example, a stub pm25 of 35 makes the new value 45, which cannot equal the text
        // already shown.
        int newerPm25 = air.get("pm25").getAsInt() + 10;
        newer.getAir_quality().setPm25(newerPm25);
        // newIntent delivers to the same activity instance, and the assertion follows with no
        // idling, so the page must update within this call.
        controller.newIntent(new Intent(started).putExtra("weatherBean", newer));
        assertEquals(String.valueOf(newerPm25), ((TextView) detail.findViewById(R.id.tv_value0)).getText().toString());
    }
}
