// Stand-in for the datatransport runtime's factory of the scheduler config (the stand-in config
// has no settings, so the clock goes unused).
package c.b.b.a.i.x;

import javax.inject.Provider;

public final class g implements Provider<com.google.android.datatransport.runtime.scheduling.jobscheduling.g> {
    public static g b(Provider<?> clock) {
        return new g();
    }

    @Override
    public com.google.android.datatransport.runtime.scheduling.jobscheduling.g get() {
        return new com.google.android.datatransport.runtime.scheduling.jobscheduling.g();
    }
}
