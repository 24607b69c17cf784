// Stand-in for a Google Mobile Ads SDK internal timing tracker (SDK not served here): records events in memory.
package metrics;

import java.util.ArrayList;
import java.util.List;

public class Tracker {
    public final Recorder recorder = new Recorder();

    public static final class Recorder {
        public final List<String> events = new ArrayList<>();

        public void logEvent(int code, long elapsedMillis, String a, String b, String name) {
            events.add(code + ":" + elapsedMillis + ":" + name);
        }

        public void logDuration(int code, long elapsedMillis) {
            events.add(code + ":" + elapsedMillis);
        }
    }
}
