package adcallback;

import adloading.LoadCallback;

import adsupport.LoadError;

import fullscreen.Interstitial;

import interstitial.InterstitialHolder;

/**
 * Keeps the loaded interstitial for the set-as flow; a failed load clears it.
 */
public final class FullScreenCallback extends LoadCallback {

    @Override
    public void onAdLoaded(Object ad) {
        // Each successful load replaces the held ad; the cast assumes the loader delivers an
        // Interstitial.
        InterstitialHolder.interstitialAd = (Interstitial) ad;
    }

    @Override
    public void onAdLoadFailed(LoadError error) {
        // Users of the holder must check for null before showing.
        InterstitialHolder.interstitialAd = null;
    }
}
