// Stand-in for the datatransport runtime's send request: what TransportRuntime.send(...) is asked
// to send.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;

/**
 * Returns the payload exactly as given, while the library's SendRequest derives it by transforming
 * the event's payload.
 */
public final class SendRequest {
    private final TransportContext context;
    private final Event event;
    private final String transportName;
    private final Encoding encoding;
    private final byte[] payload;

    public SendRequest(TransportContext context, Event event, String transportName, Encoding encoding,
            byte[] payload) {
        this.context = context;
        this.event = event;
        this.transportName = transportName;
        this.encoding = encoding;
        this.payload = payload;
    }

    public TransportContext getTransportContext() {
        return context;
    }

    public Event getEvent() {
        return event;
    }

    public String getTransportName() {
        return transportName;
    }

    public Encoding getEncoding() {
        return encoding;
    }

    public byte[] getPayload() {
        return payload;
    }
}
