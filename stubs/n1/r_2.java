// Stand-in for the Google Mobile Ads SDK's flag registry (SDK not served here): no server flags, so each flag reads its default.
package n1;

import com.google.android.gms.internal.ads.n6;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(n6 flag) {
            return flag.defaultValue;
        }
    }
}
