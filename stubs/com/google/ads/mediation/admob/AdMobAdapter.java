// Stand-in for the Google Mobile Ads SDK's AdMobAdapter (SDK not served here): only its class name keys the network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
