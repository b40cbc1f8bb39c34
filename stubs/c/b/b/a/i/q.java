// Stand-in for the datatransport runtime's internal sender, which r implements.
package c.b.b.a.i;

import com.google.android.datatransport.TransportScheduleCallback;

public interface q {
    void a(l event, TransportScheduleCallback callback);
}
