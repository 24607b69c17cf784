// Stand-in for a Google Mobile Ads SDK internal interface (SDK not served here): timing events from a start time in milliseconds.
package com.google.android.gms.internal.ads;

public interface ce {
    void g(int code, long startMillis, String name);

    void c(int code, long startMillis);
}
