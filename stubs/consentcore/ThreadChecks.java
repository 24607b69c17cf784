// Stand-in for the UMP SDK's main-thread utility (SDK not served here).
package consentcore;

import android.os.Handler;
import android.os.Looper;

public final class ThreadChecks {
    public static Handler handler = new Handler(Looper.getMainLooper());

    public static void ensureMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
        main();
    }

    /** The main-looper handler, made anew if the main looper was replaced (as between tests). */
    public static Handler main() {
        if (handler.getLooper() != Looper.getMainLooper()) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
