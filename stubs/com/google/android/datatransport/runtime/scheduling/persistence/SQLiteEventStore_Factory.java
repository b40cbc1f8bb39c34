// Stand-in for the datatransport runtime's factory of the event store SQLiteEventStore (the
// in-memory store needs none of the database's clocks, config or schema).
package com.google.android.datatransport.runtime.scheduling.persistence;

import javax.inject.Provider;

public final class SQLiteEventStore_Factory {
    public static Provider<SQLiteEventStore> create(Provider<?> uptimeClock, Provider<?> wallClock,
            Provider<?> config, Provider<?> schema) {
        return SQLiteEventStore::new;
    }
}
