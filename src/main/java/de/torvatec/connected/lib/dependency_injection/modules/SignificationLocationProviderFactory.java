/*
 * Supplies a LatLngSource by fetching a LocationClientCreator and a PermissionsApi from their
 * providers and passing them to the static GeolocationModule.provideSignificationLocationProvider.
 * That method builds a new SignificantLocationProvider on each call. The factory takes the same
 * two inputs as UserLocationProviderFactory but holds no module instance, because the method it
 * calls is static.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import de.torvatec.connected.lib.geolocation.factory.LocationClientCreator;
import de.torvatec.connected.lib.geolocation.provider.LatLngSource;
import de.torvatec.connected.lib.permissions.PermissionsApi;

public final class SignificationLocationProviderFactory implements Factory<LatLngSource>
{
    /**
     * Fixed once from desiredAssertionStatus; the constructor's AssertionError checks on null
     * providers run only when assertions are enabled for this class.
     */
    private static final boolean assertionsDisabled;
    private final Provider<LocationClientCreator> locationClient;
    private final Provider<PermissionsApi> permissionChecker;
    
    public SignificationLocationProviderFactory(final Provider<LocationClientCreator> locationClient, final Provider<PermissionsApi> permissionChecker) {
        super();
        if (!SignificationLocationProviderFactory.assertionsDisabled && locationClient == null) {
            throw new AssertionError();
        }
        this.locationClient = locationClient;
        if (!SignificationLocationProviderFactory.assertionsDisabled && permissionChecker == null) {
            throw new AssertionError();
        }
        this.permissionChecker = permissionChecker;
    }
    
    @Override
    public LatLngSource get() {
        return this.provideSignificationLocationProvider();
    }
    
    public LatLngSource provideSignificationLocationProvider() {
        return Preconditions.checkNotNull(GeolocationModule.provideSignificationLocationProvider(this.locationClient.get(), this.permissionChecker.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
    
    /**
     * Returns a fresh factory per call; the providers are not invoked until get() runs.
     */
    public static Factory<LatLngSource> create(final Provider<LocationClientCreator> locationClient, final Provider<PermissionsApi> permissionChecker) {
        return new SignificationLocationProviderFactory(locationClient, permissionChecker);
    }
    
    static {
        assertionsDisabled = !SignificationLocationProviderFactory.class.desiredAssertionStatus();
    }
}
