// Stand-in for the datatransport runtime's factory of the backend registry: the stand-ins have no
// backends, so it provides nothing.
package com.google.android.datatransport.runtime.backends;

import javax.inject.Provider;

public final class MetadataBackendRegistry_Factory {
    public static Provider<Void> create(Provider<?> context,
            CreationContextFactory_Factory creationContextFactory) {
        return () -> null;
    }
}
