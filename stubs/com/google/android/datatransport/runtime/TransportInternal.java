// Stand-in for the datatransport runtime's internal sender, which TransportRuntime implements.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.TransportScheduleCallback;

public interface TransportInternal {
    void send(SendRequest request, TransportScheduleCallback callback);
}
