package interstitial;

import fullscreen.Interstitial;

/**
 * The last loaded interstitial, shared across wallpaper screens.
 */
public final class InterstitialHolder {

    /**
     * Static, so it outlives each screen; null until something assigns it.
     */
    public static Interstitial interstitialAd;

    private InterstitialHolder() {
    }
}
