// Stand-in for the datatransport runtime's factory of the scheduler config (the stand-in config
// has no settings, so the clock goes unused).
package com.google.android.datatransport.runtime.scheduling;

import javax.inject.Provider;

public final class SchedulingConfigModule_ConfigFactory implements Provider<com.google.android.datatransport.runtime.scheduling.jobscheduling.g> {
    public static SchedulingConfigModule_ConfigFactory create(Provider<?> clock) {
        return new SchedulingConfigModule_ConfigFactory();
    }

    @Override
    public com.google.android.datatransport.runtime.scheduling.jobscheduling.g get() {
        return new com.google.android.datatransport.runtime.scheduling.jobscheduling.g();
    }
}
