// Stand-in for the datatransport runtime's transport factory: the encodings, the destination and
// the runtime it sends through.
package c.b.b.a.i;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;

import java.util.Set;

public final class n implements TransportFactory {
    final Set<Encoding> encodings;
    final m destination;
    final r runtime;

    n(Set<Encoding> encodings, m destination, r runtime) {
        this.encodings = encodings;
        this.destination = destination;
        this.runtime = runtime;
    }
}
