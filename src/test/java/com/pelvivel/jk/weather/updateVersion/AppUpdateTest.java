package com.pelvivel.jk.weather.updateVersion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ServerTestSupport;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

/** Settings' "检查更新": the server's newer version is offered in the update dialog. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    private ApiServer server;

    @After
    public void tearDown() {
        ServerTestSupport.stopServer(server);
    }

    @Test
    public void checkForUpdateShowsTheNewVersion() throws Exception {
        server = ServerTestSupport.startServer();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        settings.findViewById(R.id.rl_settings_check_update).performClick();
        ServerTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CheckVersionDialog
                && ShadowDialog.getLatestDialog().isShowing());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no update dialog", dialog instanceof CheckVersionDialog && dialog.isShowing());
        assertEquals("V1.1.0", ((TextView) dialog.findViewById(R.id.version_code)).getText().toString());
        assertEquals("1.新增分钟级降水提醒\n2.优化15日天气展示\n3.修复已知问题",
                ((TextView) dialog.findViewById(R.id.version_des_text)).getText().toString());
    }
}
