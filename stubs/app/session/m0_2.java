// Stand-in for a Measurement SDK switch map (SDK not served here): case per log-level ordinal (error .. verbose).
package app.session;

public final class m0_2 {
    public static final int[] a = {1, 2, 3, 4, 5};
}
