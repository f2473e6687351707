/*
 * Contract for persisting calendar events keyed by a string calendarEventId and for mapping a trip
 * back to its event id.
 */
package de.torvatec.connected.lib.calendar.persistence;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import de.torvatec.connected.lib.calendar.models.CalendarEvent;
import de.torvatec.connected.lib.calendar.models.CalendarEventId;
import de.torvatec.connected.lib.journey_management.models.Trip;

import java.util.List;

public interface CalendarStorageApi {

  void save(CalendarEvent calendarEvent);

  boolean isDeleted(String calendarEventId);

  boolean isEdited(String calendarEventId);

  void delete(String calendarEventId);

  void setEventId(String calendarEventId, String eventId);

  /**
   * The list holds the calendarEventIds to keep; every other stored event is removed.
   */
  void removeStale(List<String> currentStoredEvents);

  @Nullable CalendarEventId findByTrip(@NonNull Trip trip);
}
