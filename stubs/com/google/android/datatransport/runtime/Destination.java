// Stand-in for the datatransport runtime's destination: a backend name and its extras.
package com.google.android.datatransport.runtime;

public interface Destination {
    String getName();

    byte[] getExtras();
}
