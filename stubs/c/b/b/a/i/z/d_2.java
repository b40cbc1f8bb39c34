// Stand-in for the datatransport runtime's wall clock factory: milliseconds since the epoch.
package c.b.b.a.i.z;

public final class d_2 {
    public static d.a.a_2<a_2> a() {
        return () -> System::currentTimeMillis;
    }
}
