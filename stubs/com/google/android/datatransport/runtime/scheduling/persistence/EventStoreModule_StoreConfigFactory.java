// Stand-in for the datatransport runtime's provider of the event store's config:
// the in-memory store has none, so it provides nothing.
package com.google.android.datatransport.runtime.scheduling.persistence;

import javax.inject.Provider;

public final class EventStoreModule_StoreConfigFactory {
    public static Provider<Void> create() {
        return () -> null;
    }
}
