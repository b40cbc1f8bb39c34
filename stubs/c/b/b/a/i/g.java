// Stand-in for the datatransport runtime's encoded payload: the encoding and the bytes.
package c.b.b.a.i;

public final class g {
    final c.b.b.a.b_2 encoding;
    final byte[] bytes;

    public g(c.b.b.a.b_2 encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
