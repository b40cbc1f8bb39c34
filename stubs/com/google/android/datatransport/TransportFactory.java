// Stand-in for the datatransport API's transport factory (the project's code calls none of its
// members).
package com.google.android.datatransport;

/**
 * Empty here; the real factory creates transports.
 */
public interface TransportFactory {
}
