// Stand-in for the datatransport runtime's executor factory: a direct executor, which runs each
// task at once on the calling thread.
package c.b.b.a.i;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class j {
    public static Provider<Executor> a() {
        return () -> Runnable::run;
    }
}
