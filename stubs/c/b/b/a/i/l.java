// Stand-in for the datatransport runtime's send request: what r.a(...) is asked to send.
package c.b.b.a.i;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;

public final class l {
    private final m context;
    private final Event event;
    private final String transportName;
    private final Encoding encoding;
    private final byte[] payload;

    public l(m context, Event event, String transportName, Encoding encoding, byte[] payload) {
        this.context = context;
        this.event = event;
        this.transportName = transportName;
        this.encoding = encoding;
        this.payload = payload;
    }

    public m f() {
        return context;
    }

    public Event c() {
        return event;
    }

    public String g() {
        return transportName;
    }

    public Encoding b() {
        return encoding;
    }

    public byte[] d() {
        return payload;
    }
}
