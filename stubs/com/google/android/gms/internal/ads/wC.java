// Stand-in for a Google Mobile Ads SDK internal media source event listener (SDK not served here).
package com.google.android.gms.internal.ads;

public interface wC extends ZD {
}
