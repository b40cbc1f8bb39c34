// Stand-in for the datatransport API's encoding: a payload format, equal by name.
package c.b.b.a;

public final class b_2 {
    private final String name;

    private b_2(String name) {
        this.name = name;
    }

    public static b_2 b(String name) {
        if (name == null) {
            throw new NullPointerException("name");
        }
        return new b_2(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && ((b_2) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
