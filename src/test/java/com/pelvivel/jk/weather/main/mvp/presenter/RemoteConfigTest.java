/*
 * Opens the home screen, waits until the config it fetched is kept in default SharedPreferences
 * under Config_Data, and compares that with the server's config.json. It then moves to the second
 * screen and checks that the first entry in the prediction grid shows the first configured
 * prediction name.
 */
package com.pelvivel.jk.weather.main.mvp.presenter;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;
import android.widget.GridView;
import android.widget.TextView;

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
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import apiserver.ApiServer;

/**
 * The home screen fetches the remote config (POST /config/base), keeps it (SP Config_Data)
 * and the second screen's prediction grid shows the configured entries.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    private ApiServer server;

    @After
    public void tearDown() {
        HomeScreenSupport.clearLocation();
        ServerTestSupport.stopServer(server);
    }

    @Test
    public void homeFetchesKeepsAndShowsTheConfig() throws Exception {
        server = ServerTestSupport.startServer();
        HomeMainActivity home = HomeScreenSupport.openHome();
        String[] stored = new String[1];
        // The assignment inside the lambda keeps the stored JSON for after the wait; polling stops
        // once the key exists.
        ServerTestSupport.idleUntil(() -> (stored[0] = PreferenceManager.getDefaultSharedPreferences(
                RuntimeEnvironment.getApplication()).getString("Config_Data", null)) != null);

        JsonObject served = new JsonParser().parse(new String(Files.readAllBytes(
                new File("stubs/data/config.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        // The expected name is read from the file the server serves, so edits to the sample config
        // do not break the test.
        String predictionName = served.getAsJsonArray("prediction").get(0).getAsJsonObject().get("name").getAsString();
        JsonObject kept = new JsonParser().parse(stored[0]).getAsJsonObject();
        // The kept typhoon URL must point at this run's server port, which shows it came from the
        // live answer.
        assertEquals("http://127.0.0.1:" + server.getPort() + "/files/web/typhoon.html", kept.getAsJsonObject("openConfig")
                .getAsJsonObject("operate_typhoon").getAsJsonObject("attributeMap").get("url").getAsString());
        assertEquals(predictionName,
                kept.getAsJsonArray("prediction").get(0).getAsJsonObject().get("name").getAsString());

        home.findViewById(R.id.first_weather_click_nextrylt).performClick();
        GridView predictions = home.findViewById(R.id.gv_cesuan);
        // The grid gets its children only after the second screen's adapter is filled and laid
        // out, so the test waits for at least one.
        ServerTestSupport.idleUntil(() -> predictions.getChildCount() > 0);
        assertEquals(predictionName,
                ((TextView) predictions.getChildAt(0).findViewById(R.id.tv_title1)).getText().toString());
    }
}
