package com.pelvivel.jk.weather;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelvivel.jk.weather.modules.debugtool.utils.ApiManage;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.stream.Stream;

import apiserver.ApiServer;

/** The server replacement with the sample data, the app pointed at it, and a main-looper wait. */
public final class ServerTestSupport {

    private ServerTestSupport() {
    }

    public static ApiServer startServer() throws IOException {
        return startServer(new File("stubs/data"));
    }

    /** The server replacement on the given data folder, with the app pointed at it. */
    public static ApiServer startServer(File data) throws IOException {
        // Port 0 lets the system pick a free port, so tests never collide on a fixed one; the
        // actual port is read back from the server.
        ApiServer server = ApiServer.start(0, data);
        // The app reads its base URL from this property. The trailing slash makes relative API
        // paths resolve beneath the server root.
        System.setProperty(ApiManage.PROPERTY_BASE_URL, "http://127.0.0.1:" + server.getPort() + "/");
        return server;
    }

    public static void stopServer(ApiServer server) {
        System.clearProperty(ApiManage.PROPERTY_BASE_URL);
        forgetDatabase();
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Drops the app's database singleton: it holds the database of this test's application, and
     * Robolectric gives the next test a new application (and database folder) in the same JVM.
     */
    public static void forgetDatabase() {
        try {
            // This reads the private field by name. Renaming it in GreenDaoManager makes every
            // teardown throw IllegalStateException.
            java.lang.reflect.Field instance = com.pelvivel.jk.weather.db.GreenDaoManager.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Copies the sample data into the folder to, for a test that changes what the server answers. */
    public static Path copySampleData(Path to) throws IOException {
        Path from = new File("stubs/data").toPath();
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // Files.walk yields the root first, whose relative path is empty, so target is to
                // itself. Each folder is created before the files inside it.
                Path target = to.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        return to;
    }

    /** Runs the main looper and its clock until the condition holds or 20 s have passed. */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        // The deadline is wall-clock time, not looper time. On timeout this returns without error,
        // so callers must assert afterwards.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.call() && System.currentTimeMillis() < deadline) {
            // Advancing the paused main looper 100 ms runs posted and delayed messages. The short
            // sleep gives background threads, such as network calls, time to finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }
}
