/*
 * Supplies a geolocation LocationProvider by fetching a LocationClientCreator and a PermissionsApi
 * on each get(). It passes them to provideUserLocationProvider on the held GeolocationModule
 * instance, which returns a new UserLocationProvider every time. Unlike the other geolocation
 * factories it must be given a module object, since that provider method is an instance method.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import de.torvatec.connected.lib.geolocation.factory.LocationClientCreator;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.permissions.PermissionsApi;

public final class UserLocationProviderFactory implements Factory<LocationProvider>
{
    private static final boolean assertionsDisabled;
    private final GeolocationModule geolocationModule;
    private final Provider<LocationClientCreator> locationClient;
    private final Provider<PermissionsApi> permissionChecker;
    
    public UserLocationProviderFactory(final GeolocationModule geolocationModule, final Provider<LocationClientCreator> locationClient, final Provider<PermissionsApi> permissionChecker) {
        super();
        // These checks run only with assertions enabled; otherwise a null module is stored and
        // first fails with NullPointerException inside provideUserLocationProvider.
        if (!UserLocationProviderFactory.assertionsDisabled && geolocationModule == null) {
            throw new AssertionError();
        }
        this.geolocationModule = geolocationModule;
        if (!UserLocationProviderFactory.assertionsDisabled && locationClient == null) {
            throw new AssertionError();
        }
        this.locationClient = locationClient;
        if (!UserLocationProviderFactory.assertionsDisabled && permissionChecker == null) {
            throw new AssertionError();
        }
        this.permissionChecker = permissionChecker;
    }
    
    @Override
    public LocationProvider get() {
        return this.provideUserLocationProvider();
    }
    
    public LocationProvider provideUserLocationProvider() {
        // A null result from the module is rejected here rather than passed on to the class being
        // injected.
        return Preconditions.checkNotNull(this.geolocationModule.provideUserLocationProvider(this.locationClient.get(), this.permissionChecker.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
    
    public static Factory<LocationProvider> create(final GeolocationModule geolocationModule, final Provider<LocationClientCreator> locationClient, final Provider<PermissionsApi> permissionChecker) {
        return new UserLocationProviderFactory(geolocationModule, locationClient, permissionChecker);
    }
    
    static {
        assertionsDisabled = !UserLocationProviderFactory.class.desiredAssertionStatus();
    }
}
