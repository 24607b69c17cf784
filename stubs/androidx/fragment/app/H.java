// Stand-in for FragmentManager's private result bookkeeping: the launched-request queue and the fragment store.
package androidx.fragment.app;

import java.util.ArrayDeque;

public final class H {
    public final ArrayDeque<E_2> C = new ArrayDeque<>();
    public final j3.r_2 c = new j3.r_2();
}
