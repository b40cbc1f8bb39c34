// Stand-in for the datatransport runtime's provider of the event database's schema version:
// the in-memory store has none, so it provides nothing.
package c.b.b.a.i.x.j;

import javax.inject.Provider;

public final class g {
    public static Provider<Void> a() {
        return () -> null;
    }
}
