// Stand-in for the datatransport runtime's factory of the backend registry: the stand-ins have no
// backends, so it provides nothing.
package com.google.android.datatransport.runtime.backends;

public final class l {
    public static d.a.a_2<Void> a(d.a.a_2<?> context, j creationContextFactory) {
        return () -> null;
    }
}
