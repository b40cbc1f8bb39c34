// Stand-in for the datatransport runtime's factory of backend creation contexts: the stand-ins
// have no backends, so it provides nothing.
package com.google.android.datatransport.runtime.backends;

import javax.inject.Provider;

public final class j implements Provider<Void> {
    public static j a(Provider<?> context, Provider<?> uptimeClock, Provider<?> wallClock) {
        return new j();
    }

    @Override
    public Void get() {
        return null;
    }
}
