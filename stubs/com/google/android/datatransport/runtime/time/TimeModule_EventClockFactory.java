// Stand-in for the datatransport runtime's wall clock factory: milliseconds since the epoch.
package com.google.android.datatransport.runtime.time;

import javax.inject.Provider;

public final class TimeModule_EventClockFactory {
    public static Provider<Clock> create() {
        return () -> System::currentTimeMillis;
    }
}
