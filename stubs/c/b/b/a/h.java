package c.b.b.a;

// Stand-in for the datatransport API's schedule callback: a(null) on success, else the failure.
public interface h {
    void a(Exception error);
}
