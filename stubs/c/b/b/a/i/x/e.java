// Stand-in for the datatransport runtime's scheduler: takes an event for a transport context and
// reports back through the callback.
package c.b.b.a.i.x;

import com.google.android.datatransport.TransportScheduleCallback;

public interface e {
    void a(c.b.b.a.i.m context, c.b.b.a.i.h event, TransportScheduleCallback callback);
}
