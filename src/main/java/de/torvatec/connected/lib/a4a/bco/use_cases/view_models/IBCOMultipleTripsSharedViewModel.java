package de.torvatec.connected.lib.a4a.bco.use_cases.view_models;

import de.torvatec.connected.lib.a4a.bco.managers.IBCOContextWidgetManager;
import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.internal.IBCOViewModel;
import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;
import de.torvatec.connected.lib.common.rx.MapReadyEvent;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.journey_management.models.Trip;

import java.util.List;

import rx.f_2;

/**
 * Multiple-trips contract: the f_2 members are streams the view observes; the void members are
 * view actions and lifecycle calls.
 */
public abstract interface IBCOMultipleTripsSharedViewModel
  extends IBCOViewModel, ComponentLifecycle
{
  public abstract void injectContextWidgetManager(IBCOContextWidgetManager contextWidgetManager);
  
  public abstract f_2<List<Trip>> onNextTripReceived();
  
  public abstract f_2<MapReadyEvent> onNoNextTripsReceived();
  
  /**
   * Per-item updates are keyed by an Integer list position paired with the new value.
   */
  public abstract f_2<Pair<Integer, String>> onTripNameUpdateReceived();
  
  public abstract f_2<Pair<Integer, String>> onTripAddressUpdateReceived();
  
  /**
   * The inner pair carries a String with an Integer for one traffic level.
   */
  public abstract f_2<Pair<Integer, Pair<String, Integer>>> onTrafficLevelUpdateReceived();
  
  public abstract f_2<Pair<Integer, String>> onTripArrivalTimeUpdateReceived();
  
  public abstract f_2<Pair<Integer, String>> onEtaUpdateReceived();
  
  public abstract f_2<Trip> goToTripDetailsIntent();
  
  public abstract f_2<byte[]> onContextWidgetUpdateReceived();
  
  public abstract f_2<MapReadyEvent> defaultContextWidget();
  
  public abstract void onClickListItem(Trip trip);
  
  public abstract void updateContextWidgetForTripContainer(Trip trip);
  
  public abstract void pause();
  
  public abstract void resume();
  
  public abstract void start();
  
  public abstract void stop();
}
