// Stand-in for the datatransport runtime's executor factory: a direct executor, which runs each
// task at once on the calling thread.
package c.b.b.a.i;

import java.util.concurrent.Executor;

public final class j {
    public static d.a.a_2<Executor> a() {
        return () -> Runnable::run;
    }
}
