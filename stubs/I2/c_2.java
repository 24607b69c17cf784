// Stand-in for an unidentified result callback of the merged library code (R8 name I2.c_2).
package I2;

public interface c_2 {
    void d(D3.E_2 result);
}
