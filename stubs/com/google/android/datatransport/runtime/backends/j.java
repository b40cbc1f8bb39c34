// Stand-in for the datatransport runtime's factory of backend creation contexts: the stand-ins
// have no backends, so it provides nothing.
package com.google.android.datatransport.runtime.backends;

public final class j implements d.a.a_2<Void> {
    public static j a(d.a.a_2<?> context, d.a.a_2<?> uptimeClock, d.a.a_2<?> wallClock) {
        return new j();
    }

    @Override
    public Void get() {
        return null;
    }
}
