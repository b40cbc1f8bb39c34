// Stand-in for the datatransport runtime's factory of the event store b0 (the in-memory store
// needs none of the database's clocks, config or schema).
package c.b.b.a.i.x.j;

public final class c0 {
    public static d.a.a_2<b0> a(d.a.a_2<?> uptimeClock, d.a.a_2<?> wallClock, d.a.a_2<?> config,
            d.a.a_2<?> schema) {
        return b0::new;
    }
}
