// Stand-in for the UMP SDK's DoubleCheck provider (SDK not served here): builds its value on the first get().
package consentcore;

import java.util.function.Supplier;

public final class LazyProvider implements Supplier<Object> {
    private Supplier<?> source;
    private Object value;

    public static LazyProvider wrap(Supplier<?> source) {
        LazyProvider provider = new LazyProvider();
        provider.source = source;
        return provider;
    }

    @Override
    public synchronized Object get() {
        if (source != null) {
            value = source.get();
            source = null;
        }
        return value;
    }
}
