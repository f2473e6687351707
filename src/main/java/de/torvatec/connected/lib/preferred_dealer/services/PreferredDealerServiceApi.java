/*
 * Declares the preferred-dealer operations: reading, setting and removing the dealer for the
 * current user and vehicle as Observables, and searching dealers by city as a Single.
 */
package de.torvatec.connected.lib.preferred_dealer.services;

import de.torvatec.connected.lib.points_of_interest.models.PointOfInterest;
import de.torvatec.connected.lib.preferred_dealer.models.PreferredDealerResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface PreferredDealerServiceApi {

  Observable<PreferredDealerResponse> getPreferredDealer();

  Observable<Boolean> setPreferredDealer(String dealerId);

  Observable<Boolean> removePreferredDealer();

  Single<List<PointOfInterest>> searchDealersByCity(String cityName);

}
