/*
 * Runs UserPropertyRunnable in its two forms. One passes a Bundle of name and value pairs to a
 * callback; the other puts the raw property list into an AtomicReference. The client's service
 * field starts unset, so each test first sees the no-service result and then assigns the fake.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class UserPropertyRunnableTest {
    private final MeasurementClient client = new MeasurementClient(MeasurementRuntime.getInstance(RuntimeEnvironment.getApplication(), null, null));
    private final AppMetadata app = new AppMetadata("com.nornetec.nature.wallpapers");
    private final FakeMeasurementService service = new FakeMeasurementService();
    private final AtomicReference<Bundle> delivered = new AtomicReference<>();

    private void fetchIntoBundle() {
        // run() is called directly on the test thread, so delivered holds the result as soon as it
        // returns.
        new UserPropertyRunnable(client, "app", "", app, false, delivered::set).run();
    }

    @Test
    public void bundleGetsPropertiesOfConnectedService() {
        client.service = service;
        fetchIntoBundle();
        assertEquals("forest", delivered.get().getString("theme"));
        assertTrue(client.lastServiceUse > 0);
    }

    @Test
    public void bundleIsEmptyWithoutServiceOrOnRemoteFailure() {
        fetchIntoBundle();
        assertTrue(delivered.get().isEmpty());
        client.service = service;
        service.fail = true;
        fetchIntoBundle();
        assertTrue(delivered.get().isEmpty());
        // lastServiceUse is still 0 after both the missing-service call and the failing call, so
        // only a successful reply records a use.
        assertEquals(0, client.lastServiceUse);
    }

    @Test
    public void referenceGetsPropertiesOrEmptyList() {
        AtomicReference<Object> result = new AtomicReference<>();
        new UserPropertyRunnable(client, result, "app", "", app, false).run();
        // With no service, the reference receives an empty list rather than null.
        assertEquals(Collections.emptyList(), result.get());
        client.service = service;
        new UserPropertyRunnable(client, result, "app", "", app, false).run();
        assertEquals(service.properties, result.get());
    }
}
