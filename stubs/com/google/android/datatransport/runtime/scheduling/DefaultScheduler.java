// Stand-in for the datatransport runtime's default scheduler: schedules the work on its executor;
// the work stores the event and calls back with null, or with the failure.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import java.util.concurrent.Executor;

public final class DefaultScheduler implements Scheduler {
    private final Executor executor;
    private final EventStore store;

    DefaultScheduler(Executor executor, EventStore store) {
        this.executor = executor;
        this.store = store;
    }

    @Override
    public void schedule(TransportContext context, EventInternal event,
            TransportScheduleCallback callback) {
        executor.execute(() -> {
            try {
                // Only stores the event; the real scheduler also fails on an unregistered backend
                // and schedules upload work.
                store.persist(context, event);
                callback.onSchedule(null);
            } catch (RuntimeException failure) {
                callback.onSchedule(failure);
            }
        });
    }
}
