// Stand-in for the UMP SDK's internal exception (SDK not served here).
package consentcore;

import consent.FormError;

public final class ConsentException extends Exception {
    private final int code;

    public ConsentException(String message, int code) {
        super(message);
        this.code = code;
    }

    public FormError toFormError() { return new FormError(code, getMessage()); }
}
