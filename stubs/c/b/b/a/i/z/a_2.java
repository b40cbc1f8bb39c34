// Stand-in for the datatransport runtime's clock: a() is the time in milliseconds.
package c.b.b.a.i.z;

public interface a_2 {
    long a();
}
