/*
 * Submits a text-only feedback from FeedBackActivity, reached through the drawer's rl_feedback
 * row. It checks the success toast and that exactly one new file under stubs/data/uploads/feedback
 * holds both the content and the contact. The test snapshots the existing files and whether the
 * directory existed before starting. tearDown then deletes only the files that were not in the
 * snapshot and removes the directory only if the test created it.
 */
package com.pelvivel.jk.weather.modules.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ServerTestSupport;
import com.pelvivel.jk.weather.modules.feedback.mvp.ui.activity.FeedBackActivity;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import apiserver.ApiServer;

/** The drawer's feedback row opens the feedback screen; a text-only feedback reaches the server, which stores it. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /**
     * The path is relative to the working directory, pointing into the stub data tree.
     */
    private static final File STORED = new File("stubs/data/uploads/feedback");

    private ApiServer server;
    /**
     * Remembers whether the directory existed before the test, so tearDown never removes one that
     * was already there.
     */
    private boolean storedBefore;
    /**
     * The files present before the test, so the ones the submission added can be told apart from
     * them.
     */
    private final List<File> before = new ArrayList<>();

    @After
    public void tearDown() {
        ServerTestSupport.stopServer(server);
        // listFiles returns null when the directory does not exist, for example when the test
        // failed before anything was stored.
        File[] now = STORED.listFiles();
        if (now != null) {
            for (File file : now) {
                // File.equals compares paths, so a file is kept exactly when the same path was
                // listed in the snapshot.
                if (!before.contains(file)) {
                    file.delete();
                }
            }
        }
        // Runs after the new files are deleted, so a directory created by this test is empty and
        // delete can remove it.
        if (!storedBefore) {
            STORED.delete();
        }
    }

    @Test
    public void textFeedbackIsStoredByTheServer() throws Exception {
        // The snapshot is taken before the server starts, so anything written from then on counts
        // as new.
        storedBefore = STORED.isDirectory();
        File[] existing = STORED.listFiles();
        if (existing != null) {
            before.addAll(Arrays.asList(existing));
        }
        server = ServerTestSupport.startServer();
        Application app = RuntimeEnvironment.getApplication();
        HomeMainActivity home = Robolectric.buildActivity(HomeMainActivity.class).setup().get();

        home.findViewById(R.id.rl_feedback).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(FeedBackActivity.class.getName(), started.getComponent().getClassName());
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class, started).setup().get();

        ((EditText) feedback.findViewById(R.id.et_feedback_content)).setText("下雨提醒太晚了");
        ((EditText) feedback.findViewById(R.id.et_feedback_contact)).setText("13800000000");
        feedback.findViewById(R.id.tv_feedback_submit).performClick();
        // The screen finishing is the sign that the submission completed.
        ServerTestSupport.idleUntil(feedback::isFinishing);

        // The toast uses a custom view, and its text is read from the toast_msg view of the frame
        // library's layout.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.jalvono.frame.R.id.toast_msg);
        assertEquals("提交成功，感谢您的反馈", toast.getText().toString());
        List<File> stored = new ArrayList<>();
        for (File file : STORED.listFiles()) {
            if (!before.contains(file)) {
                stored.add(file);
            }
        }
        // Exactly one new file is required, so a submission stored twice fails as well.
        assertEquals(1, stored.size());
        String json = new String(Files.readAllBytes(stored.get(0).toPath()), StandardCharsets.UTF_8);
        // The stored JSON is the assertion message, so a failure shows what was actually saved.
        assertTrue(json, json.contains("下雨提醒太晚了") && json.contains("13800000000"));
    }
}
