// Stand-in for the dependency-injection runtime's instance factory: a provider of a given object.
package c.b.b.a.i.u.a;

public final class c_2 {
    public static <T> d.a.a_2<T> a(T instance) {
        return () -> instance;
    }
}
