// Stand-in for the datatransport runtime's transport factory: the encodings, the transport context
// and the runtime it sends through.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;

import java.util.Set;

public final class TransportFactoryImpl implements TransportFactory {
    final Set<Encoding> encodings;
    final TransportContext transportContext;
    final TransportRuntime runtime;

    TransportFactoryImpl(Set<Encoding> encodings, TransportContext transportContext,
            TransportRuntime runtime) {
        this.encodings = encodings;
        this.transportContext = transportContext;
        this.runtime = runtime;
    }
}
