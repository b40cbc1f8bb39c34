package c.b.b.a;

// Stand-in for the datatransport API's transport factory (the project's code calls none of its
// members).
public interface g {
}
