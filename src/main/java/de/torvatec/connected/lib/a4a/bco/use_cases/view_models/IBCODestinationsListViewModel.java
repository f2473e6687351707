/*
 * Contract for a destination list that is started with a BCODestinationListType, a LatLng and two
 * ints, and stopped with stop(). It streams whole Trip lists and, after
 * subscribeToDistanceUpdateFor, Integer-keyed distance updates for a container; getData returns a
 * List of Trip on demand.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.view_models;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.a4a.bco.models.BCOImageIdTextStringTextStringContainer;
import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.internal.IBCOViewModel;
import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.BCODestinationListType;
import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.journey_management.models.Trip;

import java.util.List;

import rx.Observable;

public abstract interface IBCODestinationsListViewModel
  extends IBCOViewModel, ComponentLifecycle
{
  public abstract void startWithType(BCODestinationListType type, LatLng location, int firstValue, int secondValue);
  
  public abstract void stop();
  
  public abstract Observable<List<Trip>> listUpdate();
  
  /**
   * Emits an Integer paired with a container of the same type that subscribeToDistanceUpdateFor
   * takes.
   */
  public abstract Observable<Pair<Integer, BCOImageIdTextStringTextStringContainer>> distanceUpdate();
  
  public abstract void subscribeToDistanceUpdateFor(int index, BCOImageIdTextStringTextStringContainer container, Trip trip);
  
  public abstract List<Trip> getData();
}
