// Stand-in for UMP SDK failure lambdas (SDK not served here): kind 11 ends a retry, others go to a Dispatcher.
package handlers;

import android.util.Log;
import app.dispatch.Dispatcher;
import consent.ConsentInfo;
import consent.FormError;

public final class ConsentFailureHandler {
    private final Object target;
    private final int kind;

    public ConsentFailureHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void onFailure(FormError error) {
        if (kind != 11) {
            ((Dispatcher) target).dispatchResult(error);
            return;
        }
        ConsentInfo info = (ConsentInfo) target;
        synchronized (info.lock) {
            info.retryInProgress = false;
        }
        Log.w("UserMessagingPlatform", "Retry request failed: " + error.errorMessage);
    }
}
