/*
 * Contract for a view model over several trips. The view gets whole Trip lists or a no-trips
 * signal, per-trip field updates, and a Trip to open after onClickListItem. It also gets context
 * widget content as raw bytes or a default signal.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.view_models;

import de.torvatec.connected.lib.a4a.bco.managers.IBCOContextWidgetManager;
import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.internal.IBCOViewModel;
import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;
import de.torvatec.connected.lib.common.rx.MapReadyEvent;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.journey_management.models.Trip;

import java.util.List;

import rx.Observable;

/**
 * Multiple-trips contract: the Observable members are streams the view observes; the void members are
 * view actions and lifecycle calls.
 */
public abstract interface IBCOMultipleTripsSharedViewModel
  extends IBCOViewModel, ComponentLifecycle
{
  public abstract void injectContextWidgetManager(IBCOContextWidgetManager contextWidgetManager);
  
  public abstract Observable<List<Trip>> onNextTripReceived();
  
  public abstract Observable<MapReadyEvent> onNoNextTripsReceived();
  
  /**
   * Each emission pairs an Integer with the new value; the traffic stream nests a String and an
   * Integer as its value.
   */
  public abstract Observable<Pair<Integer, String>> onTripNameUpdateReceived();
  
  public abstract Observable<Pair<Integer, String>> onTripAddressUpdateReceived();
  
  public abstract Observable<Pair<Integer, Pair<String, Integer>>> onTrafficLevelUpdateReceived();
  
  public abstract Observable<Pair<Integer, String>> onTripArrivalTimeUpdateReceived();
  
  public abstract Observable<Pair<Integer, String>> onEtaUpdateReceived();
  
  public abstract Observable<Trip> goToTripDetailsIntent();
  
  /**
   * Content arrives as a byte array, while defaultContextWidget emits only a MapReadyEvent.
   */
  public abstract Observable<byte[]> onContextWidgetUpdateReceived();
  
  public abstract Observable<MapReadyEvent> defaultContextWidget();
  
  public abstract void onClickListItem(Trip trip);
  
  public abstract void updateContextWidgetForTripContainer(Trip trip);
  
  /**
   * pause, resume, start and stop take no arguments here, while the single-trip contract's pause
   * takes a boolean.
   */
  public abstract void pause();
  
  public abstract void resume();
  
  public abstract void start();
  
  public abstract void stop();
}
