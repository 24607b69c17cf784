// Stand-in for a Google Mobile Ads SDK internal request context (SDK not served here): its parameters go with each report.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class Pj {
    public final Map<String, String> params = new HashMap<>();
}
