// Stand-in for an unidentified exception factory of the merged library code (R8 name i0.a_2): names the unexpected element.
package i0;

import java.util.Iterator;

public final class a_2 {
    public static RuntimeException l(Iterator<?> iterator) {
        return new IllegalArgumentException("Unexpected element: " + iterator.next());
    }
}
