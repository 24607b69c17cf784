// Stand-in for the Measurement SDK's config (SDK not served here): long values by flag name, with defaults.
package app.session;

import java.util.HashMap;
import java.util.Map;

public final class ConfigFlags {
    public static final String REFERRER_TTL = "measurement.referrer_ttl";
    // The referrer TTL defaults to 180 days in milliseconds.
    public final Map<String, Long> values = new HashMap<>(Map.of(REFERRER_TTL, 15552000000L));

    public long getLong(String appId, String flag) { return values.get(flag); }
}
