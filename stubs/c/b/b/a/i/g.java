package c.b.b.a.i;

// Stand-in for the datatransport runtime's encoded payload: the encoding and the bytes.
public final class g {
    final c.b.b.a.b_2 encoding;
    final byte[] bytes;

    public g(c.b.b.a.b_2 encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
