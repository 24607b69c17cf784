// Stand-in for an unidentified androidx.fragment internal (R8 name Q_2) with one completion call.
package androidx.fragment.app;

public interface Q_2 {
    void a();
}
