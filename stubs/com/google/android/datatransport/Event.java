// Stand-in for the datatransport API's event: its optional code and its priority.
package com.google.android.datatransport;

/**
 * Holds no payload, unlike the datatransport Event.
 */
public final class Event {
    private final Integer code;
    private final int priority;

    public Event(Integer code, int priority) {
        this.code = code;
        this.priority = priority;
    }

    public Integer getCode() {
        return code;
    }

    public int getPriority() {
        return priority;
    }
}
