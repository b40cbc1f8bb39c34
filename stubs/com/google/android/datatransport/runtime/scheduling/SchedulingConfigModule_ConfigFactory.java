// Stand-in for the datatransport runtime's factory of the scheduler config (the stand-in config
// has no settings, so the clock goes unused).
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import javax.inject.Provider;

public final class SchedulingConfigModule_ConfigFactory implements Provider<SchedulerConfig> {
    public static SchedulingConfigModule_ConfigFactory create(Provider<?> clock) {
        return new SchedulingConfigModule_ConfigFactory();
    }

    @Override
    public SchedulerConfig get() {
        return new SchedulerConfig();
    }
}
