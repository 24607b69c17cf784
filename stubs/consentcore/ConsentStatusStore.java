// Stand-in for the UMP SDK's status store (SDK not served here): preference "consent_status" of "consent_info".
package consentcore;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentStatusStore {
    public final Storage storage;

    public ConsentStatusStore(Context context) { storage = new Storage(context.getSharedPreferences("consent_info", Context.MODE_PRIVATE)); }

    public boolean hasStoredStatus() { return storage.preferences.contains("consent_status"); }

    public int status() { return storage.preferences.getInt("consent_status", 0); }

    public void save(int status) { storage.preferences.edit().putInt("consent_status", status).apply(); }

    public static final class Storage {
        public final SharedPreferences preferences;

        Storage(SharedPreferences preferences) { this.preferences = preferences; }
    }
}
