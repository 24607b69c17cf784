// Stand-in for an unidentified callback interface of the merged library code (R8 name X0.b_2).
package X0;

public interface b_2 {
    void h();
}
