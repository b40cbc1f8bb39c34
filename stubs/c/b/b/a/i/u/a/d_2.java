// Stand-in for the dependency-injection runtime's preconditions: null checks.
package c.b.b.a.i.u.a;

public final class d_2 {
    public static void a(Object reference, Class<?> type) {
        if (reference == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    public static void b(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
    }
}
