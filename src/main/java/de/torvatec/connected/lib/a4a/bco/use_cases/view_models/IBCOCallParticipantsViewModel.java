package de.torvatec.connected.lib.a4a.bco.use_cases.view_models;

import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.internal.IBCOViewModel;
import de.torvatec.connected.lib.calendar.models.CalendarEventAttendee;
import de.torvatec.connected.lib.common.rx.MapReadyEvent;
import de.torvatec.connected.lib.common.utils.Pair;

import java.util.List;

import rx.Observable;

/**
 * View model interface for call participants which provides access to the required
 * observables the view can subscribe to.
 */
public interface IBCOCallParticipantsViewModel extends IBCOViewModel {

  /**
   * Returns a {@link Observable} which emits lists of {@link Pair}s describing the participants.
   *
   * @return {@link Observable} Observable emitting lists of {@link Pair} of participants.
   */
  Observable<List<Pair<String, String>>> listUpdate();

  /**
   * Returns a {@link Observable} which emits when the contacts permission has not been granted.
   *
   * @return {@link Observable} Observable emitting {@link MapReadyEvent} when the permission was not granted.
   */
  Observable<MapReadyEvent> noContactPermission();

  /**
   * Setup the lists with the given dataset.
   *
   * @param attendees {@link List} of {@link CalendarEventAttendee} with the meeting's participants.
   */
  void setupLists(List<CalendarEventAttendee> attendees);

}
