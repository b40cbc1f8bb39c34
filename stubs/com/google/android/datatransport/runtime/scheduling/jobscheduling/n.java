// Stand-in for the datatransport runtime's factory of the uploader m (the stand-in uploader is
// empty, so its inputs go unused).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public final class n {
    public static d.a.a_2<m> a(d.a.a_2<?> context, d.a.a_2<?> registry, d.a.a_2<?> store,
            d.a.a_2<?> workScheduler, d.a.a_2<?> executor, d.a.a_2<?> guard, d.a.a_2<?> clock) {
        return m::new;
    }
}
