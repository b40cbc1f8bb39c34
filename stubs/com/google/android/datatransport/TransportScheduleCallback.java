// Stand-in for the datatransport API's schedule callback: onSchedule(null) on success, else the
// failure.
package com.google.android.datatransport;

public interface TransportScheduleCallback {
    void onSchedule(Exception error);
}
