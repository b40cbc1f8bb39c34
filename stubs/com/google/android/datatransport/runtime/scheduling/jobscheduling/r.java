// Stand-in for the datatransport runtime's factory of the work initializer q (the stand-in
// initializer has nothing to schedule, so its inputs go unused).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import javax.inject.Provider;

public final class r {
    public static Provider<q> a(Provider<?> executor, Provider<?> store, Provider<?> workScheduler,
            Provider<?> guard) {
        return q::new;
    }
}
