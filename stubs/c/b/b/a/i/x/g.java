// Stand-in for the datatransport runtime's factory of the scheduler config (the stand-in config
// has no settings, so the clock goes unused).
package c.b.b.a.i.x;

public final class g implements d.a.a_2<com.google.android.datatransport.runtime.scheduling.jobscheduling.g> {
    public static g b(d.a.a_2<?> clock) {
        return new g();
    }

    @Override
    public com.google.android.datatransport.runtime.scheduling.jobscheduling.g get() {
        return new com.google.android.datatransport.runtime.scheduling.jobscheduling.g();
    }
}
