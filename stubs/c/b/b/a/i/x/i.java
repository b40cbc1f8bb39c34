// Stand-in for the datatransport runtime's factory of the work scheduler (the stand-in work
// scheduler is empty, so its inputs go unused).
package c.b.b.a.i.x;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.s;

public final class i implements d.a.a_2<s> {
    public static i a(d.a.a_2<?> context, d.a.a_2<?> store, d.a.a_2<?> config, d.a.a_2<?> clock) {
        return new i();
    }

    @Override
    public s get() {
        return new s();
    }
}
