package com.pelvivel.jk.weather.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ServerTestSupport;
import com.pelvivel.jk.weather.modules.flash.permissions.UserProtocolDialog;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeScreens;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.SecondScreens;
import com.pelvivel.jk.weather.webPage.activity.WebpageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

/** The in-app web pages: the protocol link's agreement page and a prediction entry's Sonic page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class WebPagesTest {

    private ApiServer server;

    @After
    public void tearDown() {
        ServerTestSupport.stopServer(server);
    }

    @Test
    public void protocolLinkOpensTheAgreementPage() throws Exception {
        server = ServerTestSupport.startServer();
        HomeScreens.startWithCity("101010100", false);
        Dialog protocol = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof UserProtocolDialog && dialog.isShowing()) {
                protocol = dialog;
            }
        }
        assertNotNull("no protocol dialog", protocol);

        protocol.findViewById(R.id.user_protocol_link).performClick();
        WebpageActivity page = start(WebpageActivity.class);

        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_webpage_title_bar).getVisibility());
        assertEquals("http://www.weather-app.example/agreement",
                shadowOf((WebView) page.findViewById(R.id.webpage_webview)).getLastLoadedUrl());
    }

    @Test
    public void predictionEntryOpensItsPage() throws Exception {
        server = ServerTestSupport.startServer();
        HomeMainActivity home = HomeScreens.startWithCity("101010100");

        SecondScreens.cell(SecondScreens.predictionGrid(home), 0).performClick();
        WebSonicActivity page = start(WebSonicActivity.class);

        assertTrue(page.getLifecycle().getCurrentState().isAtLeast(android.arch.lifecycle.Lifecycle.State.RESUMED));
        assertEquals("老黄历", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("http://127.0.0.1:" + server.getPort() + "/files/web/almanac.html",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /** Starts the page the last tap asked for, with the starter's Intent. */
    private static <T extends Activity> T start(Class<T> page) {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && !page.getName().equals(intent.getComponent().getClassName()));
        assertNotNull("no " + page.getSimpleName() + " started", intent);
        return Robolectric.buildActivity(page, intent).setup().get();
    }
}
