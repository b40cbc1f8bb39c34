// Stand-in for the datatransport runtime's factory of the work scheduler (the stand-in work
// scheduler is empty, so its inputs go unused).
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import javax.inject.Provider;

public final class SchedulingModule_WorkSchedulerFactory implements Provider<WorkScheduler> {
    public static SchedulingModule_WorkSchedulerFactory create(Provider<?> context, Provider<?> store,
            Provider<?> config, Provider<?> clock) {
        return new SchedulingModule_WorkSchedulerFactory();
    }

    @Override
    public WorkScheduler get() {
        return new WorkScheduler();
    }
}
