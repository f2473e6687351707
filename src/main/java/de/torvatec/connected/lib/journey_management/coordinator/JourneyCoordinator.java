/*
 * Declares the journey operations callers use on destinations and trips: creating, renaming and
 * removing destinations, creating trips now or on a given date, rescheduling, updating and
 * deleting trips, and syncing the calendar. Only deleteTripAsync returns a Completable; the rest
 * return void or the created Trip.
 */
package de.torvatec.connected.lib.journey_management.coordinator;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Trip;

import io.reactivex.Completable;

import java.util.Date;

public interface JourneyCoordinator {
  void removeDestination(Destination destination);
  
  void createDestination(String name, String address, LatLng position, Destination.DestinationSourceType sourceType, Destination.DestinationType destinationType);
  
  Trip createTrip(Destination destination, Trip.Creator creator);
  
  Trip createTripOn(Destination destination, Trip.Creator creator, Date date);
  
  Completable deleteTripAsync(Trip trip);
  
  void deleteTrip(Trip trip);
  
  void renameDestination(Destination destination, String name);
  
  void rescheduleTrip(Trip trip, Date date);
  
  void syncCalendar();
  
  void updateTrip(Trip trip);
}
