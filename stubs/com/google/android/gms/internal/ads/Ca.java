// Stand-in for an SDK-internal provider (SDK not served here): asks its factory anew on every get().
package com.google.android.gms.internal.ads;

import java.util.function.Supplier;

public final class Ca implements Supplier<Object> {
    private final Supplier<?> factory;

    public Ca(Supplier<?> context, int kind, Supplier<?> factory) { this.factory = factory; }

    @Override
    public Object get() { return factory.get(); }
}
