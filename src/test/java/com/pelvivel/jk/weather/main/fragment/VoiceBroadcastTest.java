/*
 * Opens the home screen against the local server, reads the broadcast text the page saved through
 * SPUtils, clicks the voice icon, and checks two things. WeatherPresenter's static media player
 * must be playing, and the server must have stored a request whose text equals the saved text. The
 * stored request is taken as the newest file for the area under stubs/data/uploads/voice written
 * since the test started.
 */
package com.pelvivel.jk.weather.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvivel.jk.weather.HomeScreenSupport;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ServerTestSupport;
import com.pelvivel.jk.weather.main.fragment.mvp.presenter.WeatherPresenter;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;
import com.pelvivel.jk.weather.modules.city.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import apiserver.ApiServer;

/**
 * The voice icon on the home page sends the broadcast text the page assembled to the server
 * (textToAudio) and plays the audio the server answers with.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceBroadcastTest {

    private ApiServer server;

    @After
    public void tearDown() {
        HomeScreenSupport.clearLocation();
        ServerTestSupport.stopServer(server);
    }

    @Test
    public void voiceIconSendsTheBroadcastTextAndPlaysTheAudio() throws Exception {
        server = ServerTestSupport.startServer();
        // ShadowMediaPlayer plays only data sources registered with it; this registers the URL on
        // this server's port with a 60-second duration and no preparation delay, so the player can
        // reach the playing state.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:" + server.getPort()
                + "/files/voice/101280101.wav"), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        HomeMainActivity home = HomeScreenSupport.openHome();
        // The default "" makes the startsWith check below fail with the value in its message
        // instead of throwing.
        String text = SPUtils.getString("voice_broadcast_content101280101", "");
        assertTrue("no broadcast text assembled: " + text, text.startsWith("广州"));
        // Upload times are compared against this, with one second of slack for file systems that
        // store modification times coarsely.
        long before = System.currentTimeMillis();

        Thread.sleep(1_100); // past HelpUtil's double-tap guard
        home.findViewById(R.id.first_weather_voice).performClick();
        // mediaPlayer is a static field, read anew on each poll because it stays null until the
        // first broadcast starts.
        ServerTestSupport.idleUntil(() -> WeatherPresenter.mediaPlayer != null && WeatherPresenter.mediaPlayer.isPlaying());

        assertTrue("the broadcast audio is not playing",
                WeatherPresenter.mediaPlayer != null && WeatherPresenter.mediaPlayer.isPlaying());
        File stored = null;
        File[] files = new File("stubs/data/uploads/voice").listFiles();
        // listFiles returns null when the directory is missing; the empty array makes the loop run
        // zero times so assertNotNull reports it.
        for (File f : files == null ? new File[0] : files) {
            // Keeps the newest matching file and skips older leftovers: with the start at time T,
            // a file modified at T minus 2 s is ignored and one at T minus 0.5 s is kept.
            if (f.getName().startsWith("101280101-") && f.lastModified() >= before - 1_000
                    && (stored == null || f.lastModified() > stored.lastModified())) {
                stored = f;
            }
        }
        assertNotNull("the server stored no broadcast text", stored);
        JsonObject body = new JsonParser().parse(new String(Files.readAllBytes(stored.toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals(text, body.get("text").getAsString());
    }
}
