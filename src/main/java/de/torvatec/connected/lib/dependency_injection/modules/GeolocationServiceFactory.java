/*
 * Supplies a GeolocationApi by fetching a map gateway API, a scheduler source and a body factory
 * from their providers on each get(). It passes them to the static
 * GeolocationModule.provideGeolocationService, which returns a new GeolocationService every time.
 * No module instance is held because that provider method is static. A null result is rejected
 * with a NullPointerException.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import de.torvatec.connected.lib.apis.gateway.IMapGatewayApi;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.geolocation.factory.BodyFactory;
import de.torvatec.connected.lib.geolocation.services.GeolocationApi;

public final class GeolocationServiceFactory implements Factory<GeolocationApi>
{
    /**
     * Derived once in the static block; when true, the constructor skips its null checks entirely
     * and stores whatever providers it is given.
     */
    private static final boolean assertionsDisabled;
    private final Provider<IMapGatewayApi> mapGatewayApi;
    /**
     * Supplies the SchedulerSource, the second argument to provideGeolocationService.
     */
    private final Provider<SchedulerSource> mapConfig;
    private final Provider<BodyFactory> geolocationBody;
    
    public GeolocationServiceFactory(final Provider<IMapGatewayApi> mapGatewayApi, final Provider<SchedulerSource> mapConfig, final Provider<BodyFactory> geolocationBody) {
        super();
        if (!GeolocationServiceFactory.assertionsDisabled && mapGatewayApi == null) {
            throw new AssertionError();
        }
        this.mapGatewayApi = mapGatewayApi;
        if (!GeolocationServiceFactory.assertionsDisabled && mapConfig == null) {
            throw new AssertionError();
        }
        this.mapConfig = mapConfig;
        if (!GeolocationServiceFactory.assertionsDisabled && geolocationBody == null) {
            throw new AssertionError();
        }
        this.geolocationBody = geolocationBody;
    }
    
    @Override
    public GeolocationApi get() {
        return this.provideGeolocationService();
    }
    
    public GeolocationApi provideGeolocationService() {
        // The three provider get() calls run left to right, so the gateway is obtained before the
        // scheduler source and the body factory on every call.
        return Preconditions.checkNotNull(GeolocationModule.provideGeolocationService(this.mapGatewayApi.get(), this.mapConfig.get(), this.geolocationBody.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
    
    public static Factory<GeolocationApi> create(final Provider<IMapGatewayApi> mapGatewayApi, final Provider<SchedulerSource> mapConfig, final Provider<BodyFactory> geolocationBody) {
        return new GeolocationServiceFactory(mapGatewayApi, mapConfig, geolocationBody);
    }
    
    static {
        assertionsDisabled = !GeolocationServiceFactory.class.desiredAssertionStatus();
    }
}
