// Stand-in for the datatransport runtime's factory of the work initializer q (the stand-in
// initializer has nothing to schedule, so its inputs go unused).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public final class r {
    public static d.a.a_2<q> a(d.a.a_2<?> executor, d.a.a_2<?> store, d.a.a_2<?> workScheduler,
            d.a.a_2<?> guard) {
        return q::new;
    }
}
