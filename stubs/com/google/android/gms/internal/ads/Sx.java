// Stand-in for a Google Mobile Ads SDK string-concatenation helper (SDK not served here).
package com.google.android.gms.internal.ads;

public final class Sx {
    public static String k(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
