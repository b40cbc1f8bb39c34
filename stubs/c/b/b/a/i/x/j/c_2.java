package c.b.b.a.i.x.j;

import c.b.b.a.i.h;
import c.b.b.a.i.m;

import java.util.List;

// Stand-in for the datatransport runtime's event store: stores events by transport context.
public interface c_2 {
    void a(m context, h event);

    List<h> b(m context);
}
