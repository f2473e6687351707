/*
 * Contract for creating pickup address items, serializing their details to JSON and parsing a
 * stored list of recent addresses into items.
 */
package de.torvatec.connected.lib.cn_poi_search.models;

import java.util.ArrayList;

import de.torvatec.connected.lib.geolocation.provider.LocationProvider;

public interface PickupAddressProvider {
    PickupAddressItem createLocationItem(LocationProvider locationProvider);

    PickupAddressItem createItem(PickupAddressItem.PickupItemType pickupItemType);

    /**
     * Latitude and longitude are passed as strings; implementations store them as given.
     */
    PickupAddressItem createItem(String name, String address, String city,
                                 String province, String district, String lat, String lng,
                                 PickupAddressItem.PickupItemType pickupItemType);

    String toJson(PickupAddressItem pickupAddressItem);

    ArrayList<PickupAddressItem> parseRecentList(String recentItems);
}
