// Stand-in for the Measurement SDK's consent sources (SDK not served here), each with its code q.
package app.session;

public enum h_2 {
    UNSET('0'), TCF('1'), API('2'), MANIFEST('3'), INITIALIZATION('4');

    public final char q;

    h_2(char q) { this.q = q; }
}
