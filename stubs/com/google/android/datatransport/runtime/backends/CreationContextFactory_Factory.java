// Stand-in for the datatransport runtime's factory of backend creation contexts: the stand-ins
// have no backends, so it provides nothing.
package com.google.android.datatransport.runtime.backends;

import javax.inject.Provider;

public final class CreationContextFactory_Factory implements Provider<Void> {
    public static CreationContextFactory_Factory create(Provider<?> context, Provider<?> uptimeClock,
            Provider<?> wallClock) {
        return new CreationContextFactory_Factory();
    }

    @Override
    public Void get() {
        return null;
    }
}
