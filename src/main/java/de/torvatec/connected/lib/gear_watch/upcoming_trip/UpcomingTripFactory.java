/*
 * Finds the next trip for the watch. It takes the first list emitted by the journey repository,
 * keeps the trips arriving after now, and sorts them by arrival time. The earliest one is then
 * mapped into a GearUpcomingTrip holding its id, name, destination address, formatted arrival time
 * and coordinates. It returns null when no trip lies in the future or when the stream ends empty.
 * That second case is logged, and every other exception propagates.
 */
package de.torvatec.connected.lib.gear_watch.upcoming_trip;

import de.torvatec.connected.lib.common.utils.date.DateProvider;
import de.torvatec.connected.lib.gear_watch.response.GearUpcomingTrip;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.timeformat.IDateFormatter;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class UpcomingTripFactory implements TripSource {

    @Override
    public GearUpcomingTrip getUpcomingTrip() {
        GearUpcomingTrip upcomingTrip = null;
        Trip trip = null;
        try {
            // blockingFirst blocks the calling thread until the first list arrives. If the stream
            // completes without emitting, it throws NoSuchElementException, which is caught below.
            Object tripsResult = this.journeyRepository.getTrips().blockingFirst();
            Iterable allTrips = (Iterable) tripsResult;
            Collection futureTrips = new ArrayList();
            Iterator iterator = allTrips.iterator();
            // Keep only trips whose arrival lies in the future.
            while (iterator.hasNext()) {
                Object element = iterator.next();
                Trip candidate = (Trip) element;
                if (this.isArrivalInFuture(candidate.getArrivalTime())) {
                    // The original element is kept rather than the cast candidate, so the list
                    // keeps exactly the objects the repository supplied.
                    futureTrips.add(element);
                }
            }
            // The earliest upcoming arrival comes first.
            List sortedTrips = CollectionsKt.sortedWith((Iterable) ((List) futureTrips), (Comparator) (new TripArrivalComparator()));
            // firstOrNull yields null when the filtered list is empty, so no GearUpcomingTrip is
            // built and null is returned.
            trip = (Trip) CollectionsKt.firstOrNull(sortedTrips);
            if (trip != null) {
                Date arrivalTime = trip.getArrivalTime();
                if (arrivalTime == null) {
                    arrivalTime = this.dateFactory.now();
                }
                upcomingTrip = new GearUpcomingTrip();
                upcomingTrip.setTripId(trip.getId());
                upcomingTrip.setName(trip.getName());
                // The destination's address, latitude and longitude are all read from the final
                // destination. Only NoSuchElementException is caught, so a failure here reaches
                // the caller.
                upcomingTrip.setAddress(trip.getFinalDestination().getAddress());
                // The arrival time is formatted with the injected date formatter before it is
                // sent.
                upcomingTrip.setArrivalTime(IDateFormatter.DefaultImpls.getFormattedTimestamp(this.dateFormatter, arrivalTime, false, 2, (Object) null));
                upcomingTrip.setLatitude(Double.valueOf(trip.getFinalDestination().getLatitude()));
                upcomingTrip.setLongitude(Double.valueOf(trip.getFinalDestination().getLongitude()));
            }
        } catch (NoSuchElementException e) {
            // Only the exception message is logged. The method still returns null rather than
            // failing.
            this.logger.warn("Could not send upcoming trip to Gear: " + e.getMessage());
        }

        return upcomingTrip;
    }

    private final boolean isArrivalInFuture(Date arrivalTimestamp) {
        if (arrivalTimestamp == null) {
            return false;
        } else {
            // A strictly later time is required, so a trip arriving exactly at the current moment
            // is dropped. The current time is read afresh for every trip.
            return arrivalTimestamp.compareTo(this.dateFactory.now()) > 0;
        }
    }

    public UpcomingTripFactory(JourneyRepositoryContract journeyRepository, DateProvider dateFactory, IDateFormatter dateFormatter) {
        this.journeyRepository = journeyRepository;
        this.dateFactory = dateFactory;
        this.dateFormatter = dateFormatter;
        // The logger is looked up under the name "app" rather than the class name.
        this.logger = LoggerFactory.getLogger("app");
    }

    private final JourneyRepositoryContract journeyRepository;
    private final DateProvider dateFactory;
    private final IDateFormatter dateFormatter;
    private final Logger logger;
}
