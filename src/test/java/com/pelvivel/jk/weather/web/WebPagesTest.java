/*
 * Runs the app's web pages under Robolectric, and each test starts its own server. A tap queues an
 * activity Intent. start() takes that Intent from the application's queue and builds the page, and
 * the WebView shadow then tells which URL the page loaded or which script it ran. callFromPage
 * plays the page's script by calling the object registered on the WebView. It then idles the main
 * looper so that the object's answer has happened before anything is asserted.
 */
package com.pelvivel.jk.weather.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ServerTestSupport;
import com.pelvivel.jk.weather.modules.flash.permissions.UserProtocolDialog;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeScreens;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.SecondScreens;
import com.pelvivel.jk.weather.utils.ParamUtils;
import com.pelvivel.jk.weather.webPage.activity.WebpageActivity;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

/**
 * The in-app web pages: the protocol link's agreement page and a prediction entry's Sonic page; what
 * their scripts can ask of the app (the typhoon page's jsToNative, the Sonic page's sonic).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class WebPagesTest {

    /**
     * JUnit makes a new instance for each test, so this stays null until that test's own
     * startServer call returns.
     */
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
        // getShownDialogs also lists dismissed dialogs, so only a dialog that is still showing
        // counts.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof UserProtocolDialog && dialog.isShowing()) {
                protocol = dialog;
            }
        }
        assertNotNull("no protocol dialog", protocol);

        protocol.findViewById(R.id.user_protocol_link).performClick();
        WebpageActivity page = start(WebpageActivity.class);

        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_webpage_title_bar).getVisibility());
        // A fixed address, while the prediction page's URL lies on the test server.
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
        // The expected URL is built from the port the server reports, since the page's address is
        // on the test server.
        assertEquals("http://127.0.0.1:" + server.getPort() + "/files/web/almanac.html",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void typhoonPageScriptReachesTheApp() throws Exception {
        server = ServerTestSupport.startServer();
        HomeScreens.startWithCity("101010100").findViewById(R.id.first_weather_typhoonview).performClick();
        WebpageActivity page = start(WebpageActivity.class);
        WebView webView = page.findViewById(R.id.webpage_webview);

        // doAction takes the request JSON and the name of a page function, and answers by
        // evaluating that function with the result.
        callFromPage(webView, "jsToNative", "doAction", "{\"action\":\"NETWORK_TYPE\"}", "onNetwork");
        assertEquals("onNetwork(\"MOBILE\")", shadowOf(webView).getLastEvaluatedJavascript());
        callFromPage(webView, "jsToNative", "doAction", "{\"action\":\"HEADERS\"}", "onHeaders");
        // JSONObject.quote turns the headers into a single quoted string argument.
        assertEquals("onHeaders(" + JSONObject.quote(ParamUtils.getHeaders()) + ")",
                shadowOf(webView).getLastEvaluatedJavascript());
        // Text that is not JSON makes the app show a toast, whose message sits in a custom view
        // under toast_msg.
        callFromPage(webView, "jsToNative", "doAction", "{action", "onBad");
        assertEquals("参数错误", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(com.jalvono.frame.R.id.toast_msg)).getText().toString());

        // With no page to go back to, going back closes the page as finishing does.
        callFromPage(webView, "jsToNative", "doAction", "{\"action\":\"WEB_PAGE_GO_BACK\"}", null);
        assertTrue(page.isFinishing());
        // The first page is already finishing, so WEB_PAGE_FINISH is tried on a fresh page built
        // from the same Intent.
        WebpageActivity again = Robolectric.buildActivity(WebpageActivity.class, page.getIntent()).setup().get();
        callFromPage(again.findViewById(R.id.webpage_webview), "jsToNative", "doAction",
                "{\"action\":\"WEB_PAGE_FINISH\"}", null);
        assertTrue(again.isFinishing());
    }

    @Test
    public void sonicPageGetsTheSessionData() throws Exception {
        server = ServerTestSupport.startServer();
        SecondScreens.cell(SecondScreens.predictionGrid(HomeScreens.startWithCity("101010100")), 0).performClick();
        WebView webView = start(WebSonicActivity.class).findViewById(R.id.webview);

        // sonic answers by loading a javascript: URL rather than by evaluating script, with the
        // JSON escaped into a single-quoted string.
        callFromPage(webView, "sonic", "getDiffData2", "onData");
        assertEquals("javascript:onData('{\\\"code\\\":1000,\\\"srcCode\\\":1000}')",
                shadowOf(webView).getLastLoadedUrl());
    }

    /**
     * Calls method of the object the page sees as name, as the page's script would (only methods
     * marked @JavascriptInterface are seen), and lets the main thread run what it posts.
     */
    private static void callFromPage(WebView webView, String name, String method, String... args) throws Exception {
        Object face = shadowOf(webView).getJavascriptInterface(name);
        assertNotNull("no " + name + " in the page", face);
        // Every argument is a String, so the method is found by its name and argument count;
        // getMethod sees only public methods and throws when none matches.
        Class<?>[] types = new Class<?>[args.length];
        Arrays.fill(types, String.class);
        Method called = face.getClass().getMethod(method, types);
        // A page's script reaches only methods marked @JavascriptInterface, so without this check
        // the test could call what the page cannot.
        assertNotNull(method + " is not offered to the page", called.getAnnotation(JavascriptInterface.class));
        called.invoke(face, (Object[]) args);
        // Runs what the object posted to the main thread, such as the script it evaluates, before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the page the last tap asked for, with the starter's Intent. */
    private static <T extends Activity> T start(Class<T> page) {
        Intent intent;
        do {
            // Each call removes the Intent it returns, so Intents for other activities are dropped
            // on the way, and a second start of the same class needs a new tap.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && !page.getName().equals(intent.getComponent().getClassName()));
        assertNotNull("no " + page.getSimpleName() + " started", intent);
        return Robolectric.buildActivity(page, intent).setup().get();
    }
}
