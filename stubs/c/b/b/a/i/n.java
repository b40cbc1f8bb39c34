// Stand-in for the datatransport runtime's transport factory: the encodings, the destination and
// the runtime it sends through.
package c.b.b.a.i;

import java.util.Set;

public final class n implements c.b.b.a.g {
    final Set<c.b.b.a.b_2> encodings;
    final m destination;
    final r runtime;

    n(Set<c.b.b.a.b_2> encodings, m destination, r runtime) {
        this.encodings = encodings;
        this.destination = destination;
        this.runtime = runtime;
    }
}
