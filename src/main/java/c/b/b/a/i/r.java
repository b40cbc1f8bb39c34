package c.b.b.a.i;

import android.content.Context;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.Collections;
import java.util.Set;

public class r implements q {
    private static volatile s e;
    private final Clock a;
    private final Clock b;
    private final Scheduler c_4;
    private final Uploader d;

    r(Clock uptimeClock, Clock wallClock, Scheduler uploader,
            Uploader scheduler,
            WorkInitializer jobInfoScheduler) {
        this.a = uptimeClock;
        this.b = wallClock;
        this.c_4 = uploader;
        this.d = scheduler;
        jobInfoScheduler.ensureContextsScheduled();
    }

    private h b(l transportEvent) {
        h.a_2 builder = h.a();
        builder.i(this.a.getTime());
        builder.k(this.b.getTime());
        builder.j(transportEvent.g());
        builder.h(new g(transportEvent.b(), transportEvent.d()));
        builder.g(transportEvent.c().getCode());
        return builder.d();
    }

    public static r c() {
        s instance = e;
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return instance.h();
    }

    private static Set<Encoding> d(e destination) {
        if (destination instanceof f) {
            return Collections.unmodifiableSet(((f) destination).a());
        }
        return Collections.singleton(Encoding.of("proto"));
    }

    // Creates the shared component once, with double-checked locking
    public static void f(Context applicationContext) {
        if (e == null) {
            synchronized (r.class) {
                if (e == null) {
                    s.a_2 builder = d_2.s();
                    builder.b(applicationContext);
                    e = builder.a();
                }
            }
        }
    }

    @Override
    public void a(l event, TransportScheduleCallback callback) {
        this.c_4.schedule(event.f().e(event.c().getPriority()), b(event), callback);
    }

    public Uploader e() {
        return this.d;
    }

    public TransportFactory g(e transport) {
        Set<Encoding> encodings = d(transport);
        m.a_2 builder = m.a();
        builder.b(transport.f());
        builder.c(transport.e());
        m target = builder.a();
        return new n(encodings, target, this);
    }
}
