/*
 * Builds the PickupAddressItem rows for pickup addresses: blank placeholders, a current-location
 * row from a LocationProvider, and a titled list of recent addresses parsed from JSON. Every
 * creation path ends in the eight-argument createItem, which wraps the strings in AddressDetails
 * together with the item type. Coordinates are carried as strings, so doubles from a location or a
 * recent entry go through String.valueOf. toJson writes only an item's AddressDetails.
 */
package de.torvatec.connected.lib.cn_poi_search.models;

import android.text.TextUtils;

import com.velmeto.api.location.DetailedLocation;
import com.google.gson.Gson;

import java.util.ArrayList;

import de.torvatec.connected.lib.geolocation.provider.LocationProvider;

public class PickupAddressItemBuilder implements PickupAddressProvider {
    @Override
    public PickupAddressItem createItem(final String name,
                                        final String address,
                                        final String city,
                                        final String province,
                                        final String district,
                                        final String lat,
                                        final String lng,
                                        final PickupAddressItem.PickupItemType pickupItemType) {
        return new PickupAddressItem(
                new PickupAddressItem.AddressDetails(name, address, city, province, district, lat, lng),
                pickupItemType
        );
    }

    @Override
    public PickupAddressItem createItem(final PickupAddressItem.PickupItemType pickupItemType) {
        // Gives a row with every text field empty, such as the recent-list title, which carries
        // only its type.
        return createItem("", "", "", "", "", "", "", pickupItemType);
    }

    @Override
    public PickupAddressItem createLocationItem(final LocationProvider locationProvider) {
        // Can be null when no detailed location is known; a CURRENT_LOCATION_ITEM is returned
        // either way.
        final DetailedLocation location = locationProvider.getDetailedLocation();
        final PickupAddressItem result;
        if (location != null) {

            result = createItem(
                    location.getPoiName(),
                    location.getAddress(),
                    location.getCity(),
                    location.getProvince(),
                    location.getDistrict(),
                    String.valueOf(location.getLatitude()),
                    String.valueOf(location.getLongitude()),
                    PickupAddressItem.PickupItemType.CURRENT_LOCATION_ITEM
            );
        } else {
            // Same item type as above, but every field is blank because no location is known.
            result = createItem("", "", "", "", "", "", "", PickupAddressItem.PickupItemType.CURRENT_LOCATION_ITEM);
        }

        return result;
    }


    @Override
    public String toJson(final PickupAddressItem pickupAddressItem) {
        // Only the details are serialized, so the item type is not part of the output.
        return new Gson().toJson(pickupAddressItem.getAddressDetails());
    }

    @Override
    public ArrayList<PickupAddressItem> parseRecentList(final String recentItems) {
        ArrayList<PickupAddressItem> pickupAddressItems = new ArrayList<>();

        // Null or empty input returns an empty list without calling Gson.
        if (!TextUtils.isEmpty(recentItems)) {

            // The text must be a JSON object whose recent key holds an array; malformed JSON makes
            // Gson throw JsonSyntaxException, which propagates to the caller.
            PickupRecentAddressList pickupRecentAddressList
                    = new Gson().fromJson(recentItems, PickupRecentAddressList.class);

            // These three checks cover a null parse result, a missing recent key and an empty
            // array; in each of these cases the list stays empty.
            if (pickupRecentAddressList != null) {
                if (pickupRecentAddressList.getRecentItems() != null) {
                    if (!pickupRecentAddressList.getRecentItems().isEmpty()) {
                        // The title row is added only when at least one entry exists, so two
                        // recent entries give three items with the title first.
                        pickupAddressItems.add(createItem(PickupAddressItem.PickupItemType.RECENT_LIST_TITLE));

                        // Entries keep the order of the JSON array, and a coordinate missing from
                        // an entry arrives as 0.0 and becomes "0.0".
                        for (PickupRecentAddressList.RecentItem recentItem : pickupRecentAddressList.getRecentItems()) {
                            pickupAddressItems.add(
                                    createItem(recentItem.getName(),
                                            recentItem.getAddress(),
                                            recentItem.getCityName(),
                                            recentItem.getProvinceName(),
                                            recentItem.getDistrictName(),
                                            String.valueOf(recentItem.getLatitude()),
                                            String.valueOf(recentItem.getLongitude()),
                                            PickupAddressItem.PickupItemType.RECENT_LIST_ITEM
                                    )
                            );
                        }
                    }
                }
            }
        }

        return pickupAddressItems;
    }
}
