// Stand-in for the datatransport runtime's scheduler: takes an event for a transport context and
// reports back through the callback.
package c.b.b.a.i.x;

public interface e {
    void a(c.b.b.a.i.m context, c.b.b.a.i.h event, c.b.b.a.h callback);
}
