package de.torvatec.connected.lib.pickup_delivery.services;

import de.torvatec.connected.lib.pickup_delivery.responses.CityListResponse;
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterest;

import java.util.List;

import rx.f_2;

public interface IPickupService {

    f_2<CityListResponse> getAvailableCities();

    /**
     * Dealers for the given city, mapped to points of interest.
     */
    f_2<List<PointOfInterest>> getDealersByCity(String str);
}
