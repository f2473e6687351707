/*
 * Builds the geolocation objects: a location client creator from a Context, two location providers
 * that each take that creator plus a PermissionsApi, and a geolocation service combining the map
 * gateway API, a scheduler source and a body factory. Every method constructs a new object on each
 * call and keeps no state of its own. Only provideUserLocationProvider is an instance method, so
 * its Dagger factory must hold a module object while the other factories call these methods
 * statically.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;

import de.torvatec.connected.lib.apis.gateway.IMapGatewayApi;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.geolocation.factory.BodyFactory;
import de.torvatec.connected.lib.geolocation.factory.GeolocationBodyFactory;
import de.torvatec.connected.lib.geolocation.factory.LocationClientCreator;
import de.torvatec.connected.lib.geolocation.factory.LocationClientFactory;
import de.torvatec.connected.lib.geolocation.provider.LatLngSource;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.geolocation.provider.SignificantLocationProvider;
import de.torvatec.connected.lib.geolocation.provider.UserLocationProvider;
import de.torvatec.connected.lib.geolocation.services.GeolocationApi;
import de.torvatec.connected.lib.geolocation.services.GeolocationService;
import de.torvatec.connected.lib.permissions.PermissionsApi;

public class GeolocationModule
{
    public static LocationClientCreator provideLocationClient(final Context context) {
        return new LocationClientFactory(context);
    }
    
    public LocationProvider provideUserLocationProvider(final LocationClientCreator locationClientCreator, final PermissionsApi permissionsApi) {
        return new UserLocationProvider(locationClientCreator, permissionsApi);
    }
    
    public static LatLngSource provideSignificationLocationProvider(final LocationClientCreator locationClientCreator, final PermissionsApi permissionsApi) {
        return new SignificantLocationProvider(locationClientCreator, permissionsApi);
    }
    
    public static GeolocationApi provideGeolocationService(final IMapGatewayApi mapGatewayApi, final SchedulerSource schedulerSource, final BodyFactory bodyFactory) {
        return new GeolocationService(mapGatewayApi, schedulerSource, bodyFactory);
    }
    
    public static BodyFactory provideGeolocationBody() {
        return new GeolocationBodyFactory();
    }
}
