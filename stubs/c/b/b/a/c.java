// Stand-in for the datatransport API's event: its optional code and its priority.
package c.b.b.a;

public final class c {
    private final Integer code;
    private final int priority;

    public c(Integer code, int priority) {
        this.code = code;
        this.priority = priority;
    }

    public Integer a() {
        return code;
    }

    public int c() {
        return priority;
    }
}
