// Stand-in for the Google Mobile Ads SDK's AdLoadCallback (SDK not served here).
package adloading;

import adsupport.LoadError;

public abstract class LoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdLoadFailed(LoadError error) {
    }
}
