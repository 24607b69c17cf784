// Stand-in for fragment's package-private FragmentManager.LaunchedFragmentInfo: who launched a request and its code.
package androidx.fragment.app;

public final class E_2 {
    public final String q;
    public final int r;

    public E_2(String who, int requestCode) {
        this.q = who;
        this.r = requestCode;
    }
}
