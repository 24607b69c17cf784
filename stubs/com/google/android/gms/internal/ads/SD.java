// Stand-in for a Google Mobile Ads SDK internal media load data (SDK not served here).
package com.google.android.gms.internal.ads;

public class SD {
}
