// Stand-in for the datatransport runtime's factory of the DefaultScheduler (the stand-ins have no
// backends, work scheduler or locking, so those inputs go unused).
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class DefaultScheduler_Factory {
    public static Provider<DefaultScheduler> create(Provider<Executor> executor, Provider<?> registry,
            Provider<?> workScheduler, Provider<EventStore> store, Provider<?> guard) {
        return () -> new DefaultScheduler(executor.get(), store.get());
    }
}
