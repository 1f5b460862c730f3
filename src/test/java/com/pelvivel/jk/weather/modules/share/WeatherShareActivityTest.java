package com.pelvivel.jk.weather.modules.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ServerTestSupport;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.share.mvp.ui.activity.WeatherShareActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

/** The share screen, started as MainWeatherView's share button starts it, resumes (Umeng analytics) and shows its pages. */
@RunWith(RobolectricTestRunner.class)
public class WeatherShareActivityTest {

    private ApiServer server;

    @After
    public void tearDown() {
        ServerTestSupport.stopServer(server);
    }

    @Test
    public void shareScreenResumesWithTheCitysSharePages() throws Exception {
        server = ServerTestSupport.startServer();
        WeatherCity city = new WeatherCity();
        city.setAreaCode("101280101");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeatherShareActivity.class);
        intent.putExtra("city", city);

        WeatherShareActivity activity = Robolectric.buildActivity(WeatherShareActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp);
        ServerTestSupport.idleUntil(() -> pager.getAdapter() != null);

        assertTrue(activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
        assertEquals("today's share images", 2, pager.getAdapter().getCount());
    }
}
