/*
 * Builds a Remote360ImageView for dependency injection. It holds one Provider per dependency, and
 * on each call it pulls a value from every provider and passes all fifteen to
 * Remote360ViewModule.createRemote360ViewModel. The module and providers are fixed at
 * construction, either directly or through the static create(), and are not changed afterwards.
 * Nothing is cached, so every get() asks the module for a new view model and rejects a null
 * result.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import java.io.File;

import org.slf4j.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.networkavailability.AvailabilityProvider;
import de.torvatec.connected.lib.remote360.cache.FileCache;
import de.torvatec.connected.lib.remote360.egomodel.AddressSource;
import de.torvatec.connected.lib.remote360.egomodel.VehicleAddressFormatter;
import de.torvatec.connected.lib.remote360.viewmodel.Remote360ImageView;
import de.torvatec.connected.lib.remote_services.base.RemoteServiceClient;
import de.torvatec.connected.lib.remote_services.services.RemoteServiceApi;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * {@link Remote360ViewModule}
 */
public final class Remote360ViewModule_ProvidesRemote360ViewModelFactory implements Factory<Remote360ImageView> {
    /**
     * Module whose createRemote360ViewModel does the actual building; this class only gathers the
     * arguments for it.
     */
    private final Remote360ViewModule module;
    /**
     * The fifteen provider fields follow the module method's parameter order. Several names do not
     * describe the type they supply, so match them by type and position when editing.
     */
    private final Provider<VehicleRepository> vehicleProvider;
    private final Provider<VehicleStatusProvider> vehicleStatusProvider;
    private final Provider<AvailabilityProvider> settingsProvider;
    private final Provider<CompositeDisposable> connectionProvider;
    private final Provider<SchedulerSource> commonResourcesProvider;
    private final Provider<RemoteServiceApi> remoteServicesProvider;
    private final Provider<RemoteServiceClient> remoteServicesApiProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<File> fileProvider;
    private final Provider<IDateFormatter> remote360ConfigProvider;
    private final Provider<VehicleAddressFormatter> remote360ClientProvider;
    private final Provider<FileCache> remote360ApiProvider;
    private final Provider<AddressSource> remote360ServiceProvider;
    private final Provider<LocaleProvider> networkProvider;
    private final Provider<EventSender> localizationProvider;

    /**
     * Only stores the references without calling any provider, so no dependency is created until
     * get() or createViewModel() runs.
     */
    public Remote360ViewModule_ProvidesRemote360ViewModelFactory(
            Remote360ViewModule module,
            Provider<VehicleRepository> vehicleProvider,
            Provider<VehicleStatusProvider> vehicleStatusProvider,
            Provider<AvailabilityProvider> settingsProvider,
            Provider<CompositeDisposable> connectionProvider,
            Provider<SchedulerSource> commonResourcesProvider,
            Provider<RemoteServiceApi> remoteServicesProvider,
            Provider<RemoteServiceClient> remoteServicesApiProvider,
            Provider<Logger> loggerProvider,
            Provider<File> fileProvider,
            Provider<IDateFormatter> remote360ConfigProvider,
            Provider<VehicleAddressFormatter> remote360ClientProvider,
            Provider<FileCache> remote360ApiProvider,
            Provider<AddressSource> remote360ServiceProvider,
            Provider<LocaleProvider> networkProvider,
            Provider<EventSender> localizationProvider) {
        // These asserts run only when the JVM has assertions enabled. With assertions off, a null
        // argument is stored as-is and only fails later, when createViewModel() calls get() on it.
        assert module != null;
        this.module = module;
        assert vehicleProvider != null;
        this.vehicleProvider = vehicleProvider;
        assert vehicleStatusProvider != null;
        this.vehicleStatusProvider = vehicleStatusProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert connectionProvider != null;
        this.connectionProvider = connectionProvider;
        assert commonResourcesProvider != null;
        this.commonResourcesProvider = commonResourcesProvider;
        assert remoteServicesProvider != null;
        this.remoteServicesProvider = remoteServicesProvider;
        assert remoteServicesApiProvider != null;
        this.remoteServicesApiProvider = remoteServicesApiProvider;
        assert loggerProvider != null;
        this.loggerProvider = loggerProvider;
        assert fileProvider != null;
        this.fileProvider = fileProvider;
        assert remote360ConfigProvider != null;
        this.remote360ConfigProvider = remote360ConfigProvider;
        assert remote360ClientProvider != null;
        this.remote360ClientProvider = remote360ClientProvider;
        assert remote360ApiProvider != null;
        this.remote360ApiProvider = remote360ApiProvider;
        assert remote360ServiceProvider != null;
        this.remote360ServiceProvider = remote360ServiceProvider;
        assert networkProvider != null;
        this.networkProvider = networkProvider;
        assert localizationProvider != null;
        this.localizationProvider = localizationProvider;
    }

    /**
     * Part of the Factory contract; delegates so that injection and direct callers go through the
     * same path.
     */
    @Override
    public Remote360ImageView get() {
        return createViewModel();
    }

    /**
     * A new set of dependencies is requested on every call. Whether each provider hands back a
     * fresh or a shared object depends on how that provider was bound.
     */
    public Remote360ImageView createViewModel() {
        // Java evaluates the arguments left to right, so the providers are queried in field order,
        // from vehicleProvider to localizationProvider. If the module returns null, checkNotNull
        // throws a NullPointerException carrying the message below instead of passing null on.
        return Preconditions.checkNotNull(
                module.createRemote360ViewModel(
                        vehicleProvider.get(),
                        vehicleStatusProvider.get(),
                        settingsProvider.get(),
                        connectionProvider.get(),
                        commonResourcesProvider.get(),
                        remoteServicesProvider.get(),
                        remoteServicesApiProvider.get(),
                        loggerProvider.get(),
                        fileProvider.get(),
                        remote360ConfigProvider.get(),
                        remote360ClientProvider.get(),
                        remote360ApiProvider.get(),
                        remote360ServiceProvider.get(),
                        networkProvider.get(),
                        localizationProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that takes the same sixteen arguments as the constructor. The result is
     * typed as the Factory interface, so callers do not depend on this concrete class.
     */
    public static Factory<Remote360ImageView> create(
            Remote360ViewModule module,
            Provider<VehicleRepository> vehicleProvider,
            Provider<VehicleStatusProvider> vehicleStatusProvider,
            Provider<AvailabilityProvider> settingsProvider,
            Provider<CompositeDisposable> connectionProvider,
            Provider<SchedulerSource> commonResourcesProvider,
            Provider<RemoteServiceApi> remoteServicesProvider,
            Provider<RemoteServiceClient> remoteServicesApiProvider,
            Provider<Logger> loggerProvider,
            Provider<File> fileProvider,
            Provider<IDateFormatter> remote360ConfigProvider,
            Provider<VehicleAddressFormatter> remote360ClientProvider,
            Provider<FileCache> remote360ApiProvider,
            Provider<AddressSource> remote360ServiceProvider,
            Provider<LocaleProvider> networkProvider,
            Provider<EventSender> localizationProvider) {
        // The argument order must match the constructor exactly, because several parameters share
        // generic Provider types and a swap of two Providers of the same type would still compile.
        return new Remote360ViewModule_ProvidesRemote360ViewModelFactory(module, vehicleProvider, vehicleStatusProvider, settingsProvider, connectionProvider, commonResourcesProvider, remoteServicesProvider, remoteServicesApiProvider, loggerProvider, fileProvider, remote360ConfigProvider, remote360ClientProvider, remote360ApiProvider, remote360ServiceProvider, networkProvider, localizationProvider);
    }
}
