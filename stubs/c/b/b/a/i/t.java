// Stand-in for the datatransport runtime's factory of r: builds it from its inputs' objects.
package c.b.b.a.i;

import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.time.Clock;

import javax.inject.Provider;

public final class t {
    public static Provider<r> a(Provider<Clock> uptimeClock, Provider<Clock> wallClock,
            Provider<Scheduler> scheduler,
            Provider<Uploader> uploader,
            Provider<WorkInitializer> initializer) {
        return () -> new r(uptimeClock.get(), wallClock.get(), scheduler.get(), uploader.get(),
                initializer.get());
    }
}
