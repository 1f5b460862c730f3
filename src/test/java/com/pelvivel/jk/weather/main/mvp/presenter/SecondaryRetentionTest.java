/*
 * Opens the home screen with a unique Android ID, then polls the uploads the server stored under
 * stubs/data/uploads/retention until one carries that ID. It then checks the stored notice's os
 * and appCode values and that the notice includes an imei field.
 */
package com.pelvivel.jk.weather.main.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvivel.jk.weather.HomeScreenSupport;
import com.pelvivel.jk.weather.ServerTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import apiserver.ApiServer;

/** The home screen's start-up sends the secondary-retention notice with the device's ids. */
@RunWith(RobolectricTestRunner.class)
public class SecondaryRetentionTest {

    private ApiServer server;

    @After
    public void tearDown() {
        HomeScreenSupport.clearLocation();
        ServerTestSupport.stopServer(server);
    }

    @Test
    public void homeStartSendsTheRetentionNotice() throws Exception {
        server = ServerTestSupport.startServer();
        // nanoTime makes the ID unique to this run, so a notice left in the uploads directory by
        // an earlier run cannot match.
        String androidId = "device-" + System.nanoTime();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, androidId);
        HomeScreenSupport.openHome();

        JsonObject[] stored = new JsonObject[1];
        ServerTestSupport.idleUntil(() -> {
            // listFiles gives null until the directory exists, and polling goes on; every file is
            // parsed on each poll, so a file that is not a JSON object or lacks androidId throws.
            File[] files = new File("stubs/data/uploads/retention").listFiles();
            for (File f : files == null ? new File[0] : files) {
                JsonObject body = new JsonParser().parse(new String(Files.readAllBytes(f.toPath()),
                        StandardCharsets.UTF_8)).getAsJsonObject();
                if (androidId.equals(body.get("androidId").getAsString())) {
                    stored[0] = body;
                }
            }
            return stored[0] != null;
        });
        assertNotNull("the server received no retention notice", stored[0]);
        assertEquals("0", stored[0].get("os").getAsString());
        assertEquals("tianqi", stored[0].get("appCode").getAsString());
        // Only the field's presence is checked, since its value depends on the device.
        assertTrue("the IMEI field", stored[0].has("imei"));
    }
}
