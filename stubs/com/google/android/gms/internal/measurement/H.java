// Stand-in for the Measurement SDK's install-referrer stub (SDK not served here): q, the transaction code.
package com.google.android.gms.internal.measurement;

public final class H {
    public static int q = android.os.IBinder.FIRST_CALL_TRANSACTION;
}
