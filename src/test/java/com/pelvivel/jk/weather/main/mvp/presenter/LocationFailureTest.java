/*
 * Follows a first start with no location fix from the flash screen to the home screen, then
 * through the location-failure dialog to the city list, and back to the home screen showing the
 * chosen city. The service binding and permissions are set up before the flash screen is built.
 * Results of looper polls are kept in one-element arrays, because lambdas cannot assign local
 * variables. After the dialog appears, the test checks that sharing is refused with a toast, that
 * the dialog's yes button opens AddCityActivity, and that picking 广州 there fills in the home
 * screen's city and temperature.
 */
package com.pelvivel.jk.weather.main.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelvivel.jk.weather.HomeScreenSupport;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ServerTestSupport;
import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;
import com.pelvivel.jk.weather.modules.flash.FlashActivity;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;
import com.pelvivel.jk.weather.service.NotificationService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

/** The location failure path: no location fix on the first start → "定位失败" (nothing to share) → "添加城市" opens the city choice. */
@RunWith(RobolectricTestRunner.class)
public class LocationFailureTest {

    private ApiServer server;

    @After
    public void tearDown() {
        ServerTestSupport.stopServer(server);
    }

    @Test
    public void noFixLeadsToTheCityChoice() throws Exception {
        server = ServerTestSupport.startServer();
        // Removes any location left by another test before the flash screen starts, so no fix is
        // available.
        HomeScreenSupport.clearLocation();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // The host binds services to what they answer in onBind (Robolectric does not call it).
        Intent notification = new Intent(app, NotificationService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(notification, notification.getComponent(),
                Robolectric.buildService(NotificationService.class).create().get().onBind(notification));
        ActivityController<FlashActivity> flash = Robolectric.buildActivity(FlashActivity.class).setup();
        Intent[] next = new Intent[1];
        // Polls until the flash screen has started something and keeps that intent for building
        // the home screen.
        ServerTestSupport.idleUntil(() -> (next[0] = HomeScreenSupport.nextStarted()) != null);
        // The flash screen pauses before the home screen is created and stops afterwards, the same
        // order as a real switch between activities.
        flash.pause();
        HomeMainActivity home = Robolectric.buildActivity(HomeMainActivity.class, next[0]).setup().get();
        flash.stop().destroy();

        Dialog[] failed = new Dialog[1];
        // Several dialogs may have been shown, so the one wanted is a dialog still showing whose
        // check_permission_title reads 定位失败.
        ServerTestSupport.idleUntil(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                TextView title = dialog.findViewById(R.id.check_permission_title);
                if (dialog.isShowing() && title != null && "定位失败".contentEquals(title.getText())) {
                    failed[0] = dialog;
                }
            }
            return failed[0] != null;
        });
        assertNotNull("no location-failure dialog", failed[0]);
        home.findViewById(R.id.weather_main_share).performClick();
        // getLatestToast returns null when no toast was shown, which fails here; the text is read
        // from the frame library's custom toast layout.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.jalvono.frame.R.id.toast_msg);
        assertEquals("no city to share", "请先定位或者添加城市", toast.getText().toString());
        failed[0].findViewById(R.id.check_permission_yes).performClick();

        Intent choice = HomeScreenSupport.nextStarted();
        assertNotNull("添加城市 started nothing", choice);
        assertEquals(AddCityActivity.class.getName(), choice.getComponent().getClassName());
        // Tapping yes also closes the dialog.
        assertTrue(!failed[0].isShowing());

        // The first city, picked there (the hot city 广州), becomes the home screen's page.
        AddCityActivity addCity = Robolectric.buildActivity(AddCityActivity.class, choice).setup().get();
        // The list is measured and laid out at 1080×1920 so that view holders exist; without it
        // findViewHolderForAdapterPosition returns null.
        RecyclerView hot = addCity.findViewById(R.id.city_recycle_view);
        hot.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        hot.layout(0, 0, 1080, 1920);
        // Only items bound within the laid-out area have holders, so the wanted city must appear
        // in the first 1920 pixels.
        for (int i = 0; i < hot.getAdapter().getItemCount(); i++) {
            TextView name = hot.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_province_city_name);
            if (name != null && "广州".contentEquals(name.getText())) {
                hot.findViewHolderForAdapterPosition(i).itemView.performClick();
                break;
            }
        }
        TextView[] temperature = new TextView[1];
        // Waits until the home screen shows a non-empty temperature for the city just picked.
        ServerTestSupport.idleUntil(() -> {
            temperature[0] = home.findViewById(R.id.first_weather_temp);
            return temperature[0] != null && temperature[0].isShown() && temperature[0].length() > 0;
        });
        TextView city = home.findViewById(R.id.weather_main_city);
        assertTrue(city.getText() + " should show 广州", city.getText().toString().startsWith("广州"));
        // 28 is the temperature the sample data serves for the picked city, shown as a bare
        // number.
        assertEquals("28", temperature[0].getText().toString());
    }
}
