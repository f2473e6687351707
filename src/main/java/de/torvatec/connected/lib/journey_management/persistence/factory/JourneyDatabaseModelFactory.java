/*
 * Converts journey data in both directions between the domain Destination and Trip objects and
 * their database row models. On the write side, toTripModel builds the final destination and each
 * intermediate stop through toDestinationModel with both flags false and numbers the stops by
 * position, so only the trip row carries the caller's flags. On the read side, toTrip rebuilds the
 * final destination and every stop through toDestination. Four private parse methods turn stored
 * enum names back into constants and fall back to UNKNOWN for anything not recognised. Stored
 * strings come from Enum.name(), so renaming a constant makes existing rows read back as UNKNOWN.
 */
package de.torvatec.connected.lib.journey_management.persistence.factory;

import de.torvatec.connected.lib.database.tables.DestinationDatabaseModel;
import de.torvatec.connected.lib.database.tables.TripDatabaseModel;
import de.torvatec.connected.lib.database.tables.TripIntermediateStopDatabaseModel;
import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Trip;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.jacoco.agent.rt.internal.Offline;

public final class JourneyDatabaseModelFactory implements JourneyDatabaseModelMapper {
    /**
     * Coverage probes are the only state the class holds, so conversions do not depend on earlier
     * calls.
     */
    private static transient boolean[] $jacocoData;

    // Coverage probes, fetched once and cached.
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(-7802397697384936056L, "de/torvatec/connected/lib/journey_management/persistence/factory/JourneyDatabaseModelFactory", 91);
        $jacocoData = probes;
        return probes;
    }

    public JourneyDatabaseModelFactory() {
        $jacocoInit()[90] = true;
    }

    /**
     * Copies a row into a new Destination field by field. Id, name, address, latitude and
     * longitude must be non-null, or Intrinsics throws with the field named, for example
     * "row.latitude". Latitude and longitude are unboxed from Double. The three enum columns go
     * through the parse methods, so a null or unknown string gives UNKNOWN rather than an error.
     * The last three constructor arguments are always null, null and false, so those values are
     * never restored from the row.
     */
    @Override
    public Destination toDestination(DestinationDatabaseModel destinationDatabaseModel) {
        boolean[] probes = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(destinationDatabaseModel, "row");
        probes[0] = true;
        String destinationId = destinationDatabaseModel.getDestinationId();
        Intrinsics.checkExpressionValueIsNotNull(destinationId, "row.destinationId");
        String name = destinationDatabaseModel.getName();
        Intrinsics.checkExpressionValueIsNotNull(name, "row.name");
        String address = destinationDatabaseModel.getAddress();
        Intrinsics.checkExpressionValueIsNotNull(address, "row.address");
        probes[1] = true;
        Double latitude = destinationDatabaseModel.getLatitude();
        Intrinsics.checkExpressionValueIsNotNull(latitude, "row.latitude");
        double doubleValue = latitude.doubleValue();
        Double longitude = destinationDatabaseModel.getLongitude();
        Intrinsics.checkExpressionValueIsNotNull(longitude, "row.longitude");
        double doubleValue2 = longitude.doubleValue();
        Destination.DestinationSourceType sourceType = parseSourceType(destinationDatabaseModel.getSourceType());
        probes[2] = true;
        Destination.DestinationType type = parseType(destinationDatabaseModel.getType());
        Destination.DestinationTag tag = parseTag(destinationDatabaseModel.getTag());
        // interactionTime goes into the Destination unchecked, without the Intrinsics.checkExpressionValueIsNotNull call that
        // the fields above receive.
        Date interactionTime = destinationDatabaseModel.getInteractionTime();
        probes[3] = true;
        Destination destination = new Destination(destinationId, name, address, doubleValue, doubleValue2, sourceType, type, interactionTime, tag, null, null, false);
        probes[4] = true;
        return destination;
    }

    /**
     * Builds a new row from the destination plus the two flags. Enums are stored by name(), so
     * DestinationTag.WORK becomes "WORK", which parseTag maps back to WORK. getSourceType, getType
     * and getTag are dereferenced here, so each must be non-null. The last three values passed to
     * the Destination constructor in toDestination are not written.
     */
    @Override
    public DestinationDatabaseModel toDestinationModel(Destination destination, boolean needsToBePurged, boolean needsToBeSyncWithTheNetwork) {
        boolean[] probes = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(destination, "destination");
        probes[5] = true;
        DestinationDatabaseModel destinationDatabaseModel = new DestinationDatabaseModel();
        probes[6] = true;
        destinationDatabaseModel.setDestinationId(destination.getId());
        probes[7] = true;
        destinationDatabaseModel.setName(destination.getName());
        probes[8] = true;
        destinationDatabaseModel.setAddress(destination.getAddress());
        probes[9] = true;
        destinationDatabaseModel.setLatitude(destination.getLatitude());
        probes[10] = true;
        destinationDatabaseModel.setLongitude(destination.getLongitude());
        probes[11] = true;
        destinationDatabaseModel.setInteractionTime(destination.getInteractionTime());
        probes[12] = true;
        destinationDatabaseModel.setSourceType(destination.getSourceType().name());
        probes[13] = true;
        destinationDatabaseModel.setType(destination.getType().name());
        probes[14] = true;
        destinationDatabaseModel.setTag(destination.getTag().name());
        probes[15] = true;
        destinationDatabaseModel.setNeedsToBePurged(needsToBePurged);
        probes[16] = true;
        destinationDatabaseModel.setNeedsToBeSyncWithTheNetwork(needsToBeSyncWithTheNetwork);
        probes[17] = true;
        return destinationDatabaseModel;
    }

    /**
     * Builds the nested rows before the trip row. The final destination and every stop are
     * converted with both flags false, so only the TripDatabaseModel carries the caller's flags.
     * Example: called with (true, true), this gives a trip row flagged true, true and a
     * final-destination row flagged false, false.
     */
    @Override
    public TripDatabaseModel toTripModel(Trip trip, boolean needsToBePurged, boolean needsToBeSyncWithTheNetwork) {
        boolean[] probes = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(trip, "trip");
        probes[18] = true;
        DestinationDatabaseModel destinationModel = toDestinationModel(trip.getFinalDestination(), false, false);
        probes[19] = true;
        List<TripIntermediateStopDatabaseModel> stops = toStops(trip);
        probes[20] = true;
        TripDatabaseModel tripDatabaseModel = new TripDatabaseModel();
        probes[21] = true;
        tripDatabaseModel.setTripId(trip.getId());
        probes[22] = true;
        tripDatabaseModel.setName(trip.getName());
        probes[23] = true;
        tripDatabaseModel.setFinalDestination(destinationModel);
        // Set as a field rather than through a setter. Each stop already carries this trip's id
        // and its position.
        tripDatabaseModel.intermediateStops = stops;
        probes[24] = true;
        tripDatabaseModel.setSourceType(trip.getSourceType().name());
        probes[25] = true;
        tripDatabaseModel.setArrivalTime(trip.getArrivalTime());
        probes[26] = true;
        tripDatabaseModel.setNeedsToBePurged(needsToBePurged);
        probes[27] = true;
        tripDatabaseModel.setNeedsToBeSyncWithTheNetwork(needsToBeSyncWithTheNetwork);
        probes[28] = true;
        // The Trip's isActive field is stored so that toTrip can restore it through getIsActive.
        tripDatabaseModel.setIsActive(trip.isActive);
        probes[29] = true;
        return tripDatabaseModel;
    }

    /**
     * Rebuilds the final destination first, then maps each intermediate stop row to a Destination
     * in the list's iteration order. orderInJourney is not read here, so stop order depends on the
     * order the rows are in. Id, name, final destination, the stop list, each stop and isActive
     * must be non-null, or Intrinsics throws naming the expression. arrivalTime is passed through
     * without a null check.
     */
    @Override
    public Trip toTrip(TripDatabaseModel tripDatabaseModel) {
        boolean[] probes = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(tripDatabaseModel, "tripRow");
        probes[30] = true;
        DestinationDatabaseModel finalDestination = tripDatabaseModel.getFinalDestination();
        Intrinsics.checkExpressionValueIsNotNull(finalDestination, "tripRow.finalDestination");
        Destination destination = toDestination(finalDestination);
        probes[31] = true;
        List<TripIntermediateStopDatabaseModel> intermediateStops = tripDatabaseModel.intermediateStops;
        Intrinsics.checkExpressionValueIsNotNull(intermediateStops, "tripRow.intermediateStops");
        Iterable<TripIntermediateStopDatabaseModel> iterable = intermediateStops;
        probes[32] = true;
        // Sizes the list to the stop count when the iterable is a Collection, otherwise to 10.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        probes[33] = true;
        Iterator<TripIntermediateStopDatabaseModel> iterator = iterable.iterator();
        probes[34] = true;
        while (iterator.hasNext()) {
            TripIntermediateStopDatabaseModel intermediateStop = iterator.next();
            probes[35] = true;
            Intrinsics.checkExpressionValueIsNotNull(intermediateStop, "it");
            DestinationDatabaseModel stopDestination = intermediateStop.getIntermediateStop();
            Intrinsics.checkExpressionValueIsNotNull(stopDestination, "it.intermediateStop");
            arrayList.add(toDestination(stopDestination));
            probes[36] = true;
        }
        List list = (List) arrayList;
        probes[37] = true;
        String tripId = tripDatabaseModel.getTripId();
        Intrinsics.checkExpressionValueIsNotNull(tripId, "tripRow.tripId");
        String name = tripDatabaseModel.getName();
        Intrinsics.checkExpressionValueIsNotNull(name, "tripRow.name");
        probes[38] = true;
        Date arrivalTime = tripDatabaseModel.getArrivalTime();
        probes[39] = true;
        // A null or unrecognised source string becomes Trip.Creator.UNKNOWN.
        Trip.Creator creator = parseTripSourceType(tripDatabaseModel.getSourceType());
        Boolean isActive = tripDatabaseModel.getIsActive();
        Intrinsics.checkExpressionValueIsNotNull(isActive, "tripRow.isActive");
        boolean active = isActive.booleanValue();
        probes[40] = true;
        Trip trip = new Trip(tripId, name, destination, list, creator, arrivalTime, active);
        probes[41] = true;
        return trip;
    }

    // Each stop keeps its position in the trip's intermediate destinations as its order.
    private final List<TripIntermediateStopDatabaseModel> toStops(Trip trip) {
        // Every stop is converted with both flags false, whatever flags the trip row gets.
        boolean[] probes = $jacocoInit();
        List<TripIntermediateStopDatabaseModel> arrayList = new ArrayList<>();
        probes[42] = true;
        Iterable<Destination> intermediateDestinations = trip.getIntermediateDestinations();
        probes[43] = true;
        Iterator<Destination> iterator = intermediateDestinations.iterator();
        probes[44] = true;
        // Positions start at 0, so three intermediate destinations become stops with orders 0, 1
        // and 2.
        int index = 0;
        while (iterator.hasNext()) {
            Destination destination = iterator.next();
            probes[45] = true;
            TripIntermediateStopDatabaseModel stop = new TripIntermediateStopDatabaseModel();
            probes[46] = true;
            stop.setIntermediateStop(toDestinationModel(destination, false, false));
            probes[47] = true;
            // Every stop row records the id of the trip it belongs to.
            stop.setTripId(trip.getId());
            probes[48] = true;
            stop.setOrderInJourney(index);
            probes[49] = true;
            arrayList.add(stop);
            probes[50] = true;
            index++;
        }
        probes[51] = true;
        return arrayList;
    }

    /**
     * Compares the stored string with each constant's name() exactly and case-sensitively, in a
     * fixed order. A null or unmatched value, such as lower-case "shared", gives UNKNOWN, and
     * because Intrinsics.areEqual accepts a null str, no exception is possible. A stored "UNKNOWN"
     * reaches the final else and yields the same constant.
     */
    private final Destination.DestinationSourceType parseSourceType(String str) {
        boolean[] probes = $jacocoInit();
        probes[52] = true;
        Destination.DestinationSourceType destinationSourceType;
        if (Intrinsics.areEqual((Object) str, (Object) Destination.DestinationSourceType.SHARED.name())) {
            destinationSourceType = Destination.DestinationSourceType.SHARED;
            probes[53] = true;
        } else if (Intrinsics.areEqual((Object) str, (Object) Destination.DestinationSourceType.CALENDAR.name())) {
            destinationSourceType = Destination.DestinationSourceType.CALENDAR;
            probes[54] = true;
        } else if (Intrinsics.areEqual((Object) str, (Object) Destination.DestinationSourceType.LEARNED.name())) {
            destinationSourceType = Destination.DestinationSourceType.LEARNED;
            probes[55] = true;
        } else if (Intrinsics.areEqual((Object) str, (Object) Destination.DestinationSourceType.PARKING.name())) {
            destinationSourceType = Destination.DestinationSourceType.PARKING;
            probes[56] = true;
        } else if (Intrinsics.areEqual((Object) str, (Object) Destination.DestinationSourceType.RECENT.name())) {
            destinationSourceType = Destination.DestinationSourceType.RECENT;
            probes[57] = true;
        } else if (Intrinsics.areEqual((Object) str, (Object) Destination.DestinationSourceType.CURRENT_LOCATION.name())) {
            destinationSourceType = Destination.DestinationSourceType.CURRENT_LOCATION;
            probes[58] = true;
        } else if (Intrinsics.areEqual((Object) str, (Object) Destination.DestinationSourceType.VEHICLE.name())) {
            destinationSourceType = Destination.DestinationSourceType.VEHICLE;
            probes[59] = true;
        } else if (Intrinsics.areEqual((Object) str, (Object) Destination.DestinationSourceType.CONTACTS.name())) {
            destinationSourceType = Destination.DestinationSourceType.CONTACTS;
            probes[60] = true;
        } else if (Intrinsics.areEqual((Object) str, (Object) Destination.DestinationSourceType.DROP_PIN.name())) {
            destinationSourceType = Destination.DestinationSourceType.DROP_PIN;
            probes[61] = true;
        } else if (Intrinsics.areEqual((Object) str, (Object) Destination.DestinationSourceType.AUTO_NAVI.name())) {
            destinationSourceType = Destination.DestinationSourceType.AUTO_NAVI;
            probes[62] = true;
        } else if (Intrinsics.areEqual((Object) str, (Object) Destination.DestinationSourceType.GOOGLE_MAPS.name())) {
            destinationSourceType = Destination.DestinationSourceType.GOOGLE_MAPS;
            probes[63] = true;
        } else if (Intrinsics.areEqual((Object) str, (Object) Destination.DestinationSourceType.HERE_MAPS.name())) {
            destinationSourceType = Destination.DestinationSourceType.HERE_MAPS;
            probes[64] = true;
        } else {
            destinationSourceType = Destination.DestinationSourceType.UNKNOWN;
            probes[65] = true;
        }
        probes[66] = true;
        return destinationSourceType;
    }

    /**
     * Maps "HOME", "WORK" and "NONE" back to their constants. NONE is a real stored value here and
     * is distinct from UNKNOWN, which null or any other string receives.
     */
    private final Destination.DestinationTag parseTag(String str) {
        boolean[] probes = $jacocoInit();
        probes[67] = true;
        Destination.DestinationTag destinationTag;
        if (Intrinsics.areEqual((Object) str, (Object) Destination.DestinationTag.HOME.name())) {
            destinationTag = Destination.DestinationTag.HOME;
            probes[68] = true;
        } else if (Intrinsics.areEqual((Object) str, (Object) Destination.DestinationTag.WORK.name())) {
            destinationTag = Destination.DestinationTag.WORK;
            probes[69] = true;
        } else if (Intrinsics.areEqual((Object) str, (Object) Destination.DestinationTag.NONE.name())) {
            destinationTag = Destination.DestinationTag.NONE;
            probes[70] = true;
        } else {
            destinationTag = Destination.DestinationTag.UNKNOWN;
            probes[71] = true;
        }
        probes[72] = true;
        return destinationTag;
    }

    /**
     * Matches five destination types by exact name, and anything else, including a null column,
     * gives UNKNOWN. A new DestinationType constant needs its own branch here, or it will read
     * back as UNKNOWN after a save.
     */
    private final Destination.DestinationType parseType(String str) {
        boolean[] probes = $jacocoInit();
        probes[73] = true;
        Destination.DestinationType destinationType;
        if (Intrinsics.areEqual((Object) str, (Object) Destination.DestinationType.DRIVER.name())) {
            destinationType = Destination.DestinationType.DRIVER;
            probes[74] = true;
        } else if (Intrinsics.areEqual((Object) str, (Object) Destination.DestinationType.PARKING.name())) {
            destinationType = Destination.DestinationType.PARKING;
            probes[75] = true;
        } else if (Intrinsics.areEqual((Object) str, (Object) Destination.DestinationType.FUEL.name())) {
            destinationType = Destination.DestinationType.FUEL;
            probes[76] = true;
        } else if (Intrinsics.areEqual((Object) str, (Object) Destination.DestinationType.DEALER.name())) {
            destinationType = Destination.DestinationType.DEALER;
            probes[77] = true;
        } else if (Intrinsics.areEqual((Object) str, (Object) Destination.DestinationType.CHARGING_STATION.name())) {
            destinationType = Destination.DestinationType.CHARGING_STATION;
            probes[78] = true;
        } else {
            destinationType = Destination.DestinationType.UNKNOWN;
            probes[79] = true;
        }
        probes[80] = true;
        return destinationType;
    }

    /**
     * Turns the stored trip source string back into a Trip.Creator by whole-string comparison, so
     * "PREDICTED_NO_TIME" matches only its own branch and never PREDICTED. A null or unmatched
     * value gives UNKNOWN.
     */
    private final Trip.Creator parseTripSourceType(String str) {
        boolean[] probes = $jacocoInit();
        probes[81] = true;
        Trip.Creator creator;
        if (Intrinsics.areEqual((Object) str, (Object) Trip.Creator.USER.name())) {
            creator = Trip.Creator.USER;
            probes[82] = true;
        } else if (Intrinsics.areEqual((Object) str, (Object) Trip.Creator.CALENDAR.name())) {
            creator = Trip.Creator.CALENDAR;
            probes[83] = true;
        } else if (Intrinsics.areEqual((Object) str, (Object) Trip.Creator.CALENDAR_SUGGESTED.name())) {
            creator = Trip.Creator.CALENDAR_SUGGESTED;
            probes[84] = true;
        } else if (Intrinsics.areEqual((Object) str, (Object) Trip.Creator.PREDICTED.name())) {
            creator = Trip.Creator.PREDICTED;
            probes[85] = true;
        } else if (Intrinsics.areEqual((Object) str, (Object) Trip.Creator.PREDICTED_NO_TIME.name())) {
            creator = Trip.Creator.PREDICTED_NO_TIME;
            probes[86] = true;
        } else if (Intrinsics.areEqual((Object) str, (Object) Trip.Creator.SHARED.name())) {
            creator = Trip.Creator.SHARED;
            probes[87] = true;
        } else {
            creator = Trip.Creator.UNKNOWN;
            probes[88] = true;
        }
        probes[89] = true;
        return creator;
    }
}
