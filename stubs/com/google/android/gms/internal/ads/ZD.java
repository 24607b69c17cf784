// Stand-in for a Google Mobile Ads SDK internal media load-error listener (SDK not served here).
package com.google.android.gms.internal.ads;

import java.io.IOException;

public interface ZD {
    void r(int windowIndex, VD periodId, ND event, SD data, IOException error, boolean canceled);
}
