// Stand-in for the dependency-injection runtime's double-check: builds the wrapped provider's
// object once, on the first get(), and hands out that same object after.
package c.b.b.a.i.u.a;

public final class a_2<T> implements d.a.a_2<T> {
    private volatile d.a.a_2<T> provider;
    private T instance;

    private a_2(d.a.a_2<T> provider) {
        this.provider = provider;
    }

    public static <T> d.a.a_2<T> a(d.a.a_2<T> provider) {
        return new a_2<>(provider);
    }

    @Override
    public T get() {
        if (provider != null) {
            synchronized (this) {
                if (provider != null) {
                    instance = provider.get();
                    provider = null;
                }
            }
        }
        return instance;
    }
}
