// Stand-in for the datatransport runtime's destination that names the encodings it supports.
package c.b.b.a.i;

import java.util.Set;

public interface f extends e {
    Set<c.b.b.a.b_2> a();
}
