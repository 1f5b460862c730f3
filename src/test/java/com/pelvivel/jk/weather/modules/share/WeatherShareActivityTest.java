/*
 * Checks the home screen's share button. The first tap starts WeatherShareActivity with the
 * current city passed as a parcelable "city" extra, and a second tap right after it starts
 * nothing. The share activity is then built from the recorded intent, and the test checks that it
 * reaches RESUMED and fills its ViewPager with two pages. HomeScreenSupport opens the home screen
 * and reads the started intents, and tearDown resets its location state before stopping the stub
 * server.
 */
package com.pelvivel.jk.weather.modules.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.pelvivel.jk.weather.HomeScreenSupport;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ServerTestSupport;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;
import com.pelvivel.jk.weather.modules.share.mvp.ui.activity.WeatherShareActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/** The home screen's share button opens the share screen with the city, once per tap; it resumes (Umeng analytics) and shows its pages. */
@RunWith(RobolectricTestRunner.class)
public class WeatherShareActivityTest {

    private ApiServer server;

    @After
    public void tearDown() {
        // Location state is reset through HomeScreenSupport so that a later test does not start
        // from this test's city.
        HomeScreenSupport.clearLocation();
        ServerTestSupport.stopServer(server);
    }

    @Test
    public void shareButtonOpensTheCitysSharePages() throws Exception {
        server = ServerTestSupport.startServer();
        HomeMainActivity home = HomeScreenSupport.openHome();

        home.findViewById(R.id.weather_main_share).performClick();
        Intent intent = HomeScreenSupport.nextStarted();
        assertNotNull("share started nothing", intent);
        assertEquals(WeatherShareActivity.class.getName(), intent.getComponent().getClassName());
        // The city must survive the parcel round trip with its area code intact; the code is
        // compared as a plain string.
        assertEquals("101280101", ((WeatherCity) intent.getParcelableExtra("city")).getAreaCode());
        // Draining the main looper runs the work posted by the first tap. Idling does not move
        // Robolectric's clock forward, so the second tap still falls inside the repeat-tap window.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.weather_main_share).performClick();
        assertNull("a second tap within 500 ms", HomeScreenSupport.nextStarted());

        WeatherShareActivity activity = Robolectric.buildActivity(WeatherShareActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp);
        // The adapter is set only once the share data has loaded, so the page count is read only
        // after the wait.
        ServerTestSupport.idleUntil(() -> pager.getAdapter() != null);
        // Checks that the activity got through onResume, not just onCreate.
        assertTrue(activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
        assertEquals("today's share images", 2, pager.getAdapter().getCount());
    }
}
