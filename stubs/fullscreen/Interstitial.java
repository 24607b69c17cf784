// Stand-in for the Google Mobile Ads SDK's InterstitialAd (SDK not served here): loads at once, shows and ends at once.
package fullscreen;

import android.app.Activity;
import android.content.Context;

import adloading.LoadCallback;

import ads.AdRequestWrapper;

import com.google.android.gms.internal.ads.FullScreenAd;

public final class Interstitial extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequestWrapper request, LoadCallback callback) {
        deliver(new Interstitial(), adUnitId, callback);
    }

    public void show(Activity activity) {
        // The activity is ignored here, unlike in the Mobile Ads SDK.
        present(null);
    }
}
