// Stand-in for the Measurement SDK's logger (SDK not served here): a writer per level, with activity/tag-manager variants.
package app.session;

import android.util.Log;

public final class Logger extends RuntimeComponent {
    public final U_2 C = new U_2(Log.ERROR, "");
    public final U_2 w = new U_2(Log.WARN, "[activity] ");
    public final U_2 x = new U_2(Log.WARN, "");
    public final U_2 v = new U_2(Log.WARN, "[gtm] ");
    public final U_2 z = new U_2(Log.INFO, "[activity] ");
    public final U_2 A = new U_2(Log.INFO, "");
    public final U_2 y = new U_2(Log.INFO, "[gtm] ");
    public final U_2 D = new U_2(Log.DEBUG, "");
    public final U_2 B = new U_2(Log.VERBOSE, "");
    public final U_2 error = C;
    public final U_2 warn = x;
    public final U_2 debug = D;

    public Logger(MeasurementRuntime runtime) { super(runtime); }

    public boolean isLoggable(int level) { return Log.isLoggable(U_2.TAG, level); }
}
