/*
 * Builds a GearVehicleLocation for one vehicle by reading its remote info from vehicle storage,
 * copying the latitude, longitude and a formatted last-updated time, then reverse-geocoding those
 * coordinates into one formatted address string. A vehicle id with no stored remote info yields
 * null. A geocoding failure only costs the address: the coordinates and time are still returned.
 */
package de.torvatec.connected.lib.gear_watch.location;

import android.location.Address;
import android.support.annotation.NonNull;

import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;
import com.torvatec.remote.remoteCommunication.vehicle.Position;
import com.velmeto.api.services.GeoCoder;
import com.velmeto.api.services.QueryIOException;

import de.torvatec.connected.lib.common.address_formatter.AddressFormatting;
import de.torvatec.connected.lib.common.utils.LastUpdatedUtils;
import de.torvatec.connected.lib.gear_watch.models.GearVehicleLocation;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.vehicle.persistence.VehicleStorage;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default LocationProvider implementation querying vehicle storage for vehicle data.
 *
 */
public class VehicleLocationProvider implements LocationProvider {

    private static final Logger log = LoggerFactory.getLogger("app");

    private VehicleStorage vehicleSource;
    /**
     * Despite its name, this is the date formatter handed to LastUpdatedUtils to render the
     * updatedAt text.
     */
    private IDateFormatter context;
    private GeoCoder geoCoder;
    private final AddressFormatting formatter;

    /**
     * Instantiate the provider suite.
     * @param vehicleSource Vehicle data source
     * @param context Date formatter used for the last updated time
     * @param geoCoder GeoCoder instance
     * @param formatter Address format definition
     */
    public VehicleLocationProvider(VehicleStorage vehicleSource,
                                   IDateFormatter context,
                                   GeoCoder geoCoder,
                                   AddressFormatting formatter) {
        this.vehicleSource = vehicleSource;
        this.context = context;
        this.geoCoder = geoCoder;
        this.formatter = formatter;
    }

    @Override
    public GearVehicleLocation locate(@NonNull final String vehicleId) {
        // Stays null unless storage returns remote info, so callers must handle a null location
        // for an unknown or unsynced vehicle.
        GearVehicleLocation result = null;

        GearVehicleLocation location = new GearVehicleLocation();

        RemoteResponse vehicleInfo = vehicleSource.getRemoteInfo(vehicleId);
        if (vehicleInfo != null) {
            Position vehiclePosition = vehicleInfo.getPosition();

            // Fetch and set vehicle data
            Double latitude = vehiclePosition.getLat();
            Double longitude = vehiclePosition.getLon();

            location.setLatitude(latitude);
            location.setLongitude(longitude);
            // The timestamp is derived from the whole remote response, not from the position,
            // using the injected date formatter.
            location.setUpdatedAt(LastUpdatedUtils.formatRemoteLastUpdated(context, vehicleInfo));

            List<Address> geoResult = null;
            try {
                // At most one candidate is requested, and only the first entry is used below.
                geoResult = geoCoder.getFromLocation(latitude, longitude, 1);
            } catch (QueryIOException e) {
                // Logged and swallowed on purpose, so the coordinates and update time already set
                // still reach the caller.
                log.warn("Something went wrong when trying to geocode from location", e);
            }
            if (geoResult != null) {
                Address address = geoResult.get(0);
                String formattedAddress = formatter.formatAddress(address);
                location.setAddress(formattedAddress);
            } else {
                // Covers both a QueryIOException and a null geocoder result, leaving the address
                // explicitly empty.
                location.setAddress(null);
            }
            result = location;
        }

        return result;
    }
}
