// Stand-in for the datatransport runtime's encoded payload: the encoding and the bytes.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Encoding;

/**
 * Lacks the runtime class's getters and equals.
 */
public final class EncodedPayload {
    final Encoding encoding;
    final byte[] bytes;

    public EncodedPayload(Encoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
