// Stand-in for the datatransport runtime's event store: stores events by transport context.
package com.google.android.datatransport.runtime.scheduling.persistence;

import c.b.b.a.i.h;
import c.b.b.a.i.m;

import java.util.List;

public interface EventStore {
    void persist(m context, h event);

    List<h> loadBatch(m context);
}
