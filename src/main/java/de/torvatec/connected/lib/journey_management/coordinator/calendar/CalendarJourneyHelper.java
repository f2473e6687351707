/*
 * Reconciles stored calendar-created trips with calendar events for the coming week, producing a
 * CalendarSync of current trips plus ids of trips that dropped out. calendarSyncData loads trips
 * and distinct events side by side and zips them into mergeTrips, which turns each event into a
 * kept, rebuilt or new trip through resolveTrip. calendarStorage is shared state throughout: its
 * edited and deleted flags steer resolveTrip, and a sync saves new events, records addresses and
 * hands every queried event id to removeStale.
 */
package de.torvatec.connected.lib.journey_management.coordinator.calendar;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.calendar.models.CalendarEvent;
import de.torvatec.connected.lib.calendar.persistence.CalendarStorageApi;
import de.torvatec.connected.lib.calendar.query.CalendarQueryService;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.database.tables.TripDatabaseModel;
import de.torvatec.connected.lib.journey_management.coordinator.calendar.internal.CalendarSync;
import de.torvatec.connected.lib.journey_management.factories.DestinationFactory2;
import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.journey_management.persistence.db_queries.JourneyManagementQuery;
import de.torvatec.connected.lib.journey_management.persistence.factory.JourneyDatabaseModelMapper;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CalendarJourneyHelper
  implements CalendarJourneyCoordinator
{
  private final EventSender analyticsSender;
  private final CalendarStorageApi calendarStorage;
  private final DestinationFactory2 destinationFactory;
  private final JourneyDatabaseModelMapper journeyDatabaseModelFactory;
  private final JourneyManagementQuery journeyManagementQuery;
  private final CalendarQueryService queryService;
  
  public CalendarJourneyHelper(CalendarQueryService queryService, CalendarStorageApi calendarStorage, DestinationFactory2 destinationFactory, JourneyManagementQuery journeyManagementQuery, JourneyDatabaseModelMapper journeyDatabaseModelFactory, EventSender analyticsSender)
  {
    this.queryService = queryService;
    this.calendarStorage = calendarStorage;
    this.destinationFactory = destinationFactory;
    this.journeyManagementQuery = journeyManagementQuery;
    this.journeyDatabaseModelFactory = journeyDatabaseModelFactory;
    this.analyticsSender = analyticsSender;
  }
  
  /**
   * Calendar trips take their event's id (see buildTrip), so events match stored trips by id.
   * Example: stored calendar trips A and B, events A and C, with C not deleted and buildable:
   * synced holds a kept or rebuilt A and a new C, and the stale ids hold B.
   */
  private final CalendarSync mergeTrips(List<Trip> allTrips, List<CalendarEvent> calendarEvents)
  {
    ArrayList<String> eventIds = new ArrayList<String>(calendarEvents.size());
    ArrayList<Trip> syncedTrips = new ArrayList<Trip>(calendarEvents.size());
    HashSet<String> syncedEventIds = new HashSet<String>();
    
    List<Trip> calendarTrips = new ArrayList<Trip>();
    Iterator<Trip> tripIterator = allTrips.iterator();
    while (tripIterator.hasNext())
    {
      Trip trip = tripIterator.next();
      // Trips from other creators are never matched, rebuilt or reported stale.
      if (Trip.Creator.CALENDAR.equals(trip.getSourceType())) {
        calendarTrips.add(trip);
      }
    }
    
    // Sized ahead from the calendar trip count, never below 16.
    int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(calendarTrips, 10)), 16);
    Map<String, Trip> tripsById = new LinkedHashMap<String, Trip>(capacity);
    Iterator<Trip> calendarTripIterator = calendarTrips.iterator();
    while (calendarTripIterator.hasNext())
    {
      Trip trip = calendarTripIterator.next();
      tripsById.put(trip.getId(), trip);
    }
    
    Iterator<CalendarEvent> eventIterator = calendarEvents.iterator();
    while (eventIterator.hasNext())
    {
      CalendarEvent event = eventIterator.next();
      eventIds.add(event.getId());
      Trip trip = resolveTrip(event, tripsById);
      if (trip != null)
      {
        // Only events that yield a trip count as synced, so a stored trip whose event no longer
        // builds a destination ends up stale.
        syncedEventIds.add(event.getId());
        syncedTrips.add(trip);
      }
    }
    // Gets every queried event id, including events that produced no trip.
    calendarStorage.removeStale(eventIds);
    
    // calendar trips whose event was not part of this sync
    List<Trip> staleTrips = filterTrips(calendarTrips, syncedEventIds);
    List<String> staleTripIds = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(staleTrips, 10));
    Iterator<Trip> staleIterator = staleTrips.iterator();
    while (staleIterator.hasNext())
    {
      Trip trip = staleIterator.next();
      staleTripIds.add(trip.getId());
    }
    return new CalendarSync(syncedTrips, staleTripIds);
  }
  
  /**
   * Keeps input order; with an empty set every trip is returned.
   */
  private final List<Trip> filterTrips(List<Trip> trips, Set<String> excludedIds)
  {
    List<Trip> result = new ArrayList<Trip>();
    Iterator<Trip> iterator = trips.iterator();
    while (iterator.hasNext())
    {
      Trip trip = iterator.next();
      if (!excludedIds.contains(trip.getId())) {
        result.add(trip);
      }
    }
    return result;
  }
  
  /**
   * A stored, unedited trip is rebuilt from the event; a stored, edited one is returned unchanged;
   * an unknown event becomes a new trip unless marked deleted, which returns null. Rebuilding or
   * creating also returns null when no destination can be made.
   */
  private final Trip resolveTrip(CalendarEvent event, Map<String, Trip> tripsById)
  {
    String id = event.getId();
    Trip trip = tripsById.get(id);
    if (trip != null)
    {
      // user-edited trips are kept as they are
      if (!calendarStorage.isEdited(id)) {
        trip = updateTripFromEvent(event);
      }
    }
    else if (!calendarStorage.isDeleted(id))
    {
      trip = createTripFromEvent(event);
    }
    return trip;
  }
  
  /**
   * Null when destinationFactory yields no destination; otherwise the trip reuses the event's id,
   * title and start date with CALENDAR as creator.
   */
  private final Trip buildTrip(CalendarEvent event)
  {
    Destination destination = destinationFactory.createFromCalendarEvent(event);
    Trip trip;
    if (destination != null)
    {
      // mask 64 makes the boolean argument take its default value
      trip = new Trip(event.getId(), event.getTitle(), destination, CollectionsKt.emptyList(), Trip.Creator.CALENDAR, event.getStartDate(), false);
    }
    else
    {
      trip = null;
    }
    return trip;
  }
  
  private final Trip updateTripFromEvent(CalendarEvent event)
  {
    Trip trip = buildTrip(event);
    if (trip != null)
    {
      // Runs on every rebuild of an unedited stored trip, storing the destination address under
      // the event id.
      calendarStorage.setEventId(event.getId(), trip.getFinalDestination().getAddress());
    }
    else
    {
      trip = null;
    }
    return trip;
  }
  
  private final Trip createTripFromEvent(CalendarEvent event)
  {
    Trip trip = buildTrip(event);
    if (trip != null)
    {
      // Only newly created trips with a destination are saved and counted in analytics.
      calendarStorage.save(event);
      analyticsSender.sendEvent(AnalyticsEvent.ADD_LOCATION_FROM_CALENDAR);
    }
    else
    {
      trip = null;
    }
    return trip;
  }
  
  public Completable markCalendarEventAsDeleted(final Trip trip)
  {
    // fromRunnable defers the delete until the returned Completable is subscribed; calling this
    // method alone deletes nothing.
    Completable completable = Completable.fromRunnable(new Runnable()
    {
      public final void run()
      {
        calendarStorage.delete(trip.getId());
      }
    });
    return RxJavaExtensionsKt.subscribeCompletableOnIo(completable);
  }
  
  public Single<CalendarSync> calendarSyncData()
  {
    // Both window bounds are fixed when this method runs, not when the Single is subscribed.
    Calendar calendar = Calendar.getInstance();
    long startMillis = calendar.getTimeInMillis();
    // query one week ahead
    calendar.add(Calendar.DAY_OF_MONTH, 7);
    // Calendar.add rolls over month ends: starting on the 28th of a 31-day month, the window ends
    // on the 4th of the next.
    long endMillis = calendar.getTimeInMillis();
    Single<List<TripDatabaseModel>> tripModels = journeyManagementQuery.queryTrips(true);
    SingleSource<List<Trip>> allTrips = tripModels.map(new Function<List<TripDatabaseModel>, List<Trip>>()
    {
      public final List<Trip> apply(List<TripDatabaseModel> tripDatabaseModels)
      {
        List<Trip> trips = new ArrayList<Trip>(CollectionsKt.collectionSizeOrDefault(tripDatabaseModels, 10));
        Iterator<TripDatabaseModel> iterator = tripDatabaseModels.iterator();
        while (iterator.hasNext())
        {
          TripDatabaseModel model = iterator.next();
          trips.add(journeyDatabaseModelFactory.toTrip(model));
        }
        return trips;
      }
    });
    Observable<CalendarEvent> events = queryService.queryEvents(startMillis, endMillis, CalendarQueryService.QueryMode.LOOKUP_AND_REQUIRE_VALID);
    // Later events repeating an id are dropped, so mergeTrips never resolves or saves one event
    // twice.
    Observable<CalendarEvent> distinctEvents = events.distinct(new Function<CalendarEvent, String>()
    {
      public final String apply(CalendarEvent calendarEvent)
      {
        return calendarEvent.getId();
      }
    });
    SingleSource<List<CalendarEvent>> calendarEvents = distinctEvents.toList();
    BiFunction<List<Trip>, List<CalendarEvent>, CalendarSync> merger = new BiFunction<List<Trip>, List<CalendarEvent>, CalendarSync>()
    {
      public final CalendarSync apply(List<Trip> trips, List<CalendarEvent> eventList)
      {
        return mergeTrips(trips, eventList);
      }
    };
    // Runs mergeTrips once both lists are ready; an error from either source fails the whole
    // Single.
    return Single.zip(allTrips, calendarEvents, merger);
  }
}
