// Stand-in for an unidentified holder of the merged library code (R8 name V1.T_2): a flag guarded by its own lock.
package V1;

public class T_2 {
    public final Object e = new Object();
    public boolean g;
}
