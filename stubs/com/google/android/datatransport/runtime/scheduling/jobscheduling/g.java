package com.google.android.datatransport.runtime.scheduling.jobscheduling;

// Stand-in for the datatransport runtime's scheduler config (the project's code calls none of its
// members).
public final class g {
}
