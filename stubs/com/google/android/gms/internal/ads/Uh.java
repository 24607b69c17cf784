// Stand-in for an SDK-internal helper of the consent component (SDK not served here): stores a form's outcome.
package com.google.android.gms.internal.ads;

import consentcore.ConsentStatusStore;
import java.util.function.Supplier;

public final class Uh {
    private final Supplier<?> statusStore;

    public Uh(Supplier<?> statusStore) { this.statusStore = statusStore; }

    public void record(int status) { ((ConsentStatusStore) statusStore.get()).save(status); }
}
