// Stand-in for merged UMP SDK Dagger factories (SDK not served here): kind 2 makes the presenter, else a form.
package factories;

import com.google.android.gms.internal.ads.Uh;
import consent.ConsentForm;
import consentcore.FormPresenter;
import java.util.function.Supplier;

public final class CompositeFactory implements Supplier<Object> {
    private final Object[] deps;
    private final int kind;

    public CompositeFactory(Object a, Object b, Object c, Object d, Object e, Object f, int kind) {
        this.deps = new Object[] {a, b, c, d, e, f};
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 2 ? new FormPresenter((Supplier<?>) deps[4], (Supplier<?>) deps[5]) : new ConsentForm((Uh) deps[3]);
    }
}
