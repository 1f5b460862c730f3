/*
 * Robolectric test that starts the stub server, opens the home screen and waits for the minute
 * rain hint to show the description from the stub's minute_rain.json. A tap on the hint must start
 * WaterDetailActivity. That activity is built from the started intent, and the test checks its
 * title, the same rain text, the map, the radar player, the rain chart's measured height and the
 * format of the first frame's time.
 */
package com.pelvivel.jk.weather.modules.waterDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.pelvivel.jk.weather.HomeScreenSupport;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ServerTestSupport;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity.WaterDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import apiserver.ApiServer;

/**
 * The located city's home page shows the minute rain strip; a tap on its text opens the rain
 * map (WaterDetailActivity, the real AMap 2D MapView) with the same point's rain text and its radar frames.
 */
@RunWith(RobolectricTestRunner.class)
public class MinuteRainTest {

    private ApiServer server;

    @After
    public void tearDown() {
        HomeScreenSupport.clearLocation();
        ServerTestSupport.stopServer(server);
    }

    @Test
    public void homeRainStripOpensTheRainMapWithTheSameForecast() throws Exception {
        server = ServerTestSupport.startServer();
        // The stub file's description is the expected text for both the home hint and the detail
        // page.
        String description = new JsonParser().parse(new String(Files.readAllBytes(
                new File("stubs/data/areas/101280101/minute_rain.json").toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject().get("description").getAsString();
        HomeMainActivity home = HomeScreenSupport.openHome();
        TextView hint = home.findViewById(R.id.tv_home_rain_hint);
        // The strip is filled after the data loads, so the test waits until it is both visible and
        // holds text.
        ServerTestSupport.idleUntil(() -> hint.isShown() && hint.length() > 0);
        assertEquals(description, hint.getText().toString());

        hint.performClick();
        Intent started = HomeScreenSupport.nextStarted();
        assertNotNull("the rain strip opened nothing", started);
        // Checks the class of the target component, so a tap that starts some other screen fails
        // here and not later.
        assertEquals(WaterDetailActivity.class.getName(), started.getComponent().getClassName());

        WaterDetailActivity detail = Robolectric.buildActivity(WaterDetailActivity.class, started).setup().get();
        TextView text = detail.findViewById(R.id.tv_air_text);
        // The detail's rain text also loads asynchronously, so the test waits for it before
        // comparing.
        ServerTestSupport.idleUntil(() -> text.length() > 0);
        assertEquals("广州", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(description, text.getText().toString());
        assertTrue(detail.findViewById(R.id.map).isShown());
        assertTrue("the radar player", detail.findViewById(R.id.rl_play).isShown());
        View chart = detail.findViewById(R.id.hour_view);
        // The two values are equal only when no measured-state bits, such as
        // MEASURED_STATE_TOO_SMALL, are set in the high bits of the measured height.
        assertEquals("the rain chart's measured height is a plain size", chart.getHeight(), chart.getMeasuredHeightAndState());
        // Matches exactly two digits, a colon and two digits, for example "14:05"; "4:05" would
        // fail.
        assertTrue("the first frame's time", ((TextView) detail.findViewById(R.id.tv_data_1)).getText().toString().matches("\\d\\d:\\d\\d"));
    }
}
