// Stand-in for the datatransport runtime's default scheduler: schedules the work on its executor;
// the work stores the event and calls back with null, or with the failure.
package c.b.b.a.i.x;

import com.google.android.datatransport.TransportScheduleCallback;

import java.util.concurrent.Executor;

public final class c_2 implements e {
    private final Executor executor;
    private final c.b.b.a.i.x.j.c_2 store;

    c_2(Executor executor, c.b.b.a.i.x.j.c_2 store) {
        this.executor = executor;
        this.store = store;
    }

    @Override
    public void a(c.b.b.a.i.m context, c.b.b.a.i.h event, TransportScheduleCallback callback) {
        executor.execute(() -> {
            try {
                store.a(context, event);
                callback.onSchedule(null);
            } catch (RuntimeException failure) {
                callback.onSchedule(failure);
            }
        });
    }
}
