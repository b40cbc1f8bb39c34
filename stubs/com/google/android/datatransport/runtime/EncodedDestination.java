// Stand-in for the datatransport runtime's destination that names the encodings it supports.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Encoding;

import java.util.Set;

public interface EncodedDestination extends Destination {
    Set<Encoding> getSupportedEncodings();
}
