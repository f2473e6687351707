/*
 * Turns a point of interest and a city name into a DealerAddress JSON string by converting the
 * point to a Destination and copying its fields. When the point or its Destination is null, it
 * returns the JSON of an empty DealerAddress instead.
 */
package de.torvatec.connected.lib.cn_poi_search.models;

import com.google.gson.Gson;

import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterest;

/**
 * A simple factory to create a json string, which is readable as Dealer POI.
 */
public class DealerAddressBuilder implements DealerAddressMapper {

    @Override
    public String buildJson(PointOfInterest address, String city) {
        // This is the default result, kept when address is null or gives no Destination, so the
        // caller always receives a JSON string.
        String content = new Gson().toJson(new DealerAddress());
        if (address != null) {
            Destination addressObj = address.toDestination();
            // toDestination may return null, and in that case the empty default above is returned.
            if (addressObj != null) {
                Gson gson = new Gson();
                // The city comes from the caller, not from the Destination.
                DealerAddress dealerAddress = new DealerAddress(
                        addressObj.getName(),
                        addressObj.getId(),
                        addressObj.getPhoneNumber(),
                        addressObj.getAddress(),
                        addressObj.getSigned(),
                        city,
                        addressObj.getLatitude(),
                        addressObj.getLongitude()
                );
                content = gson.toJson(dealerAddress);
            }
        }
        return content;
    }
}
