// Stand-in for the datatransport runtime's work initializer, which schedules upload work for the
// events stored before start-up.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public final class WorkInitializer {
    public void ensureContextsScheduled() {
        // The in-memory event store starts empty, so nothing was stored before start-up.
    }
}
