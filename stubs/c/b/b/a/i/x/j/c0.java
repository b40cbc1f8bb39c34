// Stand-in for the datatransport runtime's factory of the event store b0 (the in-memory store
// needs none of the database's clocks, config or schema).
package c.b.b.a.i.x.j;

import javax.inject.Provider;

public final class c0 {
    public static Provider<b0> a(Provider<?> uptimeClock, Provider<?> wallClock, Provider<?> config,
            Provider<?> schema) {
        return b0::new;
    }
}
