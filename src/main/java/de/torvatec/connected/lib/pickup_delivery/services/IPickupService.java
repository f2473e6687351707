/*
 * Contract for pickup lookups: one call lists the cities on offer, and the other gives dealer
 * points of interest for a city passed as a string.
 */
package de.torvatec.connected.lib.pickup_delivery.services;

import de.torvatec.connected.lib.pickup_delivery.responses.CityListResponse;
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterest;

import java.util.List;

import rx.Observable;

public interface IPickupService {

    Observable<CityListResponse> getAvailableCities();

    Observable<List<PointOfInterest>> getDealersByCity(String str);
}
