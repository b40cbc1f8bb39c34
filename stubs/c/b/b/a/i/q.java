package c.b.b.a.i;

// Stand-in for the datatransport runtime's internal sender, which r implements.
public interface q {
    void a(l event, c.b.b.a.h callback);
}
