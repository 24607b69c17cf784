// Stand-in for the UMP SDK's Dagger InstanceFactory (SDK not served here).
package holders;

import java.util.function.Supplier;

public final class ValueHolder implements Supplier<Object> {
    public final Object value;

    public ValueHolder(Object value) { this.value = value; }

    @Override
    public Object get() { return value; }
}
