// Stand-in for the datatransport runtime's internal event: times, transport name, payload, code.
package c.b.b.a.i;

public final class h {
    final long uptimeMillis;
    final long eventMillis;
    final String transportName;
    final g payload;
    final Integer code;

    private h(a_2 builder) {
        this.uptimeMillis = builder.uptimeMillis;
        this.eventMillis = builder.eventMillis;
        this.transportName = builder.transportName;
        this.payload = builder.payload;
        this.code = builder.code;
    }

    public static a_2 a() {
        return new a_2();
    }

    public static final class a_2 {
        private long uptimeMillis;
        private long eventMillis;
        private String transportName;
        private g payload;
        private Integer code;

        public a_2 i(long uptimeMillis) {
            this.uptimeMillis = uptimeMillis;
            return this;
        }

        public a_2 k(long eventMillis) {
            this.eventMillis = eventMillis;
            return this;
        }

        public a_2 j(String transportName) {
            this.transportName = transportName;
            return this;
        }

        public a_2 h(g payload) {
            this.payload = payload;
            return this;
        }

        public a_2 g(Integer code) {
            this.code = code;
            return this;
        }

        public h d() {
            return new h(this);
        }
    }
}
