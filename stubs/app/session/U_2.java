// Stand-in for the Measurement SDK's log-level writer (SDK not served here): a message and its arguments to the "FA" log.
package app.session;

import android.util.Log;

public final class U_2 {
    public static final String TAG = "FA";
    private final int priority;
    private final String prefix;

    public U_2(int priority, String prefix) {
        this.priority = priority;
        this.prefix = prefix;
    }

    public void log(String message) { write(message); }

    public void logWith(Object arg, String message) { write(message, arg); }

    public void logWithArgs(Object first, Object second, String message) { write(message, first, second); }

    public void logFormatted(String message, Object first, Object second, Object third) { write(message, first, second, third); }

    private void write(String message, Object... args) {
        StringBuilder text = new StringBuilder(prefix).append(message);
        String separator = ": ";
        for (Object arg : args) {
            if (arg != null) {
                text.append(separator).append(arg);
                separator = ", ";
            }
        }
        Log.println(priority, TAG, text.toString());
    }
}
