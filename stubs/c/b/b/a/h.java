// Stand-in for the datatransport API's schedule callback: a(null) on success, else the failure.
package c.b.b.a;

public interface h {
    void a(Exception error);
}
