// Stand-in for a Google Mobile Ads SDK internal interface (SDK not served here): produces a loaded ad.
package com.google.android.gms.internal.ads;

import adtypes.AdResult;

public interface E2_2 {
    AdResult a_6();
}
