// Stand-in for the datatransport runtime's executor factory: a direct executor, which runs each
// task at once on the calling thread.
package com.google.android.datatransport.runtime;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class ExecutionModule_ExecutorFactory {
    public static Provider<Executor> create() {
        // The real runtime's executor runs tasks on a background thread instead.
        return () -> Runnable::run;
    }
}
