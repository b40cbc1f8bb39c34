// Stand-in for the datatransport runtime's factory of the event database schema: the in-memory
// store has none, so it provides nothing.
package c.b.b.a.i.x.j;

import javax.inject.Provider;

public final class i0 {
    public static Provider<Void> a(Provider<?> context, Provider<?> name, Provider<?> version) {
        return () -> null;
    }
}
