// Stand-in for the datatransport runtime's database event store: keeps the events in memory.
package com.google.android.datatransport.runtime.scheduling.persistence;

import c.b.b.a.i.h;
import c.b.b.a.i.m;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SQLiteEventStore implements EventStore {
    private final Map<m, List<h>> events = new HashMap<>();

    @Override
    public synchronized void persist(m context, h event) {
        events.computeIfAbsent(context, key -> new ArrayList<>()).add(event);
    }

    @Override
    public synchronized List<h> loadBatch(m context) {
        return new ArrayList<>(events.getOrDefault(context, Collections.emptyList()));
    }
}
