// Stand-in for the datatransport runtime's work scheduler (the project's code calls none of its
// members).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public final class WorkScheduler {
}
