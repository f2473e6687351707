/*
 * Fills the five package-visible dependency fields of VehicleUserLocationProvider from
 * javax.inject Providers. The constructor stores the provider handles, and create is a static
 * factory for that constructor. injectMembers queries each provider once and assigns all five
 * fields together. The static injectX methods each set a single field from a provider that is
 * passed in.
 */
package de.torvatec.connected.lib.a4a.common.location;

import dagger.MembersInjector;

import de.torvatec.connected.lib.a4a.cds.ICdsDataHub;
import de.torvatec.connected.lib.a4a.cds.ICdsNavigationService;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class VehicleUserLocationProvider_MembersInjector implements MembersInjector<VehicleUserLocationProvider> {
    /**
     * Provider handles kept for the injector's lifetime. They are only queried when injectMembers
     * runs, not when they are stored.
     */
    private final Provider<ICdsNavigationService> cdsNavigationServiceProvider;
    private final Provider<LocationProvider> userLocationProvider;
    private final Provider<SchedulerSource> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;
    private final Provider<ICdsDataHub> cdsDataHubProvider;

    public VehicleUserLocationProvider_MembersInjector(Provider<ICdsNavigationService> cdsNavigationServiceProvider, Provider<LocationProvider> userLocationProvider, Provider<SchedulerSource> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<ICdsDataHub> cdsDataHubProvider) {
        // These asserts only run when the JVM has assertions enabled. Without that, a null
        // provider is stored as-is and fails with a NullPointerException at its first get() in
        // injectMembers.
        assert cdsNavigationServiceProvider != null;
        this.cdsNavigationServiceProvider = cdsNavigationServiceProvider;
        assert userLocationProvider != null;
        this.userLocationProvider = userLocationProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert compositeDisposableProvider != null;
        this.compositeDisposableProvider = compositeDisposableProvider;
        assert cdsDataHubProvider != null;
        this.cdsDataHubProvider = cdsDataHubProvider;
    }

    public static MembersInjector<VehicleUserLocationProvider> create(Provider<ICdsNavigationService> cdsNavigationServiceProvider, Provider<LocationProvider> userLocationProvider, Provider<SchedulerSource> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<ICdsDataHub> cdsDataHubProvider) {
        return new VehicleUserLocationProvider_MembersInjector(cdsNavigationServiceProvider, userLocationProvider, schedulerProvider, compositeDisposableProvider, cdsDataHubProvider);
    }

    public void injectMembers(VehicleUserLocationProvider instance) {
        // A null instance throws before any provider is queried. Each call on a real instance
        // replaces all five fields with whatever the providers return at that moment.
        if (instance != null) {
            instance.cdsNavigationService = this.cdsNavigationServiceProvider.get();
            instance.userLocationProvider = this.userLocationProvider.get();
            instance.schedulerProvider = this.schedulerProvider.get();
            instance.compositeDisposable = this.compositeDisposableProvider.get();
            instance.cdsDataHub = this.cdsDataHubProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }

    /**
     * Unlike injectMembers, these static setters do not check the instance, so a null instance
     * fails on the field write. They leave the other four fields untouched.
     */
    public static void injectCdsNavigationService(VehicleUserLocationProvider instance, Provider<ICdsNavigationService> cdsNavigationServiceProvider) {
        instance.cdsNavigationService = cdsNavigationServiceProvider.get();
    }

    public static void injectUserLocationProvider(VehicleUserLocationProvider instance, Provider<LocationProvider> userLocationProvider) {
        instance.userLocationProvider = userLocationProvider.get();
    }

    public static void injectSchedulerProvider(VehicleUserLocationProvider instance, Provider<SchedulerSource> schedulerProvider) {
        instance.schedulerProvider = schedulerProvider.get();
    }

    public static void injectCompositeDisposable(VehicleUserLocationProvider instance, Provider<CompositeDisposable> compositeDisposableProvider) {
        instance.compositeDisposable = compositeDisposableProvider.get();
    }

    public static void injectCdsDataHub(VehicleUserLocationProvider instance, Provider<ICdsDataHub> cdsDataHubProvider) {
        instance.cdsDataHub = cdsDataHubProvider.get();
    }
}
