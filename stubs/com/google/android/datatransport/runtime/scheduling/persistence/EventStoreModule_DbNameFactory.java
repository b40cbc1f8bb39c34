// Stand-in for the datatransport runtime's provider of the event database's name:
// the in-memory store has none, so it provides nothing.
package com.google.android.datatransport.runtime.scheduling.persistence;

import javax.inject.Provider;

public final class EventStoreModule_DbNameFactory {
    public static Provider<Void> create() {
        return () -> null;
    }
}
