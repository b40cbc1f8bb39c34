// Stand-in for the datatransport runtime's transport context: backend name, extras and priority,
// equal by value.
package c.b.b.a.i;

import java.util.Arrays;
import java.util.Objects;

public final class m {
    private final String backendName;
    private final byte[] extras;
    private final int priority;

    private m(String backendName, byte[] extras, int priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static a_2 a() {
        return new a_2();
    }

    public m e(int priority) {
        return new m(backendName, extras, priority);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof m)) {
            return false;
        }
        m that = (m) other;
        return Objects.equals(backendName, that.backendName) && Arrays.equals(extras, that.extras)
                && priority == that.priority;
    }

    @Override
    public int hashCode() {
        return Objects.hash(backendName, Arrays.hashCode(extras), priority);
    }

    public static final class a_2 {
        private String backendName;
        private byte[] extras;

        public a_2 b(String backendName) {
            this.backendName = backendName;
            return this;
        }

        public a_2 c(byte[] extras) {
            this.extras = extras;
            return this;
        }

        public m a() {
            return new m(backendName, extras, 0);
        }
    }
}
