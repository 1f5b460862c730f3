/*
 * Runs two flows through AddCityActivity, each started from the drawer's add-city row. One picks
 * 北京 at the province, city and district levels; the other searches for "shanghai" and taps the
 * result labelled "上海 - 上海 - 上海". Both wait until AddCityActivity is finishing and the home title
 * starts with the picked name. tapRow lays out the whole window so the lists bind rows, finds a
 * row by its text, prints every row when none matches, taps it, and then idles the looper.
 */
package com.pelvivel.jk.weather.modules.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelvivel.jk.weather.HomeScreenSupport;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ServerTestSupport;
import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/** From the drawer's "add city", province → city → district; the picked city's page shows on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class AddCityTest {

    private ApiServer server;

    @After
    public void tearDown() {
        HomeScreenSupport.clearLocation();
        ServerTestSupport.stopServer(server);
    }

    @Test
    public void pickedDistrictIsAddedToTheHomeScreen() throws Exception {
        server = ServerTestSupport.startServer();
        HomeMainActivity home = HomeScreenSupport.openHome();

        home.findViewById(R.id.left_drawer_addcity).performClick();
        Intent intent = HomeScreenSupport.nextStarted();
        assertNotNull("add city started nothing", intent);
        // The component class is checked before the intent is used, so a click that opened some
        // other screen fails here with a clear message.
        assertEquals(AddCityActivity.class.getName(), intent.getComponent().getClassName());
        AddCityActivity addCity = Robolectric.buildActivity(AddCityActivity.class, intent).setup().get();

        // lastMatch is true because 北京 appears in the hot-city rows as well as among the
        // provinces, and the later match is the province row.
        tapRow(addCity, R.id.city_recycle_view, R.id.tv_province_city_name, "北京", true);
        // findViewById returns null until the city list is added, so this waits for the province
        // tap to take effect.
        ServerTestSupport.idleUntil(() -> addCity.findViewById(R.id.show_city_recycle_view) != null);
        // At the city and district levels, 北京 is matched at its first occurrence.
        tapRow(addCity, R.id.show_city_recycle_view, R.id.tv_city_district_name, "北京", false);
        ServerTestSupport.idleUntil(() -> addCity.findViewById(R.id.show_district_recycle_view) != null);
        tapRow(addCity, R.id.show_district_recycle_view, R.id.tv_city_district_name, "北京", false);

        // isFinishing turns true once the screen has called finish after the district pick.
        ServerTestSupport.idleUntil(addCity::isFinishing);
        assertTrue("the city screen stays open", addCity.isFinishing());
        TextView city = home.findViewById(R.id.weather_main_city);
        // startsWith allows extra text after the city name in the title.
        ServerTestSupport.idleUntil(() -> city.getText().toString().startsWith("北京"));
        assertTrue(city.getText() + " should show 北京", city.getText().toString().startsWith("北京"));
    }

    @Test
    public void searchedCityIsAddedToTheHomeScreen() throws Exception {
        server = ServerTestSupport.startServer();
        HomeMainActivity home = HomeScreenSupport.openHome();

        home.findViewById(R.id.left_drawer_addcity).performClick();
        AddCityActivity addCity = Robolectric.buildActivity(AddCityActivity.class, HomeScreenSupport.nextStarted()).setup().get();
        ((TextView) addCity.findViewById(R.id.et_search_city_content)).setText("shanghai");
        // The whole result label must match exactly; a partial label does not count.
        tapRow(addCity, R.id.search_city_result_recycle, R.id.search_result_item_city_info_name, "上海 - 上海 - 上海", false);

        ServerTestSupport.idleUntil(addCity::isFinishing);
        TextView city = home.findViewById(R.id.weather_main_city);
        ServerTestSupport.idleUntil(() -> city.getText().toString().startsWith("上海"));
        assertTrue(city.getText() + " should show 上海", city.getText().toString().startsWith("上海"));
    }

    /** Taps the row showing the text (the last such row when lastMatch, e.g. the province after the hot city). */
    private static void tapRow(AddCityActivity activity, int listId, int textId, String text, boolean lastMatch) throws Exception {
        // Laying out the decor view sizes every list in the window at 1080×1920, including lists
        // added after the previous taps.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        RecyclerView list = activity.findViewById(listId);
        View row = null;
        // Every adapter position is tried; a position without a bound holder gives no text and is
        // skipped.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            TextView shown = holder == null ? null : holder.itemView.findViewById(textId);
            if (shown != null && text.contentEquals(shown.getText())) {
                // The tap goes to the row's ll_city child when it has one, otherwise to the whole
                // item view.
                View searchRow = holder.itemView.findViewById(R.id.ll_city);
                row = searchRow != null ? searchRow : holder.itemView;
                // Without lastMatch the first hit wins; with it the loop keeps overwriting row.
                // For example, if 北京 shows at positions 3 and 12, lastMatch taps 12, otherwise 3.
                if (!lastMatch) {
                    break;
                }
            }
        }
        // Prints every row's text before the assertion fails, to show what the list actually held.
        if (row == null) {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                TextView shown = holder == null ? null : holder.itemView.findViewById(textId);
                System.out.println("row " + i + ": " + (shown == null ? null : shown.getText()));
            }
        }
        assertNotNull("no row " + text, row);
        System.out.println("tap " + text + " in " + activity.getResources().getResourceEntryName(listId));
        row.performClick();
        // Lets the work queued by the tap run before the caller's next wait.
        ServerTestSupport.idleUntil(() -> true);
    }
}
