// Stand-in for the datatransport runtime's provider of the event database's schema version:
// the in-memory store has none, so it provides nothing.
package com.google.android.datatransport.runtime.scheduling.persistence;

import javax.inject.Provider;

public final class EventStoreModule_SchemaVersionFactory {
    public static Provider<Void> create() {
        return () -> null;
    }
}
