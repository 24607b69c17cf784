// Stand-in for a Google Mobile Ads SDK internal event reporter (SDK not served here): keeps the reported events in memory.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Uj {
    public final List<Map<String, String>> reported = new ArrayList<>();
}
