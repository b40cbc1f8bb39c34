/*
 * Wires one Context into Dagger factories and providers that together yield an event store and a
 * TransportRuntime. Building the component only links providers together. Objects are made when
 * getEventStore or getTransportRuntime calls get, which pulls each dependency through its own
 * provider. Providers wrapped in DoubleCheck (executor, backend registry, SQLite event store and
 * runtime) create one object per component and return it on every later get; the other factories
 * may build a new object per call. The nested Builder holds the context, rejects null when it is
 * set and refuses to build without one.
 */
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
 * Builds its object graph once in initialize and hands out two entries through getEventStore() and
 * getTransportRuntime().
 */
final class DaggerTransportRuntimeComponent extends TransportRuntimeComponent {
    private Provider<Executor> executorProvider;
    private Provider<Context> applicationContextProvider;
    /**
     * These three fields are raw Provider types. initialize casts creationContextFactoryProvider
     * back to its factory class before passing it on.
     */
    private Provider creationContextFactoryProvider;
    private Provider metadataBackendRegistryProvider;
    private Provider schemaManagerProvider;
    private Provider<SQLiteEventStore> sqliteEventStoreProvider;
    private Provider<SchedulerConfig> schedulerConfigProvider;
    private Provider<WorkScheduler> workSchedulerProvider;
    private Provider<DefaultScheduler> defaultSchedulerProvider;
    private Provider<Uploader> uploaderProvider;
    private Provider<WorkInitializer> workInitializerProvider;
    private Provider<TransportRuntime> transportRuntimeProvider;

    /**
     * Private; instances come only from the builder returned by builder().
     */
    private DaggerTransportRuntimeComponent(Context context) {
        // No object of the graph is created here; the providers are only linked.
        initialize(context);
    }

    /**
     * Each builder makes an independent component, so DoubleCheck singletons are shared within one
     * component but not across two.
     */
    public static TransportRuntimeComponent.Builder builder() {
        return new Builder();
    }

    // Builds the provider graph of the component
    private void initialize(Context context) {
        // Order matters, because each field must be set before a later line passes it on.
        // sqliteEventStoreProvider, for example, must exist before the work scheduler, the default
        // scheduler, the uploader, the work initializer and the runtime are built from it.
        this.executorProvider = DoubleCheck.provider(ExecutionModule_ExecutorFactory.create());
        // this.applicationContextProvider is assigned inside the argument list before the call
        // runs, and the lines below read it.
        CreationContextFactory_Factory creationContextFactory = (CreationContextFactory_Factory)
                (this.creationContextFactoryProvider = CreationContextFactory_Factory.create(
                        this.applicationContextProvider = InstanceFactory.create(context),
                        TimeModule_UptimeClockFactory.create(),
                        TimeModule_EventClockFactory.create()));
        // DoubleCheck keeps a single registry, which defaultSchedulerProvider and uploaderProvider
        // both receive.
        this.metadataBackendRegistryProvider = DoubleCheck.provider(
                MetadataBackendRegistry_Factory.create(this.applicationContextProvider,
                        creationContextFactory));
        // This provider is not wrapped in DoubleCheck, so each get may build a new schema manager.
        // It takes the context plus the database-name and schema-version factories.
        this.schemaManagerProvider = SchemaManager_Factory.create(this.applicationContextProvider,
                EventStoreModule_DbNameFactory.create(),
                EventStoreModule_SchemaVersionFactory.create());
        // Wrapped in DoubleCheck, so getEventStore and every factory below that receives this
        // provider share one SQLiteEventStore. Several factories receive it in two argument
        // positions, so both parameters get the same store.
        this.sqliteEventStoreProvider = DoubleCheck.provider(SQLiteEventStore_Factory.create(
                TimeModule_UptimeClockFactory.create(), TimeModule_EventClockFactory.create(),
                EventStoreModule_StoreConfigFactory.create(), this.schemaManagerProvider));
        // The field keeps the Provider type, while the local keeps the factory type that the work
        // scheduler factory is built from.
        SchedulingConfigModule_ConfigFactory configFactory = (SchedulingConfigModule_ConfigFactory)
                (this.schedulerConfigProvider = SchedulingConfigModule_ConfigFactory.create(
                        TimeModule_UptimeClockFactory.create()));
        SchedulingModule_WorkSchedulerFactory workSchedulerFactory =
                (SchedulingModule_WorkSchedulerFactory) (this.workSchedulerProvider =
                        SchedulingModule_WorkSchedulerFactory.create(this.applicationContextProvider,
                                this.sqliteEventStoreProvider, configFactory,
                                TimeModule_EventClockFactory.create()));
        // workSchedulerFactory is the same object as workSchedulerProvider, only held under its
        // factory type.
        this.defaultSchedulerProvider = DefaultScheduler_Factory.create(this.executorProvider,
                this.metadataBackendRegistryProvider, workSchedulerFactory,
                (Provider) this.sqliteEventStoreProvider, this.sqliteEventStoreProvider);
        this.uploaderProvider = Uploader_Factory.create(this.applicationContextProvider,
                this.metadataBackendRegistryProvider, this.sqliteEventStoreProvider,
                this.workSchedulerProvider, this.executorProvider,
                this.sqliteEventStoreProvider, TimeModule_UptimeClockFactory.create());
        this.workInitializerProvider = WorkInitializer_Factory.create(this.executorProvider,
                this.sqliteEventStoreProvider, this.workSchedulerProvider,
                this.sqliteEventStoreProvider);
        // DoubleCheck makes getTransportRuntime return the same runtime on every call. That
        // runtime is built from the scheduler, uploader and work initializer providers above.
        this.transportRuntimeProvider = DoubleCheck.provider(TransportRuntime_Factory.create(
                TimeModule_UptimeClockFactory.create(), TimeModule_EventClockFactory.create(),
                (Provider) this.defaultSchedulerProvider, this.uploaderProvider,
                this.workInitializerProvider));
    }

    @Override
    EventStore getEventStore() {
        return this.sqliteEventStoreProvider.get();
    }

    @Override
    TransportRuntime getTransportRuntime() {
        return this.transportRuntimeProvider.get();
    }

    private static final class Builder implements TransportRuntimeComponent.Builder {
        private Context applicationContext;

        @Override
        public TransportRuntimeComponent build() {
            // Throws if no context was set, so a missing setApplicationContext call fails here
            // rather than deeper in the graph.
            Preconditions.checkBuilderRequirement(this.applicationContext, Context.class);
            return new DaggerTransportRuntimeComponent(this.applicationContext);
        }

        @Override
        public TransportRuntimeComponent.Builder setApplicationContext(Context context) {
            // Delegates to applicationContext and returns this so calls chain, as
            // TransportRuntime.initialize does: builder(), then setApplicationContext(context),
            // then build().
            applicationContext(context);
            return this;
        }

        public Builder applicationContext(Context context) {
            // A null context is rejected when it is set, so build never receives null through this
            // path.
            Preconditions.checkNotNull(context);
            this.applicationContext = context;
            return this;
        }
    }
}
