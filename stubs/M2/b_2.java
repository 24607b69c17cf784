// Stand-in for a Google Mobile Ads SDK internal reporting helper (SDK not served here): reports an action with the request's and the given parameters.
package M2;

import android.util.Pair;

import com.google.android.gms.internal.ads.Pj;
import com.google.android.gms.internal.ads.Uj;

import java.util.HashMap;
import java.util.Map;

public final class b_2 {
    public static void q0(Uj reporter, Pj request, String action, Pair[] pairs) {
        Map<String, String> event = new HashMap<>(request.params);
        event.put("action", action);
        for (Pair pair : pairs) {
            event.put((String) pair.first, (String) pair.second);
        }
        reporter.reported.add(event);
    }
}
