// Stand-in for the datatransport runtime's factory of the work scheduler (the stand-in work
// scheduler is empty, so its inputs go unused).
package c.b.b.a.i.x;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.s;

import javax.inject.Provider;

public final class i implements Provider<s> {
    public static i a(Provider<?> context, Provider<?> store, Provider<?> config, Provider<?> clock) {
        return new i();
    }

    @Override
    public s get() {
        return new s();
    }
}
