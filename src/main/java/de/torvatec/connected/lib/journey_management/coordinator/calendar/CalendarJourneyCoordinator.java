/*
 * Declares calendar operations for trips: marking a trip's calendar event as deleted, as a
 * Completable, and fetching CalendarSync data as a Single.
 */
package de.torvatec.connected.lib.journey_management.coordinator.calendar;

import de.torvatec.connected.lib.journey_management.coordinator.calendar.internal.CalendarSync;
import de.torvatec.connected.lib.journey_management.models.Trip;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface CalendarJourneyCoordinator {
  Completable markCalendarEventAsDeleted(Trip trip);
  
  Single<CalendarSync> calendarSyncData();
}
