// Stand-in for an unidentified callback of the merged library code (R8 name w3.d) that takes a D3.E_2.
package w3;

public interface d {
    void a(D3.E_2 result);
}
