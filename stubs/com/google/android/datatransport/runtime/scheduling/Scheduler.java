// Stand-in for the datatransport runtime's scheduler: takes an event for a transport context and
// reports back through the callback.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public interface Scheduler {
    void schedule(TransportContext context, EventInternal event, TransportScheduleCallback callback);
}
