// Stand-in for the datatransport runtime's factory of the WorkInitializer (the stand-in initializer
// has nothing to schedule, so its inputs go unused).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import javax.inject.Provider;

public final class WorkInitializer_Factory {
    public static Provider<WorkInitializer> create(Provider<?> executor, Provider<?> store,
            Provider<?> workScheduler, Provider<?> guard) {
        return WorkInitializer::new;
    }
}
