// Stand-in for the Google Mobile Ads SDK's LoadAdError (SDK not served here).
package adsupport;

public final class LoadError {
    public final int code;
    public final String message;

    public LoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
