// Stand-in for the datatransport runtime's clock: getTime() is the time in milliseconds.
package com.google.android.datatransport.runtime.time;

public interface Clock {
    long getTime();
}
