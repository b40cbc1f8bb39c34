// Stand-in for the datatransport runtime's transport context: backend name, extras and priority,
// equal by value.
package com.google.android.datatransport.runtime;

import java.util.Arrays;
import java.util.Objects;

public final class TransportContext {
    private final String backendName;
    private final byte[] extras;
    private final int priority;

    private TransportContext(String backendName, byte[] extras, int priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static Builder builder() {
        return new Builder();
    }

    public TransportContext withPriority(int priority) {
        return new TransportContext(backendName, extras, priority);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TransportContext)) {
            return false;
        }
        TransportContext that = (TransportContext) other;
        return Objects.equals(backendName, that.backendName) && Arrays.equals(extras, that.extras)
                && priority == that.priority;
    }

    @Override
    public int hashCode() {
        return Objects.hash(backendName, Arrays.hashCode(extras), priority);
    }

    public static final class Builder {
        private String backendName;
        private byte[] extras;

        public Builder setBackendName(String backendName) {
            this.backendName = backendName;
            return this;
        }

        public Builder setExtras(byte[] extras) {
            this.extras = extras;
            return this;
        }

        public TransportContext build() {
            // Builds even with no backend name; the real builder throws when that required
            // property is missing.
            return new TransportContext(backendName, extras, 0);
        }
    }
}
