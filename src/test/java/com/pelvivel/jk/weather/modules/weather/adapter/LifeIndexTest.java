/*
 * Exercises the life-index grid on the home screen's second page. After tapping the control that
 * moves to that page, the test waits for the GridView to lay out its tiles. It opens the second
 * tile's tips dialog and compares the details text with the "dressing" entry of the living.json
 * file the stub server serves, then closes the dialog. It then taps the first tile and checks that
 * WebpageActivity loads the almanac page from the local server. Dialogs and started activities are
 * found by polling the Robolectric shadows, because both appear only after asynchronous work.
 */
package com.pelvivel.jk.weather.modules.weather.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvivel.jk.weather.HomeScreenSupport;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ServerTestSupport;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;
import com.pelvivel.jk.weather.webPage.activity.WebpageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import apiserver.ApiServer;

/**
 * On the second screen a life-index tile shows its tips dialog, and the "万年历" tile opens
 * the configured calendar page.
 */
@RunWith(RobolectricTestRunner.class)
public class LifeIndexTest {

    private ApiServer server;

    @After
    public void tearDown() {
        HomeScreenSupport.clearLocation();
        ServerTestSupport.stopServer(server);
    }

    @Test
    public void tileShowsItsTipsAndTheCalendarTileOpensItsPage() throws Exception {
        server = ServerTestSupport.startServer();
        HomeMainActivity home = HomeScreenSupport.openHome();
        home.findViewById(R.id.first_weather_click_nextrylt).performClick();
        GridView tiles = home.findViewById(R.id.gv_living);
        // More than one child is required because the tiles at index 0 and index 1 are both used
        // below.
        ServerTestSupport.idleUntil(() -> tiles.getChildCount() > 1);

        // Tiles are addressed by position: index 1 must be the 穿衣 tile and index 0 the 万年历 tile,
        // so changing the order in the stub data changes which tile gets tapped.
        TextView dressingTile = tiles.getChildAt(1).findViewById(R.id.tv_item1);
        assertEquals("穿衣", dressingTile.getText().toString());
        tiles.getChildAt(1).findViewById(R.id.ll_item1).performClick();
        // A one-element array lets the polling lambda hand back the dialog it finds, since a
        // lambda can only capture effectively final locals.
        Dialog[] tips = new Dialog[1];
        ServerTestSupport.idleUntil(() -> {
            // All shown dialogs are scanned, not just the latest, and the tips dialog is
            // recognised by its details view. If several match, the last one in the list wins.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(R.id.tv_living_tips_details) != null) {
                    tips[0] = d;
                }
            }
            return tips[0] != null;
        });
        assertNotNull("the tips dialog did not show", tips[0]);
        // The expected text is read from the stub file itself, relative to the working directory,
        // so edits to that file carry into the assertion.
        JsonObject dressing = new JsonParser().parse(new String(Files.readAllBytes(
                new File("stubs/data/areas/101280101/living.json").toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("dressing");
        assertEquals(dressing.get("details").getAsString(),
                ((TextView) tips[0].findViewById(R.id.tv_living_tips_details)).getText().toString());
        tips[0].findViewById(R.id.iv_living_tips_close).performClick();

        assertEquals("万年历", ((TextView) tiles.getChildAt(0).findViewById(R.id.tv_item1)).getText().toString());
        tiles.getChildAt(0).findViewById(R.id.ll_item1).performClick();
        Intent[] page = new Intent[1];
        // The assignment inside the condition both tests for an intent and keeps the one that
        // ended the wait.
        ServerTestSupport.idleUntil(() -> (page[0] = HomeScreenSupport.nextStarted()) != null);
        assertNotNull("the calendar tile opened nothing", page[0]);
        WebpageActivity web = Robolectric.buildActivity(WebpageActivity.class, page[0]).setup().get();
        WebView webView = web.findViewById(R.id.webpage_webview);
        // The expected URL includes the stub server's actual port, so the calendar tile's link
        // must resolve to the local server's /files/web path.
        assertEquals("http://127.0.0.1:" + server.getPort() + "/files/web/almanac.html",
                shadowOf(webView).getLastLoadedUrl());
    }
}
