/*
 * Waits for the first screen's warning flipper to get chips, pulls to refresh, and checks that the
 * chip count is unchanged. It then taps the first chip and builds AlertWarnDetailActivity from the
 * intent that tap started. The expected values are read from the stub file
 * stubs/data/areas/101280101/alerts.json: the pager must have one page per alert, the city name
 * must be the first alert's countyName, and the current page's title must be its subtitle.
 */
package com.pelvivel.jk.weather.modules.alertDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvivel.jk.weather.HomeScreenSupport;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ServerTestSupport;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.ui.activity.AlertWarnDetailActivity;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import apiserver.ApiServer;

/** The first screen's warning chip opens the warning detail on that warning, and a refresh does not add chips. */
@RunWith(RobolectricTestRunner.class)
public class AlertWarnDetailTest {

    private ApiServer server;

    @After
    public void tearDown() {
        HomeScreenSupport.clearLocation();
        ServerTestSupport.stopServer(server);
    }

    @Test
    public void warningChipOpensTheWarningsDetail() throws Exception {
        server = ServerTestSupport.startServer();
        HomeMainActivity home = HomeScreenSupport.openHome();
        ViewFlipper chips = home.findViewById(R.id.first_weather_warning_viewflipper);
        // At least one chip must exist, both for the count comparison and for the getChildAt(0)
        // tap below.
        ServerTestSupport.idleUntil(() -> chips.getChildCount() > 0);
        // A pull to refresh loads the warnings again; the chips are replaced, not added to.
        int shown = chips.getChildCount();
        SmartRefreshLayout refresh = home.findViewById(R.id.fragment_refreshlayout);
        // autoRefresh returns false when no refresh was started, and that would make the later
        // count check meaningless.
        assertTrue("the page did not refresh", refresh.autoRefresh());
        View content = home.findViewById(R.id.fragment_vertical_slide);
        // The content sliding back to translationY 0 is taken as the sign that the refresh has
        // finished.
        ServerTestSupport.idleUntil(() -> content.getTranslationY() == 0);
        assertEquals("warning chips after a refresh", shown, chips.getChildCount());

        // The first chip is expected to open the detail on the first alert in the file.
        chips.getChildAt(0).performClick();
        Intent intent = HomeScreenSupport.nextStarted();
        assertNotNull("the warning chip started nothing", intent);
        AlertWarnDetailActivity detail = Robolectric.buildActivity(AlertWarnDetailActivity.class, intent).setup().get();
        ViewPager pager = detail.findViewById(R.id.alert_warn_detail_pager);
        // instantiateItem hands back the fragment for the current page, whose view holds the title
        // that is checked below.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());

        // The path is relative to the working directory, so the test has to run from the module
        // root for the file to be found.
        JsonArray alerts = new JsonParser().parse(new String(Files.readAllBytes(
                new File("stubs/data/areas/101280101/alerts.json").toPath()), StandardCharsets.UTF_8)).getAsJsonArray();
        JsonObject first = alerts.get(0).getAsJsonObject();
        // One pager page per entry in the stub's alert array.
        assertEquals(alerts.size(), pager.getAdapter().getCount());
        assertEquals(first.get("countyName").getAsString(),
                ((TextView) detail.findViewById(R.id.tv_alert_warn_detail_city_name)).getText().toString());
        assertEquals(first.get("subtitle").getAsString(),
                ((TextView) page.getView().findViewById(R.id.tv_alert_warn_detail_title)).getText().toString());
    }
}
