package com.pelvivel.jk.weather.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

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

import android.view.View;

import apiserver.ApiServer;

/** J22: the server's config turns the typhoon operate slot on; its tap opens the configured page. */
@RunWith(RobolectricTestRunner.class)
public class OperateSlotsTest {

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
}
