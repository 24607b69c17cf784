// Stand-in for the UMP SDK's privacy-options error runnable (SDK not served here): outcome 0-3 as a FormError.
package consent;

import callbacks.FormDismissCallback;

public final class ErrorDispatch implements Runnable {
    private static final String[] MESSAGES = {"No consentInformation.", "No valid response received yet.",
            "Privacy options form is not required.", "Privacy options form is being loading. Please try again later."};
    private final FormDismissCallback callback;
    private final int outcome;

    public ErrorDispatch(FormDismissCallback callback, int outcome) {
        this.callback = callback;
        this.outcome = outcome;
    }

    // 1 is the SDK's internal-error code, 3 its invalid-operation code.
    @Override
    public void run() { callback.onConsentFormDismissed(new FormError(outcome == 0 ? 1 : 3, MESSAGES[outcome])); }
}
