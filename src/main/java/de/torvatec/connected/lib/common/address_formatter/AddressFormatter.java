/*
 * Turns address data from several sources into one display string, and turns vehicle positions
 * into map coordinates. Gateway street addresses and vehicle location records both go through
 * formatAddressParts, which needs a street and a city. Android Address objects take a separate
 * path. German addresses are built as street and number, then postcode and locality, then country.
 * All other addresses join their non-blank address lines with spaces.
 */
package de.torvatec.connected.lib.common.address_formatter;

import android.location.Address;

import com.torvatec.remote.remoteCommunication.vehicle.Position;
import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.a4a.cds.models.VehicleLocationInfo;
import de.torvatec.connected.lib.apis.gateway.models.StreetAddress;
import de.torvatec.connected.lib.common.kotlin_extensions.AddressExtensionsKt;
import de.torvatec.connected.lib.common.kotlin_extensions.SafeLetExtensionKt;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AddressFormatter implements AddressFormatting {

    /**
     * Returns null for a null model, or when the street or city is empty.
     */
    public String formatAddressModel(StreetAddress position) {
        String response = null;
        if (position != null) {
            response = formatAddressParts(position.getStreet1(), position.getCity(), position.getState(), position.getZipcode());
        }
        return response;
    }

    public String formatVehicleLocation(VehicleLocationInfo vehicleLocationInfo) {
        Intrinsics.checkParameterIsNotNull(vehicleLocationInfo, "vehicleLocationInfo");

        // The country fills the state slot and no postcode is passed, so "Hauptstr", "Berlin",
        // "Germany" yields "Hauptstr, Berlin, Germany"; a null result becomes "".
        String response = formatAddressParts(vehicleLocationInfo.getStreet(), vehicleLocationInfo.getCity(), vehicleLocationInfo.getCountry(), null);
        return response != null ? response : "";
    }

    public String formatAddressParts(String street1, String city, String state, String zipcode) {
        String response = null;

        // Both the street and the city must be non-empty, otherwise the result is null; state and
        // postcode are optional, e.g. "Main St", "Springfield", "IL", "62701" gives "Main St,
        // Springfield, IL 62701".
        if (street1 != null && street1.length() != 0) {
            if (city != null && city.length() != 0) {
                response = street1 + ", " + city + withCommaPrefix(state) + withSpacePrefix(zipcode);
            }
        }

        return response;
    }

    public String formatAddress(Address address) {
        String response = "";

        if (address != null) {
            // The country code is compared with Locale.GERMANY's code ignoring case; non-German
            // addresses join the non-blank address lines with single spaces, and the -1 limit
            // means no lines are cut off.
            response = StringsKt.equals(address.getCountryCode(), Locale.GERMANY.getCountry(), true) ? formatStreetAndCity(address) :
                                                                     CollectionsKt.joinToString(AddressExtensionsKt.getNonBlankAddressLines(address), " ", "", "", -1, "...", null);
        }

        return response;
    }

    public LatLng convertPositionToLatLng(Position position) {
        Intrinsics.checkParameterIsNotNull(position, "position");
        // Latitude and longitude go through letIfPresent, with PositionToLatLng building the
        // LatLng from the two values; the result is cast back to LatLng.
        return (LatLng) SafeLetExtensionKt.letIfPresent$default(position.getLat(), position.getLon(), false, (Function2) PositionToLatLng.INSTANCE, 4, null);
    }

    /**
     * Returns "" for null or empty input, so an absent state adds nothing to the joined address.
     */
    private String withCommaPrefix(String part) {
        String response = "";

        if (part != null && part.length() != 0) {
            response = ", " + part;
        }
        return response;
    }

    /**
     * Like withCommaPrefix but with a single space, used so the postcode follows the state without
     * a comma.
     */
    private String withSpacePrefix(String part) {
        String response = "";

        if (part != null && part.length() != 0) {
            response = " " + part;
        }
        return response;
    }

    private String formatStreetAndCity(Address address) {
        final String delimiter = ", ";
        // E.g. thoroughfare "Hauptstraße", sub-thoroughfare "5", postcode "10115", locality
        // "Berlin", country "Deutschland" gives "Hauptstraße 5, 10115 Berlin, Deutschland".
        return joinNonEmpty(delimiter,
                            joinNonEmpty(" ", address.getThoroughfare(), address.getSubThoroughfare()),
                            joinNonEmpty(" ", address.getPostalCode(), address.getLocality()),
                            address.getCountryName());
    }

    // Joins only the parts that pass the non-empty check.
    private String joinNonEmpty(String delimiter, String... parts) {
        List<String> nonEmptyParts = new ArrayList<>();
        for (String part : parts) {
            if (StringExtensionsKt.isNotEmpty(part)) {
                nonEmptyParts.add(part);
            }
        }
        // A -1 limit joins every kept part with no truncation.
        return CollectionsKt.joinToString(nonEmptyParts, delimiter, "", "", -1, "...", null);
    }
}
