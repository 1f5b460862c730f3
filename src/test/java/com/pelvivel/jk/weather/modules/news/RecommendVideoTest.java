/*
 * Checks that the first video title comes from the server's video data in two places: the video
 * tab of the home screen's second page, and the news screen started directly with tab index 1. The
 * firstVideoTitle helper idles until a depth-first search of the activity's window finds a shown
 * RecyclerView whose first row has a non-empty video title. It then returns that text. Searching
 * only shown views keeps hidden pager pages and lists from being picked up.
 */
package com.pelvivel.jk.weather.modules.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.comm.libary.smarttablayout.SmartTabLayout;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ServerTestSupport;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeScreens;
import com.pelvivel.jk.weather.modules.news.mvp.ui.activity.NewsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import apiserver.ApiServer;

/** The video stream: the second screen's video tab, and the news screen opened on its video tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class RecommendVideoTest {

    /**
     * Expected title of the first video in the server's sample data, shared by both tests.
     */
    private static final String FIRST_VIDEO = "航拍暴雨中的珠江新城";

    private ApiServer server;

    @After
    public void tearDown() {
        ServerTestSupport.stopServer(server);
    }

    @Test
    public void secondScreenVideoTabShowsTheVideos() throws Exception {
        server = ServerTestSupport.startServer();
        HomeMainActivity home = HomeScreens.startWithCity("101010100");

        home.findViewById(R.id.first_weather_click_nextrylt).performClick();
        // The tabs are added once the second page is set up. Waiting for two of them keeps the tap
        // below from hitting a missing child.
        ServerTestSupport.idleUntil(() -> {
            SmartTabLayout tabs = home.findViewById(R.id.weather_news_indicator);
            return ((ViewGroup) tabs.getChildAt(0)).getChildCount() == 2;
        });
        // The second tab, index 1, is the one whose list should hold the videos.
        SmartTabLayout tabs = home.findViewById(R.id.weather_news_indicator);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();

        assertEquals(FIRST_VIDEO, firstVideoTitle(home));
    }

    @Test
    public void newsScreenOpensOnTheVideoTab() throws Exception {
        server = ServerTestSupport.startServer();
        // The operate bar starts it from the home screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Starts the activity from a plain host activity. Index 1 is the tab this test expects to
        // show the video list.
        NewsActivity.startNewsActivity(host, 1);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Built from the captured intent, so the tab index reaches the activity through its
        // extras.
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, started).setup().get();

        assertEquals(FIRST_VIDEO, firstVideoTitle(news));
    }

    /** Waits for the shown video list's first row. */
    private static String firstVideoTitle(Activity activity) throws Exception {
        // A one-element array lets the lambda store the view it finds, since a captured local
        // cannot be reassigned.
        TextView[] title = new TextView[1];
        ServerTestSupport.idleUntil(() -> {
            title[0] = findVideoTitle(activity.getWindow().getDecorView());
            return title[0] != null;
        });
        return title[0] == null ? null : title[0].getText().toString();
    }

    /**
     * Depth-first, children in index order. The first shown RecyclerView whose first child has a
     * non-empty video_item_title wins.
     */
    private static TextView findVideoTitle(View view) {
        // isShown is false if this view or any ancestor is not visible, so a hidden subtree is
        // skipped entirely.
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getChildCount() > 0) {
            View row = ((RecyclerView) view).getChildAt(0);
            TextView title = row.findViewById(R.id.video_item_title);
            if (title != null && title.length() > 0) {
                return title;
            }
        }
        // A RecyclerView without a match is still searched, in case its children contain the list.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findVideoTitle(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
