/*
 * Checks the config-driven operate slots on the home screen against the local server. The typhoon
 * slot comes from the stock sample data, and the mid slot from a copy of config.json that
 * midSlotOn rewrites to switch operate_aqi_life on. Each test taps the slot, builds
 * WebpageActivity by hand from the intent that nextStarted returns, and compares the WebView's
 * last loaded URL with the server's /files/web page. The mid-slot test opens home twice, because
 * the slot is read from the config that the first launch saved under Config_Data.
 */
package com.pelvivel.jk.weather.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvivel.jk.weather.HomeScreenSupport;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ServerTestSupport;
import com.pelvivel.jk.weather.modules.city.utils.SPUtils;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;
import com.pelvivel.jk.weather.webPage.activity.WebpageActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.view.View;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import apiserver.ApiServer;

/**
 * The server's config turns the typhoon operate slot on, and (switched on) the second screen's
 * mid operate slot; each tap opens the configured page.
 */
@RunWith(RobolectricTestRunner.class)
public class OperateSlotsTest {

    /**
     * Each test gets a fresh directory that is deleted afterwards, so midSlotOn's edits touch only
     * a copy and never the shared sample data.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiServer server;

    @After
    public void tearDown() {
        HomeScreenSupport.clearLocation();
        ServerTestSupport.stopServer(server);
    }

    @Test
    public void typhoonSlotOpensTheConfiguredPage() throws Exception {
        server = ServerTestSupport.startServer();
        HomeMainActivity home = HomeScreenSupport.openHome();
        View typhoon = home.findViewById(R.id.first_weather_typhoonview);
        // isShown is true only when the slot and all of its ancestors are visible, so a slot that
        // the config left switched off fails here.
        assertTrue("the typhoon slot is not shown", typhoon.isShown());
        assertEquals("台风路径", ((TextView) typhoon.findViewById(R.id.first_weather_comm_rightdesc)).getText().toString());

        typhoon.performClick();
        Intent intent = HomeScreenSupport.nextStarted();
        assertNotNull("the typhoon slot opened nothing", intent);
        WebpageActivity web = Robolectric.buildActivity(WebpageActivity.class, intent).setup().get();
        WebView webView = web.findViewById(R.id.webpage_webview);
        assertEquals("http://127.0.0.1:" + server.getPort() + "/files/web/typhoon.html",
                shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void midSlotShowsAndOpensTheConfiguredPage() throws Exception {
        // startServer is given the rewritten data directory instead of the default sample data.
        server = ServerTestSupport.startServer(midSlotOn());
        HomeScreenSupport.openHome();
        // The first launch fetches the config; waiting for a non-empty Config_Data guarantees it
        // is stored before the second launch reads it.
        ServerTestSupport.idleUntil(() -> !SPUtils.getString("Config_Data", "").isEmpty());
        // The slot comes from the config kept by the first launch; home reads it a second after it starts.
        HomeMainActivity home = HomeScreenSupport.openHome();
        // Moves the main looper's clock on so that the delayed config read of the second home
        // instance has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Tapping first_weather_click_nextrylt brings the second screen, where the mid slot sits,
        // into view.
        home.findViewById(R.id.first_weather_click_nextrylt).performClick();
        View slot = home.findViewById(R.id.second_weather_deployitemview).findViewById(R.id.rl_ad_item_root);
        ImageView icon = slot.findViewById(R.id.iv_img);
        long look = System.currentTimeMillis() + 600; // a tap within 0.5 s of the last counts as a double tap
        // The wait ends only when the slot is visible, its icon has a drawable with a real width,
        // and 600 ms of wall clock have passed, which leaves 100 ms of margin over the 0.5 s
        // double-tap window.
        ServerTestSupport.idleUntil(() -> slot.isShown() && icon.getDrawable() != null
                && icon.getDrawable().getIntrinsicWidth() > 0 && System.currentTimeMillis() > look);
        assertTrue("the mid slot is not shown", slot.isShown());
        assertEquals("生活助手", ((TextView) slot.findViewById(R.id.tv_title)).getText().toString());
        assertTrue("the icon is not loaded", icon.getDrawable().getIntrinsicWidth() > 0);

        slot.performClick();
        Intent intent = HomeScreenSupport.nextStarted();
        assertNotNull("the mid slot opened nothing", intent);
        WebpageActivity web = Robolectric.buildActivity(WebpageActivity.class, intent).setup().get();
        assertEquals("http://127.0.0.1:" + server.getPort() + "/files/web/almanac.html",
                shadowOf((WebView) web.findViewById(R.id.webpage_webview)).getLastLoadedUrl());
    }

    /** The sample data with the mid operate slot (operate_aqi_life) switched on with a name, icon and URL. */
    private File midSlotOn() throws Exception {
        // copySampleData returns the copy's path, and the copy is the tree that gets edited.
        Path to = ServerTestSupport.copySampleData(folder.newFolder("data").toPath());
        Path config = to.resolve("config.json");
        JsonObject json = JsonParser.parseString(new String(Files.readAllBytes(config), StandardCharsets.UTF_8)).getAsJsonObject();
        // getAsJsonObject yields null for a missing member, so the sample config must already
        // contain openConfig.operate_aqi_life with an attributeMap.
        JsonObject slot = json.getAsJsonObject("openConfig").getAsJsonObject("operate_aqi_life");
        // addProperty replaces any existing isOpen value rather than adding a second one.
        slot.addProperty("isOpen", true);
        JsonObject attributes = slot.getAsJsonObject("attributeMap");
        attributes.addProperty("name", "生活助手");
        // The icon and page paths are server-relative, matching the /files/web/almanac.html that
        // the test expects the WebView to load.
        attributes.addProperty("iconUrl", "/files/img/icon_almanac.png");
        attributes.addProperty("url", "/files/web/almanac.html");
        // The whole tree is serialized back in compact form; only the content matters, not the
        // original formatting.
        Files.write(config, json.toString().getBytes(StandardCharsets.UTF_8));
        return to.toFile();
    }
}
