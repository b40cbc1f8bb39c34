// Stand-in for the datatransport runtime's send request: what r.a(...) is asked to send.
package c.b.b.a.i;

public final class l {
    private final m context;
    private final c.b.b.a.c event;
    private final String transportName;
    private final c.b.b.a.b_2 encoding;
    private final byte[] payload;

    public l(m context, c.b.b.a.c event, String transportName, c.b.b.a.b_2 encoding, byte[] payload) {
        this.context = context;
        this.event = event;
        this.transportName = transportName;
        this.encoding = encoding;
        this.payload = payload;
    }

    public m f() {
        return context;
    }

    public c.b.b.a.c c() {
        return event;
    }

    public String g() {
        return transportName;
    }

    public c.b.b.a.b_2 b() {
        return encoding;
    }

    public byte[] d() {
        return payload;
    }
}
