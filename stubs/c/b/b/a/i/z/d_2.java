// Stand-in for the datatransport runtime's wall clock factory: milliseconds since the epoch.
package c.b.b.a.i.z;

import javax.inject.Provider;

public final class d_2 {
    public static Provider<a_2> a() {
        return () -> System::currentTimeMillis;
    }
}
