// Stand-in for an unidentified state/slide listener interface of appcompat (R8 name k.X_2).
package k;

public interface X_2 {
    void onStateChanged(int state);

    void onSlide(int position, float offset);
}
