package com.pelvivel.jk.weather.modules.debugtool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.view.View;
import android.widget.ListView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ServerTestSupport;
import com.pelvivel.jk.weather.modules.debugtool.activity.DebugConfigListActivity;
import com.pelvivel.jk.weather.modules.debugtool.activity.DebugManagerActivity;
import com.pelvivel.jk.weather.modules.debugtool.utils.AppEnvironment;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

/** Three taps on the drawer's add-city row turn the test mode on; the debug item then chooses the API server environment. */
@RunWith(RobolectricTestRunner.class)
public class DebugToolTest {

    private ApiServer server;

    @After
    public void tearDown() {
        ServerTestSupport.stopServer(server);
    }

    @Test
    public void hiddenTestModeOpensTheDebugToolWhichSwitchesTheServer() throws Exception {
        server = ServerTestSupport.startServer();
        Application app = RuntimeEnvironment.getApplication();
        AppEnvironment.setServerEnvironment(AppEnvironment.ServerEnvironment.Test);
        HomeMainActivity home = Robolectric.buildActivity(HomeMainActivity.class).setup().get();

        View debug = home.findViewById(R.id.left_drawer_debug);
        // The debug row must start hidden, so the VISIBLE check after the taps proves it was the
        // taps that revealed it.
        assertEquals(View.GONE, debug.getVisibility());
        for (int i = 0; i < 3; i++) {
            home.findViewById(R.id.rl_left_drawer_add_city).performClick();
            shadowOf(Looper.getMainLooper()).idle(); // the debounced click listener re-arms
        }
        assertEquals(View.VISIBLE, debug.getVisibility());

        debug.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(DebugManagerActivity.class.getName(), started.getComponent().getClassName());
        DebugManagerActivity manager = Robolectric.buildActivity(DebugManagerActivity.class, started).setup().get();
        // The preference is looked up by the key string resource, the same key the screen
        // registers it under.
        Preference api = manager.findPreference(manager.getString(R.string.KEY_SERVER_API));
        assertNotNull(api);
        PreferenceScreen screen = manager.getPreferenceScreen();
        // The legacy PreferenceScreen dispatches clicks by list position, so the preference's
        // index is passed with a null view and id 0.
        screen.onItemClick(manager.getListView(), null, indexOf(screen, api), 0);

        Intent list = shadowOf(app).getNextStartedActivity();
        assertEquals(DebugConfigListActivity.class.getName(), list.getComponent().getClassName());
        DebugConfigListActivity configs = Robolectric.buildActivity(DebugConfigListActivity.class, list).setup().get();
        ListView listView = configs.findViewById(R.id.debug_info_listview);
        assertEquals("Dev, Test, Uat, Product and the custom row", 5, listView.getCount());
        // Position 0 is the Dev row, as the assertions below expect.
        listView.performItemClick(null, 0, 0);

        assertEquals(AppEnvironment.ServerEnvironment.Dev, AppEnvironment.getServerApiEnvironment());
        // The Dev address is the fixed 8081 loopback address, not the port of the server started
        // above.
        assertEquals("http://127.0.0.1:8081/", DebugManager.getmCurrApiAddress());
    }

    /**
     * Compares by identity over the screen's direct children only, and returns -1 when the
     * preference is not one of them.
     */
    private static int indexOf(PreferenceScreen screen, Preference preference) {
        for (int i = 0; i < screen.getPreferenceCount(); i++) {
            if (screen.getPreference(i) == preference) {
                return i;
            }
        }
        return -1;
    }
}
