// Stand-in for a UMP SDK Dagger module (SDK not served here): provides the application context.
package consentcore;

import android.content.Context;
import holders.ValueHolder;
import java.util.function.Supplier;

public final class ContextModule implements Supplier<Object> {
    private final ValueHolder holder;

    public ContextModule(ValueHolder holder, int kind) { this.holder = holder; }

    @Override
    public Object get() { return ((Context) holder.get()).getApplicationContext(); }
}
