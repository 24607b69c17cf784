// Stand-in for a Google Mobile Ads SDK internal media period id (SDK not served here).
package com.google.android.gms.internal.ads;

public class VD {
}
