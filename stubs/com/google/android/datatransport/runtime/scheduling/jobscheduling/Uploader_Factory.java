// Stand-in for the datatransport runtime's factory of the Uploader (the stand-in uploader is empty,
// so its inputs go unused).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import javax.inject.Provider;

public final class Uploader_Factory {
    public static Provider<Uploader> create(Provider<?> context, Provider<?> registry,
            Provider<?> store, Provider<?> workScheduler, Provider<?> executor, Provider<?> guard,
            Provider<?> clock) {
        return Uploader::new;
    }
}
