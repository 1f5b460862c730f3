/*
 * Drives the home screen's left drawer against the local API server. It adds 上海 through the
 * add-city screen's hot list and checks both drawer rows' names and temperatures. It taps rows to
 * switch the home page title, then deletes 上海 in edit mode and checks that the adapter and the
 * database each hold one attention city. The rowView and rowText helpers force a fixed layout
 * before every lookup, and rowText turns a missing row or view into an empty string, so idleUntil
 * conditions can poll rows that are not bound yet.
 */
package com.pelvivel.jk.weather.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelvivel.jk.weather.HomeScreenSupport;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ServerTestSupport;
import com.pelvivel.jk.weather.db.GreenDaoManager;
import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/**
 * The drawer lists the attention cities with today's temperatures (/weather/today), a row
 * switches the home page to its city, and in edit mode a followed city is deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class AttentionCityDrawerTest {

    /**
     * Assigned inside the test body rather than in a setup method; tearDown hands it to stopServer
     * after each test.
     */
    private ApiServer server;

    @After
    public void tearDown() {
        HomeScreenSupport.clearLocation();
        ServerTestSupport.stopServer(server);
    }

    @Test
    public void drawerShowsSwitchesAndDeletesAttentionCities() throws Exception {
        server = ServerTestSupport.startServer();
        HomeMainActivity home = HomeScreenSupport.openHome();
        RecyclerView list = home.findViewById(R.id.left_drawer_recyclerview);
        TextView title = home.findViewById(R.id.weather_main_city);

        // A second city, the hot city 上海, from the drawer's "add city".
        home.findViewById(R.id.left_drawer_addcity).performClick();
        // Robolectric only records the started intent, so the add-city screen is built and set up
        // here from the intent that nextStarted returns.
        AddCityActivity addCity = Robolectric.buildActivity(AddCityActivity.class, HomeScreenSupport.nextStarted()).setup().get();
        RecyclerView hot = addCity.findViewById(R.id.city_recycle_view);
        // Without a measured and laid-out list, findViewHolderForAdapterPosition has no bound
        // holders to return; the scan below stops at the first row named 上海.
        layout(hot);
        for (int i = 0; i < hot.getAdapter().getItemCount(); i++) {
            TextView name = hot.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_province_city_name);
            if (name != null && "上海".contentEquals(name.getText())) {
                hot.findViewHolderForAdapterPosition(i).itemView.performClick();
                break;
            }
        }
        // The wait is on row 1's temperature because the located city 广州 keeps row 0, and the
        // second row fills only once 上海 has been added and its temperatures have arrived.
        ServerTestSupport.idleUntil(() -> rowText(list, 1, R.id.tv_attention_city_temperature).length() > 0);
        assertEquals("广州", rowText(list, 0, R.id.tv_attention_city_name));
        assertEquals("24~30℃", rowText(list, 0, R.id.tv_attention_city_temperature));
        assertEquals("上海", rowText(list, 1, R.id.tv_attention_city_name));
        // 上海's figures are not pinned, so only the low~high℃ shape is checked, negatives allowed;
        // for example "-3~5℃" and "24~30℃" both match.
        assertTrue("上海's temperature", rowText(list, 1, R.id.tv_attention_city_temperature).matches("-?\\d+~-?\\d+℃"));

        // Back on 广州, then the 上海 row switches the page.
        rowView(list, 0, R.id.rl_city_item).performClick();
        ServerTestSupport.idleUntil(() -> title.getText().toString().startsWith("广州"));
        rowView(list, 1, R.id.rl_city_item).performClick();
        ServerTestSupport.idleUntil(() -> title.getText().toString().startsWith("上海"));
        assertTrue(title.getText() + " should show 上海", title.getText().toString().startsWith("上海"));

        // Edit, delete 上海.
        home.findViewById(R.id.left_drawer_edit).performClick();
        // The delete icon is tapped only after the edit button has put the drawer into edit mode.
        rowView(list, 1, R.id.iv_attention_city_delete_icon).performClick();
        ServerTestSupport.idleUntil(() -> title.getText().toString().startsWith("广州"));
        // Both the list and the GreenDao count must drop to one, so a deletion that reaches only
        // the UI or only the database fails here.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, GreenDaoManager.getInstance().queryHasAttentionCity());
        assertTrue(title.getText() + " should show 广州", title.getText().toString().startsWith("广州"));
    }

    /**
     * Exact 1080×1920 specs give the list a full-screen size, so every row that fits on one screen
     * gets a bound view holder.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private static View rowView(RecyclerView list, int position, int id) {
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A position with no bound holder, for example one past the laid-out area, yields null
        // instead of throwing.
        return holder == null ? null : holder.itemView.findViewById(id);
    }

    private static String rowText(RecyclerView list, int position, int id) {
        View view = rowView(list, position, id);
        // Null maps to "", so idleUntil conditions such as length() > 0 are simply false until the
        // row exists.
        return view == null ? "" : ((TextView) view).getText().toString();
    }
}
