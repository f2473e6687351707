/*
 * Contract for turning address and position data into display strings and map coordinates, so that
 * regional formatters can be swapped.
 */
package de.torvatec.connected.lib.common.address_formatter;

import android.location.Address;

import com.torvatec.remote.remoteCommunication.vehicle.Position;
import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.a4a.cds.models.VehicleLocationInfo;
import de.torvatec.connected.lib.apis.gateway.models.StreetAddress;

public interface AddressFormatting {

    String formatAddress(Address position);

    String formatVehicleLocation(VehicleLocationInfo position);

    String formatAddressModel(StreetAddress position);

    /**
     * Implementations may use the last two parameters for other roles, such as the country in the
     * third slot.
     */
    String formatAddressParts(String street1, String city, String state, String zipcode);

    LatLng convertPositionToLatLng(Position otherPosition);
}
