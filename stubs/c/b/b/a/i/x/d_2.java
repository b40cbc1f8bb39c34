// Stand-in for the datatransport runtime's factory of the default scheduler c_2 (the stand-ins
// have no backends, work scheduler or locking, so those inputs go unused).
package c.b.b.a.i.x;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class d_2 {
    public static Provider<c_2> a(Provider<Executor> executor, Provider<?> registry, Provider<?> workScheduler,
            Provider<EventStore> store, Provider<?> guard) {
        return () -> new c_2(executor.get(), store.get());
    }
}
