package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import db.AppDatabase;
import db.DaoHelper;
import server.CatalogServer;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The stand-in API server for tests, and a wait for answers that arrive on the main looper. */
public final class Api {

    /**
     * Static so a test can stop and serve again between steps.
     */
    public static HttpServer server;

    /** Starts the server on the port of the app's api_base_url setting, with fresh app singletons. */
    public static void start() throws Exception {
        AppDatabase.instance = null;
        DaoHelper.instance = null;
        // Singletons are cleared before serving, so no database from an earlier test is reused.
        serve();
    }

    public static void serve() throws Exception {
        // Port 8089 must match the app's api_base_url and the URLs the tests open; files come from
        // stubs/server.
        server = CatalogServer.start(new File("stubs/server"), 8089);
    }

    public static void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void await(BooleanSupplier condition) {
        // Waits at most 15 s; each pass advances the main looper 20 ms and sleeps 10 ms so
        // background threads can post.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
