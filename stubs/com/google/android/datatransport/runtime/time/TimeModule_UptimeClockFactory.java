// Stand-in for the datatransport runtime's uptime clock factory: milliseconds since boot.
package com.google.android.datatransport.runtime.time;

import android.os.SystemClock;

import javax.inject.Provider;

public final class TimeModule_UptimeClockFactory {
    public static Provider<Clock> create() {
        return () -> SystemClock::elapsedRealtime;
    }
}
