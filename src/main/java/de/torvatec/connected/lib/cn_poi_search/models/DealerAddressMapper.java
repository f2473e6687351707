/*
 * Contract for turning a point of interest and a city name into dealer JSON.
 */
package de.torvatec.connected.lib.cn_poi_search.models;

import de.torvatec.connected.lib.points_of_interest.models.PointOfInterest;

public interface DealerAddressMapper {
    public String buildJson(PointOfInterest address, String city);
}
