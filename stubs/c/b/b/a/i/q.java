// Stand-in for the datatransport runtime's internal sender, which r implements.
package c.b.b.a.i;

public interface q {
    void a(l event, c.b.b.a.h callback);
}
