/*
 * Runs NotificationDelegateSetup directly and checks its effects on the notification manager's
 * delegate and on the messaging shared preferences. The calling uid is switched through
 * ShadowBinder to reach the own-app path and the foreign-caller path. Each run gets a fresh
 * TaskCompletionSource, which the tests expect to be completed on both paths.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

@RunWith(RobolectricTestRunner.class)
public class NotificationDelegateSetupTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = app.getSystemService(NotificationManager.class);
    private final SharedPreferences prefs = app.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);

    /**
     * run is called on the test thread, so the returned source can be checked straight away.
     */
    private TaskCompletionSource<Object> run(boolean enabled) {
        TaskCompletionSource<Object> done = new TaskCompletionSource<>();
        new NotificationDelegateSetup(app, enabled, done).run();
        return done;
    }

    @Test
    public void ownCallerSetsThenClearsDelegateAndMarksInitialized() {
        // The caller's uid equals the app's own uid, the path that changes state.
        ShadowBinder.setCallingUid(app.getApplicationInfo().uid);
        assertTrue(run(true).getTask().isComplete());
        assertTrue(prefs.getBoolean("proxy_notification_initialized", false));
        assertEquals("com.google.android.gms", manager.getNotificationDelegate());
        // Running again with enabled false clears the delegate set just above, so the order of
        // these two runs matters.
        run(false);
        assertNull(manager.getNotificationDelegate());
    }

    @Test
    public void otherCallerChangesNothingButCompletes() {
        // uid + 1 is just a uid that differs from the app's.
        ShadowBinder.setCallingUid(app.getApplicationInfo().uid + 1);
        assertTrue(run(true).getTask().isComplete());
        assertFalse(prefs.contains("proxy_notification_initialized"));
        assertNull(manager.getNotificationDelegate());
    }
}
