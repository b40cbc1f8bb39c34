// Stand-in for the datatransport runtime's factory of TransportRuntime: builds it from its inputs'
// objects.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.time.Clock;

import javax.inject.Provider;

/**
 * Returns a plain Provider lambda, while Dagger's generated factories return an instance of their
 * own class.
 */
public final class TransportRuntime_Factory {
    public static Provider<TransportRuntime> create(Provider<Clock> uptimeClock,
            Provider<Clock> wallClock, Provider<Scheduler> scheduler, Provider<Uploader> uploader,
            Provider<WorkInitializer> initializer) {
        return () -> new TransportRuntime(uptimeClock.get(), wallClock.get(), scheduler.get(),
                uploader.get(), initializer.get());
    }
}
