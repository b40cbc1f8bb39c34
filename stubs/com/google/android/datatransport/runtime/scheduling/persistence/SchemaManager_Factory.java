// Stand-in for the datatransport runtime's factory of the event database schema: the in-memory
// store has none, so it provides nothing.
package com.google.android.datatransport.runtime.scheduling.persistence;

import javax.inject.Provider;

public final class SchemaManager_Factory {
    public static Provider<Void> create(Provider<?> context, Provider<?> name,
            Provider<?> version) {
        return () -> null;
    }
}
