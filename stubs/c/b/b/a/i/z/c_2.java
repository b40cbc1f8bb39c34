// Stand-in for the datatransport runtime's uptime clock factory: milliseconds since boot.
package c.b.b.a.i.z;

import android.os.SystemClock;

import javax.inject.Provider;

public final class c_2 {
    public static Provider<a_2> a() {
        return () -> SystemClock::elapsedRealtime;
    }
}
