// Stand-in for an unidentified callback interface of the merged library code (R8 name I2.a_2).
package I2;

public interface a_2 {
    void a();
}
