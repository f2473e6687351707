/*
 * Contract for a view model over one trip. It is started with a Trip or without a trip id, each
 * with a boolean flag. It then exposes text updates, Boolean visibility and enabled states, and
 * Intent streams carrying the data each follow-up screen needs. Button clicks, pause, resume and
 * stop come back in as void calls.
 */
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

import rx.Observable;

/**
 * Single-trip contract: the Observable members are streams the view observes; the void members are view
 * actions and lifecycle calls.
 */
public abstract interface IBCOSingleTripSharedViewModel
  extends IBCOViewModel, ComponentLifecycle
{
  public abstract void injectContextWidgetManager(IBCOContextWidgetManager contextWidgetManager);
  
  public abstract void startWithTrip(Trip trip, boolean flag);
  
  public abstract void startWithoutTripId(boolean flag);
  
  public abstract Observable<Trip> onNextTripReceived();
  
  public abstract Observable<BCOFinishedTripData> onFinishedTripReceived();
  
  public abstract Observable<MapReadyEvent> onSendMessageIntent();
  
  public abstract Observable<MapReadyEvent> onShareEtaIntent();
  
  /**
   * Carries a LatLng together with a String for starting navigation.
   */
  public abstract Observable<Pair<LatLng, String>> onStartNavigationIntent();
  
  /**
   * The pair matches the first two arguments of IBCODestinationsListViewModel.startWithType, a
   * list type and a LatLng.
   */
  public abstract Observable<Pair<BCODestinationListType, LatLng>> onParkingAtDestinationIntent();
  
  /**
   * Emits the same List of CalendarEventAttendee that IBCOCallParticipantsViewModel.setupLists
   * accepts.
   */
  public abstract Observable<List<CalendarEventAttendee>> onCallParticipantsIntent();
  
  public abstract Observable<BCOShareLiveTripRoute> onShareLiveTripIntent();
  
  public abstract Observable<String> stateTitle();
  
  public abstract Observable<String> onUserNameUpdateReceived();
  
  public abstract Observable<String> onTripNameUpdateReceived();
  
  public abstract Observable<String> onTripAddressUpdateReceived();
  
  /**
   * Traffic pairs a String with an Integer, the same value shape the multiple-trips contract nests
   * under its Integer key.
   */
  public abstract Observable<Pair<String, Integer>> onTrafficLevelUpdateReceived();
  
  public abstract Observable<String> onTripArrivalTimeUpdateReceived();
  
  public abstract Observable<String> onEtaUpdateReceived();
  
  public abstract Observable<byte[]> onContextWidgetUpdateReceived();
  
  /**
   * Button text comes as two Integers rather than a String.
   */
  public abstract Observable<Pair<Integer, Integer>> onShareLiveTripButtonTextUpdateReceived();
  
  public abstract Observable<Boolean> shareLiveTripButtonVisible();
  
  public abstract Observable<Boolean> sendMessagesButtonVisible();
  
  /**
   * tripDeleted and locationDeleted emit only MapReadyEvent values, so subscribers react to the
   * emission itself.
   */
  public abstract Observable<MapReadyEvent> tripDeleted();
  
  public abstract Observable<MapReadyEvent> locationDeleted();
  
  /**
   * Visibility and enabled flags arrive as Boolean streams, so the view sets each control state
   * from the latest value.
   */
  public abstract Observable<Boolean> welcomeLabelVisible();
  
  public abstract Observable<Boolean> addressWidgetVisible();
  
  public abstract Observable<Boolean> callParticipantsButtonVisible();
  
  public abstract Observable<Boolean> contextWidgetVisible();
  
  public abstract Observable<Boolean> shareArrivalTimeButtonEnabled();
  
  public abstract Observable<Boolean> shareArrivalTimeButtonVisible();
  
  public abstract Observable<Boolean> startGuidanceButtonEnabled();
  
  public abstract Observable<Boolean> goToAppButtonVisible();
  
  public abstract Observable<Boolean> parkingAtDestinationButtonVisible();
  
  public abstract void stop();
  
  /**
   * The boolean argument is passed on each pause, while resume takes none.
   */
  public abstract void pause(boolean flag);
  
  public abstract void resume();
  
  /**
   * Click handlers return void, so nothing flows back to the view from the call itself.
   */
  public abstract void shareArrivalTimeButtonClicked();
  
  public abstract void startGuidanceButtonClicked();
  
  public abstract void parkingAtDestinationButtonClicked();
  
  public abstract void callButtonClicked();
  
  public abstract void sendMessagesButtonClicked();
  
  public abstract void shareLiveTripButtonClicked();
}
