/*
 * Declares map handling for trips: init with a CarApplication and deinit, a Flowable of map
 * events, highlighting one Trip or clearing the highlight, and updating the map with a trip list
 * of a given destination list type.
 */
package de.torvatec.connected.lib.a4a.bco.map;

import com.sysalio.connected.CarApplication;
import com.sysalio.connected.ui.map.MapEvent;

import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.BCODestinationListType;
import de.torvatec.connected.lib.journey_management.models.Trip;

import io.reactivex.Single;
import io.reactivex.Flowable;

import kotlin.Unit;

import java.util.List;

public interface IBCOMapHandlerService {
    void deinit();

    Flowable<MapEvent> mapEvent();

    void highlight(Trip trip);

    Single<Unit> init(CarApplication carApplication);

    void unhighlight();

    Single<Unit> updateMapWith(List<Trip> list, BCODestinationListType bCODestinationListType);
}
