// Stand-in for the datatransport runtime's component: the event store and the runtime r, made by
// a builder that is given the application context.
package c.b.b.a.i;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

abstract class s {
    abstract EventStore a();

    abstract r h();

    interface a_2 {
        a_2 b(Context context);

        s a();
    }
}
