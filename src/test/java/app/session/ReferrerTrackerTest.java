/*
 * Checks that ReferrerTracker writes the referrer only on the runtime's worker thread, and that
 * expiry follows the configured time-to-live. Both tests read and write the runtime's prefs and
 * config directly.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ReferrerTrackerTest {
    private final MeasurementRuntime runtime = MeasurementRuntime.getInstance(RuntimeEnvironment.getApplication(), null, null);
    private final ReferrerTracker tracker = new ReferrerTracker(runtime, 0);

    @Test
    public void storesReferrerWithTimestampOnWorkerOnly() throws Exception {
        Bundle params = new Bundle();
        params.putString("utm_source", "mail");
        assertThrows(IllegalStateException.class, () -> tracker.storeReferrer("", params));
        assertFalse(tracker.hasReferrerTimestamp());
        // FutureTask wraps the void call. get waits at most five seconds and rethrows anything
        // storeReferrer threw, so a failure on the worker fails the test instead of being lost.
        FutureTask<Void> store = new FutureTask<>(() -> tracker.storeReferrer("", params), null);
        runtime.worker.post(store);
        store.get(5, TimeUnit.SECONDS);
        // With an empty origin, the stored value is auto? followed by the bundle as a query
        // string.
        assertEquals("auto?utm_source=mail", runtime.prefs.store.getString("referrer", null));
        assertTrue(tracker.hasReferrerTimestamp());
        assertFalse(tracker.isReferrerExpired());
    }

    @Test
    public void referrerExpiresAfterTtl() {
        assertFalse(tracker.isReferrerExpired());
        long ttl = runtime.config.values.get(ConfigFlags.REFERRER_TTL);
        // For a TTL of T ms, the timestamp is T + 1000 ms old, one second past the limit.
        runtime.prefs.referrerTimestamp.set(System.currentTimeMillis() - ttl - 1000);
        assertTrue(tracker.isReferrerExpired());
        // Doubling the TTL to 2T puts the same age of T + 1000 inside the limit whenever T exceeds
        // 1000 ms, so the TTL is read on each check.
        runtime.config.values.put(ConfigFlags.REFERRER_TTL, 2 * ttl);
        assertFalse(tracker.isReferrerExpired());
    }
}
