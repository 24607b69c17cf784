// Stand-in for a Google Mobile Ads SDK internal interface (SDK not served here): an ad event with its details.
package com.google.android.gms.internal.ads;

public interface iu {
    void A(String name, int code, String detail, boolean flag);
}
