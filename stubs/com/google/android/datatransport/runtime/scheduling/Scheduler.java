// Stand-in for the datatransport runtime's scheduler: takes an event for a transport context and
// reports back through the callback.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.TransportScheduleCallback;

public interface Scheduler {
    void schedule(c.b.b.a.i.m context, c.b.b.a.i.h event, TransportScheduleCallback callback);
}
