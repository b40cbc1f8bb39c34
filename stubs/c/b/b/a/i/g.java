// Stand-in for the datatransport runtime's encoded payload: the encoding and the bytes.
package c.b.b.a.i;

import com.google.android.datatransport.Encoding;

public final class g {
    final Encoding encoding;
    final byte[] bytes;

    public g(Encoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
