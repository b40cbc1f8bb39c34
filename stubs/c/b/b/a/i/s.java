// Stand-in for the datatransport runtime's component: the event store and the runtime r, made by
// a builder that is given the application context.
package c.b.b.a.i;

import android.content.Context;

abstract class s {
    abstract c.b.b.a.i.x.j.c_2 a();

    abstract r h();

    interface a_2 {
        a_2 b(Context context);

        s a();
    }
}
