/*
 * Covers the news tab on the home screen's second page. Each test starts the local API server,
 * opens the home screen with a city, taps through to the second page and idles until the news list
 * has rows. The first test checks the tab titles, the first article's title, and the WebActivity
 * that an article tap opens. The second test serves edited sample data, in which one news entry
 * has no pictures, and checks how that row is laid out. The screen size is fixed through
 * qualifiers, so the layout does not vary between machines.
 */
package com.pelvivel.jk.weather.modules.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ServerTestSupport;
import com.pelvivel.jk.weather.base.activity.WebActivity;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeScreens;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import apiserver.ApiServer;

/**
 * The news tab of the second screen: the home screen's "next page" tap opens it, its tabs are titled, its first page
 * comes from the news server (encrypt, time, pool), and an article tap opens it in WebActivity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class NewsInfoStreamTest {

    /**
     * Gives each test its own folder, deleted afterwards, for an edited copy of the sample data.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiServer server;

    @After
    public void tearDown() {
        ServerTestSupport.stopServer(server);
    }

    @Test
    public void secondScreenShowsTheNewsAndOpensAnArticle() throws Exception {
        server = ServerTestSupport.startServer();
        // Area 101010100 must be a code in the bundled city database, since startWithCity looks it
        // up.
        HomeMainActivity home = HomeScreens.startWithCity("101010100");

        home.findViewById(R.id.first_weather_click_nextrylt).performClick();
        // Waits until the adapter has items and the RecyclerView has laid out at least one child
        // view. Only then does getChildAt(0) below return a row.
        ServerTestSupport.idleUntil(() -> {
            RecyclerView shown = home.findViewById(R.id.news_recommends_recycle_view);
            return shown != null && shown.getAdapter() != null && shown.getAdapter().getItemCount() > 0
                    && shown.getChildCount() > 0;
        });
        // The indicator's first child holds the tab views, in order.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) home.findViewById(R.id.weather_news_indicator)).getChildAt(0);
        assertEquals("资讯", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("视频", ((TextView) tabs.getChildAt(1)).getText().toString());
        tabs.getChildAt(1).performClick();
        // The second tab must switch the pager to page 1. Tapping the first tab afterwards brings
        // the news list back before its rows are read.
        assertEquals(1, ((ViewPager) home.findViewById(R.id.weather_news_viewpager)).getCurrentItem());
        tabs.getChildAt(0).performClick();

        RecyclerView list = home.findViewById(R.id.news_recommends_recycle_view);
        TextView title = list.getChildAt(0).findViewById(R.id.tv_title);
        assertEquals("入夏以来最强降雨过程来袭 华南多地发布暴雨预警", title.getText().toString());

        // The tap may start more than one activity. The loop below discards queued intents until
        // it finds a WebActivity intent, or until the queue is empty and the read returns null.
        list.getChildAt(0).performClick();
        Intent article = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (article != null && !WebActivity.class.getName().equals(article.getComponent().getClassName())) {
            article = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("no article page", article);
        WebActivity page = Robolectric.buildActivity(WebActivity.class, article).setup().get();
        assertEquals("入夏以来最强降雨过程来袭 华南多地发布暴雨预警",
                ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // The expected page URL is built from the local server's port, so the article must be
        // loaded from the test server.
        assertEquals("http://127.0.0.1:" + server.getPort() + "/files/news/n1001.html",
                shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void newsWithoutPicturesShowsNoOtherArticle() throws Exception {
        // Works on a copy, so the shared sample data stays unchanged for other tests.
        Path data = ServerTestSupport.copySampleData(folder.newFolder("data").toPath());
        Path news = data.resolve("news.json");
        String json = new String(Files.readAllBytes(news), StandardCharsets.UTF_8);
        // Lazily matches from the "rowkey": "n1002" entry to its first following "miniimg": key
        // and replaces the bracketed array after it with []. $1 keeps the text in front of the
        // array. The match depends on the sample file's spacing and on the array holding no nested
        // brackets. Only the first match is replaced.
        Files.write(news, json.replaceFirst("(\"rowkey\": \"n1002\".*?\"miniimg\": )\\[[^\\]]*\\]", "$1[]")
                .getBytes(StandardCharsets.UTF_8));
        // This server serves the edited folder instead of the default sample data.
        server = ServerTestSupport.startServer(data.toFile());
        HomeMainActivity home = HomeScreens.startWithCity("101010100");

        home.findViewById(R.id.first_weather_click_nextrylt).performClick();
        ServerTestSupport.idleUntil(() -> {
            RecyclerView shown = home.findViewById(R.id.news_recommends_recycle_view);
            // Waits on the adapter position, not the child index, so the check does not depend on
            // which rows are laid out.
            return shown != null && shown.findViewHolderForAdapterPosition(0) != null;
        });
        RecyclerView list = home.findViewById(R.id.news_recommends_recycle_view);
        assertEquals("入夏以来最强降雨过程来袭 华南多地发布暴雨预警", ((TextView) list.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.tv_title)).getText().toString());
        // Scrolls so position 1 gets bound, then waits until its view holder exists.
        list.scrollToPosition(1);
        ServerTestSupport.idleUntil(() -> list.findViewHolderForAdapterPosition(1) != null);
        // The second row's view has no tv_title, so it uses a different row layout from the first
        // article.
        assertNull("the news item without pictures shows another article",
                list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_title));
    }
}
