package com.google.android.datatransport.runtime;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.CreationContextFactory_Factory;
import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry_Factory;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler_Factory;
import com.google.android.datatransport.runtime.scheduling.SchedulingConfigModule_ConfigFactory;
import com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_DbNameFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_StoreConfigFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore_Factory;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * Builds its object graph once in z and hands out two entries through a() and h().
 */
final class DaggerTransportRuntimeComponent extends TransportRuntimeComponent {
    private Provider<Executor> a;
    private Provider<Context> b;
    private Provider c_4;
    private Provider d;
    private Provider e;
    private Provider<SQLiteEventStore> f_2;
    private Provider<SchedulerConfig> g_2;
    private Provider<WorkScheduler> h_2;
    private Provider<DefaultScheduler> i_2;
    private Provider<Uploader> j_3;
    private Provider<WorkInitializer> k;
    private Provider<TransportRuntime> l_2;

    /**
     * Private; instances come only from the builder returned by s().
     */
    private DaggerTransportRuntimeComponent(Context context) {
        z(context);
    }

    public static TransportRuntimeComponent.Builder s() {
        return new b_2();
    }

    // Builds the provider graph of the component
    private void z(Context context) {
        // Order matters, because each field must be set before a later line passes it on. f_2, for
        // example, must exist before the scheduler, i_2, j_3, k and l_2 are built from it.
        this.a = DoubleCheck.provider(ExecutionModule_ExecutorFactory.create());
        // this.b is assigned inside the argument list before the call runs, and the lines below
        // read it.
        CreationContextFactory_Factory backendFactory = (CreationContextFactory_Factory) (this.c_4 = CreationContextFactory_Factory.create(this.b = InstanceFactory.create(context),
                TimeModule_UptimeClockFactory.create(), TimeModule_EventClockFactory.create()));
        this.d = DoubleCheck.provider(MetadataBackendRegistry_Factory.create(this.b, backendFactory));
        this.e = SchemaManager_Factory.create(this.b, EventStoreModule_DbNameFactory.create(), EventStoreModule_SchemaVersionFactory.create());
        this.f_2 = DoubleCheck.provider(SQLiteEventStore_Factory.create(TimeModule_UptimeClockFactory.create(), TimeModule_EventClockFactory.create(), EventStoreModule_StoreConfigFactory.create(), this.e));
        SchedulingConfigModule_ConfigFactory configFactory = (SchedulingConfigModule_ConfigFactory) (this.g_2 = SchedulingConfigModule_ConfigFactory.create(TimeModule_UptimeClockFactory.create()));
        SchedulingModule_WorkSchedulerFactory schedulerFactory = (SchedulingModule_WorkSchedulerFactory) (this.h_2 = SchedulingModule_WorkSchedulerFactory.create(this.b, (Provider) this.f_2, configFactory, TimeModule_EventClockFactory.create()));
        this.i_2 = DefaultScheduler_Factory.create(this.a, this.d, schedulerFactory, (Provider) this.f_2, (Provider) this.f_2);
        this.j_3 = Uploader_Factory.create(this.b, this.d, (Provider) this.f_2, this.h_2, this.a,
                (Provider) this.f_2, TimeModule_UptimeClockFactory.create());
        this.k = WorkInitializer_Factory.create(this.a, (Provider) this.f_2, this.h_2,
                (Provider) this.f_2);
        this.l_2 = DoubleCheck.provider(TransportRuntime_Factory.create(TimeModule_UptimeClockFactory.create(), TimeModule_EventClockFactory.create(), (Provider) this.i_2, this.j_3, this.k));
    }

    @Override
    EventStore getEventStore() {
        // get is called on each request; nothing is kept here.
        return this.f_2.get();
    }

    @Override
    TransportRuntime getTransportRuntime() {
        return this.l_2.get();
    }

    private static final class b_2 implements TransportRuntimeComponent.Builder {
        private Context a;

        @Override
        public TransportRuntimeComponent build() {
            Preconditions.checkBuilderRequirement(this.a, Context.class);
            return new DaggerTransportRuntimeComponent(this.a);
        }

        @Override
        public TransportRuntimeComponent.Builder setApplicationContext(Context context) {
            // Delegates to c and returns this so calls chain, as r.f does: s(), then b(context),
            // then a().
            c(context);
            return this;
        }

        public b_2 c(Context context) {
            Preconditions.checkNotNull(context);
            this.a = context;
            return this;
        }
    }
}
