// Stand-in for the datatransport runtime's factory of the default scheduler c_2 (the stand-ins
// have no backends, work scheduler or locking, so those inputs go unused).
package c.b.b.a.i.x;

import java.util.concurrent.Executor;

public final class d_2 {
    public static d.a.a_2<c_2> a(d.a.a_2<Executor> executor, d.a.a_2<?> registry, d.a.a_2<?> workScheduler,
            d.a.a_2<c.b.b.a.i.x.j.c_2> store, d.a.a_2<?> guard) {
        return () -> new c_2(executor.get(), store.get());
    }
}
