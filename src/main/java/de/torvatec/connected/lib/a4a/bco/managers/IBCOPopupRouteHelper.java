/*
 * Contract for triggering popup route determination with a car context and observing the resulting
 * route data as a stream.
 */
package de.torvatec.connected.lib.a4a.bco.managers;

import com.sysalio.connected.CarContext;

import de.torvatec.connected.lib.a4a.bco.managers.models.BCORouteData;

import rx.Observable;

/**
 * Interface for the BCO popup route determination.
 */
public interface IBCOPopupRouteHelper {

    void determinePopupRoute(CarContext carContext);

    Observable<BCORouteData> bcoRoute();

}
