// Stand-in for the future callback the Google Mobile Ads SDK uses for its web view set-up (SDK not served here).
package D3;

public interface f_2 {
    void onWebViewReady(Object result);

    void onWebViewFailed(Throwable th);
}
