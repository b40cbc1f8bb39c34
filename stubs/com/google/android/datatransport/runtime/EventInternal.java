// Stand-in for the datatransport runtime's internal event: times, transport name, payload, code.
package com.google.android.datatransport.runtime;

/**
 * Fields are read directly here; the runtime class exposes getters instead.
 */
public final class EventInternal {
    final long uptimeMillis;
    final long eventMillis;
    final String transportName;
    final EncodedPayload payload;
    final Integer code;

    private EventInternal(Builder builder) {
        this.uptimeMillis = builder.uptimeMillis;
        this.eventMillis = builder.eventMillis;
        this.transportName = builder.transportName;
        this.payload = builder.payload;
        this.code = builder.code;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private long uptimeMillis;
        private long eventMillis;
        private String transportName;
        private EncodedPayload payload;
        private Integer code;

        public Builder setUptimeMillis(long uptimeMillis) {
            this.uptimeMillis = uptimeMillis;
            return this;
        }

        public Builder setEventMillis(long eventMillis) {
            this.eventMillis = eventMillis;
            return this;
        }

        public Builder setTransportName(String transportName) {
            this.transportName = transportName;
            return this;
        }

        public Builder setEncodedPayload(EncodedPayload payload) {
            this.payload = payload;
            return this;
        }

        public Builder setCode(Integer code) {
            this.code = code;
            return this;
        }

        /**
         * Builds even with fields unset, unlike the runtime class, whose build throws
         * IllegalStateException for missing required properties.
         */
        public EventInternal build() {
            return new EventInternal(this);
        }
    }
}
