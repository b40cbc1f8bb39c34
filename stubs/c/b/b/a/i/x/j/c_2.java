// Stand-in for the datatransport runtime's event store: stores events by transport context.
package c.b.b.a.i.x.j;

import c.b.b.a.i.h;
import c.b.b.a.i.m;

import java.util.List;

public interface c_2 {
    void a(m context, h event);

    List<h> b(m context);
}
