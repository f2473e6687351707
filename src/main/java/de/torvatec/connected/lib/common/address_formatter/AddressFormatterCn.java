/*
 * Formats addresses for Chinese display, running from the largest area to the smallest with no
 * separators. Vehicle locations and gateway street addresses both pass through formatAddressParts:
 * first the country, then the locality, then the street line. Android Address objects instead use
 * their first address line, or the thoroughfare when that line is empty. Positions become map
 * coordinates only when both of their values are present.
 */
package de.torvatec.connected.lib.common.address_formatter;

import android.location.Address;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvatec.remote.remoteCommunication.vehicle.Position;
import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.a4a.cds.models.VehicleLocationInfo;
import de.torvatec.connected.lib.apis.gateway.models.StreetAddress;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;

public class AddressFormatterCn implements AddressFormatting {

    @NonNull
    @Override
    public String formatAddress(Address position) {
        // The position is used without a null check, despite the interface allowing other
        // implementations to accept null.
        String addressLine = position.getAddressLine(0);
        String thoroughfare = position.getThoroughfare();
        return StringExtensionsKt.isNullOrEmpty(addressLine) ? thoroughfare != null ? thoroughfare : "" : addressLine;
    }

    @NonNull
    public String formatVehicleLocation(@NonNull VehicleLocationInfo position) {
        String ret = "";
        String street = position.getStreet();
        // The house number is appended directly to the street with no space, e.g. street "Nanjing
        // Road" and number "100" give "Nanjing Road100"; with a null street the number alone is
        // used.
        if (!StringExtensionsKt.isNullOrEmpty(position.getHouseNumber())) {
            street = street == null ? position.getHouseNumber() : street + position.getHouseNumber();
        }
        String formatted = formatAddressParts(street, position.getCity(), position.getCountry(), null);
        if (formatted != null) {
            ret = formatted;
        }
        return ret;
    }

    @Nullable
    @Override
    public String formatAddressModel(@Nullable StreetAddress addressModel) {
        String ret = null;
        if (addressModel != null) {
            // The state fills the country slot, so it is written first.
            String formatted = formatAddressParts(addressModel.getStreet1(), addressModel.getCity(), addressModel.getState(), null);
            if (formatted != null) {
                ret = formatted;
            }
        }
        return ret;
    }

    // Builds the address from the country down: country, locality, then address line.
    @Override
    @Nullable
    public String formatAddressParts(String addressLine, String locality, String country, String irrelevant) {
        String ret = country;
        // The locality is skipped when it equals the country, which avoids repeating a name such
        // as a municipality that is also the top level.
        if (!StringExtensionsKt.isNullOrEmpty(locality)) {
            if(!locality.equals(country)){
                if (country == null){
                    ret = locality;
                }else{
                    ret = country + locality;
                }
            }
        }
        // E.g. country "China", locality "Beijing", line "Chang'an Ave 1" gives
        // "ChinaBeijingChang'an Ave 1"; with all three empty, the result is the country value
        // itself, which may be null.
        if (!StringExtensionsKt.isNullOrEmpty(addressLine)) {
            if(ret == null){
                ret = addressLine;
            }else{
                ret = ret + addressLine;
            }
        }
        return ret;
    }


    @Nullable
    @Override
    public LatLng convertPositionToLatLng(Position position) {
        LatLng invert = null;
        Double lati = position.getLat();
        Double longi = position.getLon();
        // Returns null unless both coordinates are present; the position itself is not
        // null-checked.
        if (lati != null && longi != null) {
            invert = new LatLng(lati, longi);
        }
        return invert;
    }
}
