// Stand-in for the Google Mobile Ads SDK's InitializationStatus (SDK not served here): no adapters to report.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
