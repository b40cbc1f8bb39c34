// Stand-in for the datatransport runtime's component: the event store and the TransportRuntime,
// made by a builder that is given the application context.
package com.google.android.datatransport.runtime;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

abstract class TransportRuntimeComponent {
    abstract EventStore getEventStore();

    abstract TransportRuntime getTransportRuntime();

    interface Builder {
        Builder setApplicationContext(Context applicationContext);

        TransportRuntimeComponent build();
    }
}
