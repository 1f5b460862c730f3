/*
 * Drives the settings screen in Robolectric against the stub server started by ServerTestSupport.
 * It first makes the app's bindService for NotificationService connect to a real service instance,
 * then opens the home activity and follows the drawer's settings row into SettingsActivity. It
 * toggles the rain-reminder and notification switches and checks the stored preference values and
 * the count of notifications posted through NotificationManager. Last, it taps the check-update
 * row and waits for CheckVersionDialog to show. tearDown stops the server even when an assertion
 * fails.
 */
package com.pelvivel.jk.weather.modules.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ServerTestSupport;
import com.pelvivel.jk.weather.modules.city.utils.SPUtils;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;
import com.pelvivel.jk.weather.service.NotificationService;
import com.pelvivel.jk.weather.updateVersion.CheckVersionDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

/**
 * The drawer's settings row opens the settings; the switches store their state and the resident notification follows
 * its switch; 检查更新 offers the server's newer version.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Assigned inside the test body, so tearDown stops whatever server the test actually started.
     */
    private ApiServer server;

    /**
     * Runs after the test whether it passes or fails, so each test's server is shut down before
     * the next one starts.
     */
    @After
    public void tearDown() {
        ServerTestSupport.stopServer(server);
    }

    @Test
    public void settingsSwitchesStoreTheirStateAndDriveTheResidentNotification() throws Exception {
        server = ServerTestSupport.startServer();
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, NotificationService.class);
        // Robolectric does not create a service on bindService by itself. Registering this binder
        // makes a bind for the NotificationService intent connect to a freshly created service and
        // hand back that service's onBind result. Without it, no resident notification would be
        // posted and the count check below would fail.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(),
                Robolectric.buildService(NotificationService.class).create().get().onBind(bind));
        // setup() takes the activity through create, start and resume, so anything the home screen
        // does on resume has run before the click.
        HomeMainActivity home = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        home.findViewById(R.id.setting_layout).performClick();
        // The click only records the Intent with the shadow application, so the settings activity
        // has to be built from that intent on the next line.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();

        SwitchCompat notification = settings.findViewById(R.id.sw_settings_notification);
        SwitchCompat rain = settings.findViewById(R.id.sw_settings_rain_remind);
        // Both switches must start checked before anything has been toggled.
        assertTrue(notification.isChecked());
        assertTrue(rain.isChecked());

        rain.performClick();
        // The read uses true as its default, so a false result can only come from a value the
        // click stored.
        assertFalse(SPUtils.getBoolean("rainRemindSwitch", true));

        // Exactly one notification is posted before the toggle: the resident one from the bound
        // service.
        assertEquals(1, shadowOf(manager).size());
        notification.performClick();
        // The notification is not removed at once, so the test idles until the manager reports
        // zero before checking the stored switch value.
        ServerTestSupport.idleUntil(() -> shadowOf(manager).size() == 0);
        assertFalse(SPUtils.getBoolean("notification_switchkey", true));
        assertEquals("the resident notification is gone", 0, shadowOf(manager).size());

        // 检查更新: the server's newer version is offered in the update dialog.
        settings.findViewById(R.id.rl_settings_check_update).performClick();
        // The version check goes through the stub server, so the dialog appears only after the
        // response is handled. Both the dialog type and isShowing are polled, because some other
        // dialog could be the latest one.
        ServerTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CheckVersionDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no update dialog", dialog instanceof CheckVersionDialog && dialog.isShowing());
        // The dialog's version label must show the server's newer version as text, prefixed with
        // V.
        assertEquals("V1.1.0", ((TextView) dialog.findViewById(R.id.version_code)).getText().toString());
    }
}
