/*
 * Checks that the forecast item on the home page opens a playing video, comparing against the same
 * stub data the local API server serves. The expected publish source is read from the fixture
 * before the home screen opens. The test waits for that source to appear on the home page, then
 * taps the item. The video activity is then built from the started intent and idled until its
 * player reports playing.
 */
package com.pelvivel.jk.weather.modules.forecast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.google.gson.JsonParser;
import com.pelvivel.jk.weather.HomeScreenSupport;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ServerTestSupport;
import com.pelvivel.jk.weather.modules.forecast.mvp.ui.activity.WeatherForecastActivity;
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

/** The forecast-video item on the home page's second screen opens the video and plays it. */
@RunWith(RobolectricTestRunner.class)
public class WeatherForecastVideoTest {

    private ApiServer server;

    @After
    public void tearDown() {
        // Clears the location left by openHome, so the next test does not start from it.
        HomeScreenSupport.clearLocation();
        ServerTestSupport.stopServer(server);
    }

    @Test
    public void forecastItemOpensThePlayingVideo() throws Exception {
        server = ServerTestSupport.startServer();
        // The expected source comes from the fixture file for area 101280101, resolved against the
        // test run's working directory, so the check follows the stub data rather than a copied
        // literal.
        String source = new JsonParser().parse(new String(Files.readAllBytes(
                new File("stubs/data/areas/101280101/forecast_video.json").toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject().get("publishSource").getAsString();
        HomeMainActivity home = HomeScreenSupport.openHome();
        TextView publish = home.findViewById(R.id.tv_weather_forecast_publish);
        // contentEquals is used because getText returns a CharSequence. A match means the forecast
        // data has reached the home page before the tap.
        ServerTestSupport.idleUntil(() -> source.contentEquals(publish.getText()));

        home.findViewById(R.id.rl_weather_forecast_thumb).performClick();
        Intent started = HomeScreenSupport.nextStarted();
        assertNotNull("the forecast item opened nothing", started);
        // Built from the started intent, so the activity receives whatever extras the home screen
        // passed.
        WeatherForecastActivity video = Robolectric.buildActivity(WeatherForecastActivity.class, started).setup().get();
        IjkVideoView player = video.findViewById(R.id.weather_forecast_video_view);
        ServerTestSupport.idleUntil(player::isPlaying);

        // The detail screen must show the same publish source as the fixture.
        assertEquals(source, ((TextView) video.findViewById(R.id.tv_weather_forecast_source)).getText().toString());
        assertTrue("the forecast video is not playing", player.isPlaying());
    }
}
