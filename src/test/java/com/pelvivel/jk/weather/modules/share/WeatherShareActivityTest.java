package com.pelvivel.jk.weather.modules.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.debugtool.utils.ApiManage;
import com.pelvivel.jk.weather.modules.share.mvp.ui.activity.WeatherShareActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import apiserver.ApiServer;

/** The share screen, started as MainWeatherView's share button starts it, resumes (Umeng analytics) and shows its pages. */
@RunWith(RobolectricTestRunner.class)
public class WeatherShareActivityTest {

    private ApiServer server;

    @After
    public void tearDown() {
        System.clearProperty(ApiManage.PROPERTY_BASE_URL);
        server.stop();
    }

    @Test
    public void shareScreenResumesWithTheCitysSharePages() throws Exception {
        server = ApiServer.start(0, new File("stubs/data"));
        System.setProperty(ApiManage.PROPERTY_BASE_URL, "http://127.0.0.1:" + server.getPort() + "/");
        WeatherCity city = new WeatherCity();
        city.setAreaCode("101280101");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeatherShareActivity.class);
        intent.putExtra("city", city);

        WeatherShareActivity activity = Robolectric.buildActivity(WeatherShareActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp);
        long deadline = System.currentTimeMillis() + 20_000;
        while (pager.getAdapter() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }

        assertTrue(activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
        assertEquals("today's share images", 2, pager.getAdapter().getCount());
    }
}
