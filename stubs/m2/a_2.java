// Stand-in for an unidentified position listener interface of the merged library code (R8 name m2.a_2).
package m2;

public interface a_2 {
    void onPositionSelected(int position);
}
