// Stand-in for the datatransport runtime's database event store: keeps the events in memory.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SQLiteEventStore implements EventStore {
    private final Map<TransportContext, List<EventInternal>> events = new HashMap<>();

    @Override
    public synchronized void persist(TransportContext context, EventInternal event) {
        events.computeIfAbsent(context, key -> new ArrayList<>()).add(event);
    }

    @Override
    public synchronized List<EventInternal> loadBatch(TransportContext context) {
        // Returns all stored events; the real store reads at most its configured batch size.
        return new ArrayList<>(events.getOrDefault(context, Collections.emptyList()));
    }
}
