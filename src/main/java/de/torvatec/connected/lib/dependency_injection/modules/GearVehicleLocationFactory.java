/*
 * Supplies a LocationProvider to Dagger by pulling one VehicleStorage, IDateFormatter, GeoCoder
 * and AddressFormatting from their providers and passing them, in that order, to
 * provideLocationService on the held GearModule instance. The constructor only stores the module
 * and the four providers, and nothing is fetched until get() runs. Each get() call fetches the
 * inputs again and calls the module again. A null result from the module becomes a
 * NullPointerException carrying the fixed message.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import com.velmeto.api.services.GeoCoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import de.torvatec.connected.lib.common.address_formatter.AddressFormatting;
import de.torvatec.connected.lib.gear_watch.location.LocationProvider;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.vehicle.persistence.VehicleStorage;

public final class GearVehicleLocationFactory implements Factory<LocationProvider>
{
    /**
     * Set once in the static block from desiredAssertionStatus, so the constructor's null checks
     * throw AssertionError only when assertions are enabled for this class; with them off, a null
     * argument is stored and fails only when get() dereferences it.
     */
    private static final boolean assertionsDisabled;
    private final GearModule module;
    private final Provider<VehicleStorage> vehicleInfoProvider;
    private final Provider<IDateFormatter> locationPreferences;
    private final Provider<GeoCoder> geoCoder;
    /**
     * Supplies the AddressFormatting, the fourth argument to provideLocationService;
     * locationPreferences above supplies the IDateFormatter, the second argument.
     */
    private final Provider<AddressFormatting> appSchedulers;
    
    public GearVehicleLocationFactory(final GearModule module, final Provider<VehicleStorage> vehicleInfoProvider, final Provider<IDateFormatter> locationPreferences, final Provider<GeoCoder> geoCoder, final Provider<AddressFormatting> appSchedulers) {
        super();
        if (!GearVehicleLocationFactory.assertionsDisabled && module == null) {
            throw new AssertionError();
        }
        this.module = module;
        if (!GearVehicleLocationFactory.assertionsDisabled && vehicleInfoProvider == null) {
            throw new AssertionError();
        }
        this.vehicleInfoProvider = vehicleInfoProvider;
        if (!GearVehicleLocationFactory.assertionsDisabled && locationPreferences == null) {
            throw new AssertionError();
        }
        this.locationPreferences = locationPreferences;
        if (!GearVehicleLocationFactory.assertionsDisabled && geoCoder == null) {
            throw new AssertionError();
        }
        this.geoCoder = geoCoder;
        if (!GearVehicleLocationFactory.assertionsDisabled && appSchedulers == null) {
            throw new AssertionError();
        }
        this.appSchedulers = appSchedulers;
    }
    
    @Override
    public LocationProvider get() {
        return this.provideVehicleLocation();
    }
    
    public LocationProvider provideVehicleLocation() {
        // The arguments must follow provideLocationService's parameter order (storage, date
        // formatter, geocoder, address formatting), and Java fetches them left to right in that
        // order.
        return Preconditions.checkNotNull(this.module.provideLocationService(this.vehicleInfoProvider.get(), this.locationPreferences.get(), this.geoCoder.get(), this.appSchedulers.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
    
    /**
     * Static equivalent of the constructor that returns a new factory on every call; no instance
     * is cached or shared.
     */
    public static Factory<LocationProvider> create(final GearModule gearModule, final Provider<VehicleStorage> vehicleInfoProvider, final Provider<IDateFormatter> locationPreferences, final Provider<GeoCoder> geoCoder, final Provider<AddressFormatting> appSchedulers) {
        return new GearVehicleLocationFactory(gearModule, vehicleInfoProvider, locationPreferences, geoCoder, appSchedulers);
    }
    
    static {
        assertionsDisabled = !GearVehicleLocationFactory.class.desiredAssertionStatus();
    }
}
