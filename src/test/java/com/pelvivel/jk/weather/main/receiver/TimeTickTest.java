package com.pelvivel.jk.weather.main.receiver;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.pelvivel.jk.weather.HomeScreenSupport;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ServerTestSupport;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/**
 * The time-tick receiver HomeMainActivity registers asks for the real-time weather every
 * fifth tick (after a random delay under a minute); the home page's temperature is fetched again.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeTickTest {

    private ApiServer server;

    @After
    public void tearDown() {
        HomeScreenSupport.clearLocation();
        ServerTestSupport.stopServer(server);
    }

    @Test
    public void fifthTickRefreshesTheRealTimeWeather() throws Exception {
        server = ServerTestSupport.startServer();
        HomeMainActivity home = HomeScreenSupport.openHome();
        TextView temperature = home.findViewById(R.id.first_weather_temp);
        // The temperature is cleared so that only a new fetch can fill it again.
        temperature.setText("");

        // Each of the first four ticks is followed by a minute, so any delayed request they
        // started would have landed before the check.
        for (int tick = 1; tick <= 4; tick++) {
            home.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
            minute();
        }
        // After four ticks the temperature must still be empty.
        assertEquals("refreshed before the fifth tick", "", temperature.getText().toString());

        home.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        ServerTestSupport.idleUntil(() -> temperature.length() > 0);
        assertEquals("28", temperature.getText().toString());
    }

    /** Lets a minute of the main looper's clock pass (the receiver delays by up to 59 s). */
    private static void minute() throws Exception {
        int[] steps = {0};
        // The condition turns true on its 601st call, giving 600 idle rounds.
        ServerTestSupport.idleUntil(() -> ++steps[0] > 600);
    }
}
