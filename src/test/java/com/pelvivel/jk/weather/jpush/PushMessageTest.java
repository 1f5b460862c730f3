/*
 * Delivers two JPush custom messages while the app process is reported as cached, and checks that
 * each becomes its own notification and that tapping the first leads through the home screen to
 * that warning's detail. Each push is an ordinary broadcast limited to the app's package, and the
 * test waits until the notification count reaches one and then two. The tap is followed by reading
 * the intent saved in the notification's PendingIntent, building the home screen from it, and
 * building the detail activity that the home screen starts.
 */
package com.pelvivel.jk.weather.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ServerTestSupport;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.ui.activity.AlertWarnDetailActivity;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import apiserver.ApiServer;

import cn.jpush.android.api.JPushInterface;

/** A warning pushed while the app is in the background: a notification, whose tap opens the home screen and the warning's detail. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    private ApiServer server;

    @After
    public void tearDown() {
        ServerTestSupport.stopServer(server);
    }

    @Test
    public void warningPushShowsANotificationThatOpensTheWarningDetail() throws Exception {
        server = ServerTestSupport.startServer();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // A process list holding only this app at IMPORTANCE_CACHED makes any check of the app's
        // running importance see it as not in the foreground.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), android.os.Process.myPid(), null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));

        Intent push = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(app.getPackageName());
        // A type 2 message with a warning body for area 101280101; its subtitle is the title the
        // notification is found by below.
        push.putExtra(JPushInterface.EXTRA_MESSAGE, "{\"type\":2,\"from\":\"jpush\",\"msg_content\":{\"areaCode\":\"101280101\","
                + "\"countyName\":\"广州\",\"level\":\"3\",\"type\":\"11B03\",\"subtitle\":\"广州发布暴雨黄色预警\","
                + "\"subDesc\":\"预计未来6小时降雨量将达50毫米以上\"}}");
        app.sendBroadcast(push);
        // Waits for the first notification before sending the second, so the two are posted in a
        // known order.
        ServerTestSupport.idleUntil(() -> !shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().isEmpty());

        // Copies the first intent and replaces only the message with one for another area;
        // reaching two notifications shows the second does not replace the first.
        app.sendBroadcast(new Intent(push).putExtra(JPushInterface.EXTRA_MESSAGE, "{\"type\":2,\"from\":\"jpush\",\"msg_content\":"
                + "{\"areaCode\":\"101010100\",\"countyName\":\"北京\",\"level\":\"2\",\"type\":\"11B09\","
                + "\"subtitle\":\"北京发布大风蓝色预警\",\"subDesc\":\"预计阵风可达7级\"}}"));
        ServerTestSupport.idleUntil(() -> shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().size() == 2);

        // Finds the first warning by its title; orElseThrow fails the test with an AssertionError
        // when none matches.
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().stream().filter(n -> "广州发布暴雨黄色预警".equals(n.extras.getString(Notification.EXTRA_TITLE)))
                .findFirst().orElseThrow(AssertionError::new);

        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(HomeMainActivity.class.getName(), tap.getComponent().getClassName());
        // Shows that the older notification still carries its own area after the newer push
        // arrived.
        assertEquals("the older notification opens another area", "101280101", tap.getStringExtra("areaCode"));
        // Building the home screen from the tap intent is what makes it start the detail activity
        // read next.
        Robolectric.buildActivity(HomeMainActivity.class, tap).setup();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertNotNull("the home screen opened nothing", detail);
        assertEquals(AlertWarnDetailActivity.class.getName(), detail.getComponent().getClassName());
        AlertWarnDetailActivity shown = Robolectric.buildActivity(AlertWarnDetailActivity.class, detail).setup().get();
        // The detail view may fill in later, so the test idles until the title view exists.
        ServerTestSupport.idleUntil(() -> shown.findViewById(R.id.tv_alert_warn_detail_title) != null);
        assertEquals("广州发布暴雨黄色预警", ((TextView) shown.findViewById(R.id.tv_alert_warn_detail_title)).getText().toString());
    }
}
