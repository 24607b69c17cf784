// Stand-in for the UMP SDK's FormError (SDK not served here).
package consent;

public final class FormError {
    public final int errorCode;
    public final String errorMessage;

    public FormError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
