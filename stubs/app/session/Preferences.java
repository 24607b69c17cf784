// Stand-in for the Measurement SDK's preferences (SDK not served here): the stored referrer and its timestamp.
package app.session;

import android.content.Context;
import android.content.SharedPreferences;

public final class Preferences extends RuntimeComponent {
    public final SharedPreferences store;
    public final Pref referrer = new Pref("referrer");
    public final Pref referrerTimestamp = new Pref("referrer_timestamp");

    public Preferences(MeasurementRuntime runtime) {
        super(runtime);
        store = runtime.context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
    }

    public final class Pref {
        private final String key;

        Pref(String key) { this.key = key; }

        public long get() { return store.getLong(key, 0); }

        public void set(long value) { store.edit().putLong(key, value).apply(); }

        public void set(String value) { store.edit().putString(key, value).apply(); }
    }
}
