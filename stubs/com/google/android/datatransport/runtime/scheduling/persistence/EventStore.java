// Stand-in for the datatransport runtime's event store: stores events by transport context.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.List;

public interface EventStore {
    void persist(TransportContext context, EventInternal event);

    List<EventInternal> loadBatch(TransportContext context);
}
