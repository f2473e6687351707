/*
 * Hands Dagger a BodyFactory through one shared, stateless factory object: create() always returns
 * the instance built in the static block. Each get() calls the static
 * GeolocationModule.provideGeolocationBody, which builds a new body factory per call and is
 * null-checked here.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.torvatec.connected.lib.geolocation.factory.BodyFactory;

public final class GeolocationBodyFactory implements Factory<BodyFactory>
{
    private static final GeolocationBodyFactory instance;
    
    public GeolocationBodyFactory() {
        super();
    }
    
    @Override
    public BodyFactory get() {
        return this.provideGeolocationBody();
    }
    
    public BodyFactory provideGeolocationBody() {
        return Preconditions.checkNotNull(GeolocationModule.provideGeolocationBody(), "Cannot return null from a non-@Nullable @Provides method");
    }
    
    public static Factory<BodyFactory> create() {
        return GeolocationBodyFactory.instance;
    }
    
    static {
        instance = new GeolocationBodyFactory();
    }
}
