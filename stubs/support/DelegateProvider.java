// Stand-in for the UMP SDK's Dagger DelegateFactory (SDK not served here): forwards to a delegate set later.
package support;

import java.util.function.Supplier;

public final class DelegateProvider implements Supplier<Object> {
    public Object delegate;

    public DelegateProvider(int kind, boolean flag) {
    }

    @Override
    public Object get() {
        if (delegate == null) {
            throw new IllegalStateException("No delegate set");
        }
        return ((Supplier<?>) delegate).get();
    }
}
