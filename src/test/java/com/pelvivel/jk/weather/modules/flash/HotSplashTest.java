/*
 * Drives the home activity through Robolectric's lifecycle against a local API server, which each
 * test starts and tearDown stops: setup, a trip to the background and back, then a rotation.
 * Started intents are read one at a time from the application shadow's queue. The queue is cleared
 * after setup, so only later starts are seen. The hot splash is then built from the captured
 * intent and idled until it finishes. After that, the next started intent must name the home
 * activity again.
 */
package com.pelvivel.jk.weather.modules.flash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;

import com.pelvivel.jk.weather.ServerTestSupport;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import apiserver.ApiServer;

/**
 * The home screen coming back from the background opens the hot splash, which (no ad) goes on to the home screen;
 * a rotation after that opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class HotSplashTest {

    private ApiServer server;

    @After
    public void tearDown() {
        // Runs after each test, including a failed one, so the server started inside the test does
        // not outlive it.
        ServerTestSupport.stopServer(server);
    }

    @Test
    public void returningToTheForegroundShowsTheHotSplash() throws Exception {
        server = ServerTestSupport.startServer();
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<HomeMainActivity> home = Robolectric.buildActivity(HomeMainActivity.class).setup();
        // Drops whatever setup started, so the checks below see only starts caused by the
        // background trip.
        shadowOf(app).clearNextStartedActivities();

        home.pause().stop();
        // getNextStartedActivity removes the intent it returns, so null here means pause and stop
        // started nothing.
        assertNull("nothing opens on the way to the background", shadowOf(app).getNextStartedActivity());
        // Restart then resume is the return to the foreground that must start the hot splash.
        home.restart().resume();

        Intent hot = shadowOf(app).getNextStartedActivity();
        assertNotNull("no hot splash", hot);
        assertEquals(FlashHotActivity.class.getName(), hot.getComponent().getClassName());
        // Copying the current configuration means only the orientation differs in the change
        // below.
        Configuration landscape = new Configuration(app.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        home.configurationChange(landscape);
        // The queue was emptied by the read above, so any intent here came from the rotation.
        assertNull("rotating the home screen opened the hot splash", shadowOf(app).getNextStartedActivity());
        // Built from the captured intent, so the splash gets the extras the home screen gave it.
        FlashHotActivity splash = Robolectric.buildActivity(FlashHotActivity.class, hot).setup().get();
        // With no ad to show, the splash finishes itself once it has started the next screen, so
        // that start is queued by then.
        ServerTestSupport.idleUntil(splash::isFinishing);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the hot splash went nowhere", next);
        assertEquals(HomeMainActivity.class.getName(), next.getComponent().getClassName());
    }
}
