/*
 * Checks that ProxyRetentionCallback.onSuccess writes its constructor flag to the proxy_retention
 * key of the messaging preferences, here with a null result argument.
 */
package app.notification;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProxyRetentionCallbackTest {
    @Test
    public void successStoresRetentionFlag() {
        Application app = RuntimeEnvironment.getApplication();
        new ProxyRetentionCallback(app, true).onSuccess(null);
        assertTrue(app.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).getBoolean("proxy_retention", false));
        new ProxyRetentionCallback(app, false).onSuccess(null);
        // Reading with default true proves that false was actually stored rather than the key
        // being absent.
        assertFalse(app.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).getBoolean("proxy_retention", true));
    }
}
