/*
 * Runs EventDispatchTask synchronously against a MeasurementClient whose service field is set to a
 * fake, and checks what lands in the fake's sent list. In these tests the last argument is 0 for a
 * user property and 1 for an event. The boolean argument skips the given item so that only the
 * client's locally stored items are sent. With no service, the task logs a discard message and
 * leaves lastServiceUse at zero.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventDispatchTaskTest {
    /**
     * A fresh client per test instance, so the service and local store set in one test do not
     * carry over.
     */
    private final MeasurementClient client = new MeasurementClient(MeasurementRuntime.getInstance(RuntimeEnvironment.getApplication(), null, null));
    private final AppMetadata app = new AppMetadata("com.nornetec.nature.wallpapers");
    private final FakeMeasurementService service = new FakeMeasurementService();

    @Test
    public void propertyAndEventReachConnectedService() {
        client.service = service;
        UserAttributeParcel property = new UserAttributeParcel("theme", "forest");
        EventParcel event = new EventParcel("open", new Bundle());
        new EventDispatchTask(client, app, false, property, 0).run();
        new EventDispatchTask(client, app, false, event, 1).run();
        assertEquals(List.of(property, event), service.sent);
        // A positive lastServiceUse shows the service was used; zero means it never was.
        assertTrue(client.lastServiceUse > 0);
    }

    @Test
    public void skippedItemLeavesOnlyLocallyStoredOnesToSend() {
        client.service = service;
        EventParcel stored = new EventParcel("stored", new Bundle());
        client.localStore.add(stored);
        new EventDispatchTask(client, app, true, new UserAttributeParcel("theme", "forest"), 0).run();
        assertEquals(List.of(stored), service.sent);
    }

    @Test
    public void withoutServiceDataIsDiscarded() {
        // The service field is left unset here, so the data has nowhere to go.
        new EventDispatchTask(client, app, false, new EventParcel("open", new Bundle()), 1).run();
        assertEquals(0, client.lastServiceUse);
        assertTrue(ShadowLog.getLogsForTag(U_2.TAG).stream().anyMatch(log -> log.msg.equals("Discarding data. Failed to send event to service")));
    }
}
