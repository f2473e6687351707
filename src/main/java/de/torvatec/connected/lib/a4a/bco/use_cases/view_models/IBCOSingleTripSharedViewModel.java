package de.torvatec.connected.lib.a4a.bco.use_cases.view_models;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.a4a.bco.managers.IBCOContextWidgetManager;
import de.torvatec.connected.lib.a4a.bco.models.BCOFinishedTripData;
import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.internal.IBCOViewModel;
import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.route.BCOShareLiveTripRoute;
import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.BCODestinationListType;
import de.torvatec.connected.lib.calendar.models.CalendarEventAttendee;
import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;
import de.torvatec.connected.lib.common.rx.MapReadyEvent;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.journey_management.models.Trip;

import java.util.List;

import rx.f_2;

/**
 * Single-trip contract: the f_2 members are streams the view observes; the void members are view
 * actions and lifecycle calls.
 */
public abstract interface IBCOSingleTripSharedViewModel
  extends IBCOViewModel, ComponentLifecycle
{
  /**
   * The widget manager is supplied through this method rather than a constructor, so it must be
   * set before any use of it.
   */
  public abstract void injectContextWidgetManager(IBCOContextWidgetManager contextWidgetManager);
  
  /**
   * Starts with a known trip; startWithoutTripId below is the entry used when no trip is given.
   */
  public abstract void startWithTrip(Trip trip, boolean flag);
  
  public abstract void startWithoutTripId(boolean flag);
  
  public abstract f_2<Trip> onNextTripReceived();
  
  public abstract f_2<BCOFinishedTripData> onFinishedTripReceived();
  
  public abstract f_2<MapReadyEvent> onSendMessageIntent();
  
  public abstract f_2<MapReadyEvent> onShareEtaIntent();
  
  public abstract f_2<Pair<LatLng, String>> onStartNavigationIntent();
  
  /**
   * Pairs the list type to open with the location to search around, the same two inputs
   * startWithType takes on the destinations list.
   */
  public abstract f_2<Pair<BCODestinationListType, LatLng>> onParkingAtDestinationIntent();
  
  public abstract f_2<List<CalendarEventAttendee>> onCallParticipantsIntent();
  
  public abstract f_2<BCOShareLiveTripRoute> onShareLiveTripIntent();
  
  public abstract f_2<String> stateTitle();
  
  public abstract f_2<String> onUserNameUpdateReceived();
  
  public abstract f_2<String> onTripNameUpdateReceived();
  
  public abstract f_2<String> onTripAddressUpdateReceived();
  
  /**
   * Same String and Integer pairing as the multiple-trips traffic update, without the list
   * position.
   */
  public abstract f_2<Pair<String, Integer>> onTrafficLevelUpdateReceived();
  
  public abstract f_2<String> onTripArrivalTimeUpdateReceived();
  
  public abstract f_2<String> onEtaUpdateReceived();
  
  public abstract f_2<byte[]> onContextWidgetUpdateReceived();
  
  /**
   * Both values of the share button text pair are ints.
   */
  public abstract f_2<Pair<Integer, Integer>> onShareLiveTripButtonTextUpdateReceived();
  
  public abstract f_2<Boolean> shareLiveTripButtonVisible();
  
  public abstract f_2<Boolean> sendMessagesButtonVisible();
  
  public abstract f_2<MapReadyEvent> tripDeleted();
  
  public abstract f_2<MapReadyEvent> locationDeleted();
  
  public abstract f_2<Boolean> welcomeLabelVisible();
  
  public abstract f_2<Boolean> addressWidgetVisible();
  
  public abstract f_2<Boolean> callParticipantsButtonVisible();
  
  public abstract f_2<Boolean> contextWidgetVisible();
  
  public abstract f_2<Boolean> shareArrivalTimeButtonEnabled();
  
  public abstract f_2<Boolean> shareArrivalTimeButtonVisible();
  
  public abstract f_2<Boolean> startGuidanceButtonEnabled();
  
  public abstract f_2<Boolean> goToAppButtonVisible();
  
  public abstract f_2<Boolean> parkingAtDestinationButtonVisible();
  
  public abstract void stop();
  
  /**
   * Unlike the multiple-trips contract, pause here takes a flag.
   */
  public abstract void pause(boolean flag);
  
  public abstract void resume();
  
  public abstract void shareArrivalTimeButtonClicked();
  
  public abstract void startGuidanceButtonClicked();
  
  public abstract void parkingAtDestinationButtonClicked();
  
  public abstract void callButtonClicked();
  
  public abstract void sendMessagesButtonClicked();
  
  public abstract void shareLiveTripButtonClicked();
}
