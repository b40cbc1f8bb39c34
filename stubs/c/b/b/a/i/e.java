package c.b.b.a.i;

// Stand-in for the datatransport runtime's destination: a backend name and its extras.
public interface e {
    String f();

    byte[] e();
}
