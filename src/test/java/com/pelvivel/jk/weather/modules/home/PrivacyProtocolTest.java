/*
 * Launches the home activity several times in one test and uses Robolectric's record of shown
 * dialogs to check when the privacy protocol dialog appears. The state that carries over between
 * launches is the app's shared preferences, set by the dialog's buttons and once directly by the
 * test. Before each relaunch, ShadowDialog.reset empties the record, so protocolDialog only
 * reports dialogs from the newest launch. The order matters: the link is checked first, then
 * "later", then a backdated "later", then agreement.
 */
package com.pelvivel.jk.weather.modules.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ServerTestSupport;
import com.pelvivel.jk.weather.modules.flash.permissions.UserProtocolDialog;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;
import com.pelvivel.jk.weather.webPage.activity.WebpageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

/** The home screen asks for the privacy protocol until it is agreed to; "later" asks again only on another day. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyProtocolTest {

    private ApiServer server;

    @After
    public void tearDown() {
        ServerTestSupport.stopServer(server);
    }

    @Test
    public void protocolDialogOpensTheAgreementAndIsAnsweredOnce() throws Exception {
        server = ServerTestSupport.startServer();
        Application app = RuntimeEnvironment.getApplication();
        // A fresh launch has no protocol answer stored, so the dialog should show.
        Robolectric.buildActivity(HomeMainActivity.class).setup();
        Dialog dialog = protocolDialog();
        assertNotNull("no protocol dialog", dialog);

        // Clears earlier starts, so the next read is the page opened by the link.
        shadowOf(app).clearNextStartedActivities();
        dialog.findViewById(R.id.user_protocol_link).performClick();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebpageActivity.class.getName(), page.getComponent().getClassName());
        // The extras are turned into a string, so the check only needs the URL to appear somewhere
        // in them. The same string is the failure message.
        assertTrue(String.valueOf(page.getExtras()), String.valueOf(page.getExtras()).contains("http://www.weather-app.example/agreement"));

        dialog.findViewById(R.id.user_protocol_no).performClick();
        // The "no" button must dismiss the dialog and store the time of the "later" answer.
        assertFalse(dialog.isShowing());
        // Forgets the dialogs shown so far. Otherwise the dismissed one would still be listed on
        // the next scan.
        ShadowDialog.reset();
        Robolectric.buildActivity(HomeMainActivity.class).setup();
        assertEquals("later: not again today", null, protocolDialog());

        ShadowDialog.reset();
        // 86,400,000 ms is 24 hours, so the stored "later" tap now looks a day old and the next
        // launch should ask again.
        com.pelvivel.jk.weather.modules.city.utils.SPUtils.putLong("CLICK_LATER_TIME", System.currentTimeMillis() - 86_400_000L);
        Robolectric.buildActivity(HomeMainActivity.class).setup();
        Dialog again = protocolDialog();
        assertNotNull("later: asked again the next day", again);
        // Agreeing should store the answer, so no later launch shows the dialog.
        again.findViewById(R.id.user_protocol_yes).performClick();
        ShadowDialog.reset();
        Robolectric.buildActivity(HomeMainActivity.class).setup();
        assertEquals("agreed: never again", null, protocolDialog());
    }

    /**
     * Returns the first recorded UserProtocolDialog that is still showing, or null. A dismissed
     * dialog does not count.
     */
    private static Dialog protocolDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof UserProtocolDialog && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }
}
