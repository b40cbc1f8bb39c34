// Stand-in for the datatransport runtime's factory of the event database schema: the in-memory
// store has none, so it provides nothing.
package c.b.b.a.i.x.j;

public final class i0 {
    public static d.a.a_2<Void> a(d.a.a_2<?> context, d.a.a_2<?> name, d.a.a_2<?> version) {
        return () -> null;
    }
}
