/*
 * Robolectric tests of the 15-day detail screen, each started from the home screen with the stub
 * server running. The first test taps "tomorrow" and checks that the pager's current page is dated
 * tomorrow, and that its almanac line and stem-branch day match expectedYi and NewTimeUtils. The
 * second test sends a touch to the third column of the 15-day chart and checks that the started
 * intent names that day's date from the day list it carries. The third test only builds and
 * destroys the detail activity with an empty intent.
 */
package com.pelvivel.jk.weather.modules.weatherdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvivel.jk.weather.HomeScreenSupport;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ServerTestSupport;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.activity.WeatherDetailActivity;
import com.pelvivel.jk.weather.utils.NewTimeUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;

import apiserver.ApiServer;

/**
 * The home page's "tomorrow" and the 15-day chart's day columns open the 15-day detail on that
 * day's page, with its almanac.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherDetailTest {

    /**
     * This stays null in aDetailOpenedWithoutItsListsCloses, which starts no server, so tearDown
     * is also handed null there.
     */
    private ApiServer server;

    @After
    public void tearDown() {
        HomeScreenSupport.clearLocation();
        ServerTestSupport.stopServer(server);
    }

    @Test
    public void tomorrowOpensItsDayPageWithTheAlmanac() throws Exception {
        server = ServerTestSupport.startServer();
        HomeMainActivity home = HomeScreenSupport.openHome();

        home.findViewById(R.id.first_weather_tomcommview).performClick();
        Intent intent = HomeScreenSupport.nextStarted();
        assertNotNull("tomorrow started nothing", intent);
        assertEquals(WeatherDetailActivity.class.getName(), intent.getComponent().getClassName());

        WeatherDetailActivity detail = Robolectric.buildActivity(WeatherDetailActivity.class, intent).setup().get();
        ViewPager pager = detail.findViewById(R.id.weather_detail_viewpager);
        ServerTestSupport.idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        // For the current position, instantiateItem returns the adapter's fragment, so the test
        // reaches the page the user would see.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        TextView yi = page.getView().findViewById(R.id.tv_nongli_yi);
        ServerTestSupport.idleUntil(() -> yi.length() > 0);

        Date pageDate = (Date) page.getArguments().getSerializable("date");
        // The date is converted in the system zone, the same zone LocalDate.now() uses, so both
        // sides of the comparison agree on the calendar day.
        LocalDate day = pageDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        assertEquals("the page shown is tomorrow's", LocalDate.now().plusDays(1), day);
        assertEquals(expectedYi(day), yi.getText().toString());
        TextView stemBranchDay = page.getView().findViewById(R.id.tv_nongli_month_day);
        assertEquals("the page's own stem-branch day", NewTimeUtils.getmdGanZhi(pageDate), stemBranchDay.getText().toString());
    }

    @Test
    public void aTapOnADayOfTheFifteenDayChartOpensThatDay() throws Exception {
        server = ServerTestSupport.startServer();
        HomeMainActivity home = HomeScreenSupport.openHome();
        // The 15-day view is built when its list arrives, so it is looked up while waiting.
        ViewGroup[] overlays = new ViewGroup[1];
        // A lambda may only capture effectively final locals, so a one-slot array carries the
        // looked-up view out. The test waits for at least three children, because child 2 is
        // tapped.
        ServerTestSupport.idleUntil(() -> (overlays[0] = home.findViewById(R.id.ll_click_view)) != null
                && overlays[0].getChildCount() > 2);

        View day = overlays[0].getChildAt(2);
        long now = SystemClock.uptimeMillis();
        // A DOWN event and an UP event 50 ms later at (1,1) make a tap, and idling the main looper
        // then runs the click work posted from it.
        day.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        day.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = HomeScreenSupport.nextStarted();
        assertNotNull("the tap started nothing", intent);
        assertEquals(WeatherDetailActivity.class.getName(), intent.getComponent().getClassName());
        ArrayList<DayWeatherBean> days = intent.getParcelableArrayListExtra("day3List");
        // The tapped child at index 2 must open the day at index 2 of the list the intent carries.
        assertEquals(days.get(2).getDate(), intent.getStringExtra("dataInfo"));
    }

    @Test
    public void aDetailOpenedWithoutItsListsCloses() {
        // The test passes if setup and destroy complete without throwing when the intent carries
        // no lists.
        Robolectric.buildActivity(WeatherDetailActivity.class, new Intent()).setup().destroy();
    }

    /** The almanac the sample data give for the day (stubs/data/almanac.json, by the day's branch). */
    private static String expectedYi(LocalDate day) throws Exception {
        JsonObject almanac = new JsonParser().parse(new String(Files.readAllBytes(
                new File("stubs/data/almanac.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        // This counts the days from the file's referenceDay; the result is negative for days
        // before it.
        long days = ChronoUnit.DAYS.between(LocalDate.parse(almanac.get("referenceDay").getAsString()), day);
        int size = almanac.getAsJsonArray("branches").size();
        // floorMod keeps the index within 0..size-1 for negative counts as well. For example, with
        // 12 branches, days = -1 gives index 11, where % would give -1.
        String yi = almanac.getAsJsonArray("branches").get((int) Math.floorMod(days, (long) size))
                .getAsJsonObject().get("yi").getAsString();
        // Runs of whitespace collapse to two spaces and the ends are trimmed, for example " a b\tc
        // " becomes "a  b  c", to match the page's layout of the same entries.
        return String.join("  ", yi.trim().split("\\s+"));
    }
}
