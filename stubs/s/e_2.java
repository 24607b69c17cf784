// Stand-in for R8's enum-unboxing helper (synthetic): the ordinal of an unboxed enum value (ordinal + 1, 0 = null).
package s;

public final class e_2 {
    public static int b(int unboxed) {
        if (unboxed == 0) {
            throw new NullPointerException();
        }
        return unboxed - 1;
    }
}
