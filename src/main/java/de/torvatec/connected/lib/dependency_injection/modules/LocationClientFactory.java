/*
 * Supplies a LocationClientCreator by taking a Context from its provider on each get() and passing
 * it to the static GeolocationModule.provideLocationClient, which wraps it in a new
 * geolocation.factory.LocationClientFactory. This class shares that simple name but is a different
 * type in the modules package.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import de.torvatec.connected.lib.geolocation.factory.LocationClientCreator;

public final class LocationClientFactory implements Factory<LocationClientCreator>
{
    private static final boolean assertionsDisabled;
    private final Provider<Context> context;
    
    public LocationClientFactory(final Provider<Context> context) {
        super();
        if (!LocationClientFactory.assertionsDisabled && context == null) {
            throw new AssertionError();
        }
        this.context = context;
    }
    
    @Override
    public LocationClientCreator get() {
        return this.provideLocationClient();
    }
    
    public LocationClientCreator provideLocationClient() {
        // A null return from the module raises NullPointerException with the fixed message instead
        // of reaching the injected class.
        return Preconditions.checkNotNull(GeolocationModule.provideLocationClient(this.context.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
    
    public static Factory<LocationClientCreator> create(final Provider<Context> context) {
        return new LocationClientFactory(context);
    }
    
    static {
        assertionsDisabled = !LocationClientFactory.class.desiredAssertionStatus();
    }
}
