// Stand-in for the datatransport runtime's factory of r: builds it from its inputs' objects.
package c.b.b.a.i;

public final class t {
    public static d.a.a_2<r> a(d.a.a_2<c.b.b.a.i.z.a_2> uptimeClock, d.a.a_2<c.b.b.a.i.z.a_2> wallClock,
            d.a.a_2<c.b.b.a.i.x.e> scheduler,
            d.a.a_2<com.google.android.datatransport.runtime.scheduling.jobscheduling.m> uploader,
            d.a.a_2<com.google.android.datatransport.runtime.scheduling.jobscheduling.q> initializer) {
        return () -> new r(uptimeClock.get(), wallClock.get(), scheduler.get(), uploader.get(),
                initializer.get());
    }
}
