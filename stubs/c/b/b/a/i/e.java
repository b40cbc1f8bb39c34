// Stand-in for the datatransport runtime's destination: a backend name and its extras.
package c.b.b.a.i;

public interface e {
    String f();

    byte[] e();
}
