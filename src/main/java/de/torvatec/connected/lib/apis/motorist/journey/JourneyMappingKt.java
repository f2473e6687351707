/*
 * Converts between the journey models (Trip, Destination) and the network request and response
 * types, in both directions. On the way out, toNetworkJourney joins a trip's intermediate and
 * final destinations into one ordered list and sends their ids in the trip header with a full stop
 * record for each. On the same path, toNetworkDestination builds a single location request. On the
 * way in, toNetworkSourceType first indexes the response's locations by id through toDestination,
 * then rebuilds each trip from its id list and drops any trip it cannot fully resolve. Private
 * enum mappers translate source types, destination kinds and place tags, and every method marks
 * the steps it runs in one shared boolean probe array returned by $jacocoInit.
 */
package de.torvatec.connected.lib.apis.motorist.journey;

import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Trip;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static mapping functions; apart from the cached probe array it keeps no state between
 * calls, so any method can be called in any order.
 */
public final class JourneyMappingKt {
   /**
    * Starts null and is filled on the first $jacocoInit call, then reused by every method; each
    * index stands for one step or branch and is set to true once that step has run.
    */
   private static transient boolean[] $jacocoData;

   /**
    * Builds the trip upload request from a trip receiver. The result carries the same destinations
    * twice, in the same order: as a bare id list inside Trip2 and as full stop records. Example:
    * intermediates [A, B] and final C give ids [A.id, B.id, C.id] and stops [stop(A), stop(B),
    * stop(C)].
    */
   public static final PutTripRequest toNetworkJourney(Trip trip) {
      boolean[] probes = $jacocoInit();
      // Throws before any field is read if the receiver is null, so none of the getters below ever
      // see a null trip.
      Intrinsics.checkParameterIsNotNull(trip, "$receiver");
      probes[0] = true;
      // The final destination is appended after the intermediates, so it is always last. Both
      // loops below walk this one list, which keeps ids and stops aligned index by index. With no
      // intermediates the list holds only the final destination.
      List destinations = CollectionsKt.plus((Collection) trip.getIntermediateDestinations(), trip.getFinalDestination());
      probes[1] = true;
      String name = trip.getName();
      probes[2] = true;
      NetworkTripSourceType sourceType = toNetworkTripSourceType(trip.getSourceType());
      probes[3] = true;
      Date arrivalTime = trip.getArrivalTime();
      Iterable idSource = (Iterable) destinations;
      probes[4] = true;
      // Sized to the destination count, because every destination adds exactly one id.
      Collection idCollection = (Collection) new ArrayList<>(CollectionsKt.collectionSizeOrDefault(idSource, 10));
      probes[5] = true;
      Iterator idIterator = idSource.iterator();
      probes[6] = true;

      while (idIterator.hasNext()) {
         Destination destination = (Destination) idIterator.next();
         probes[7] = true;
         idCollection.add(destination.getId());
         probes[8] = true;
      }

      List destinationIds = (List) idCollection;
      ActivationStatus activationStatus;
      // Reads the boolean field directly and maps it onto the two-valued network status: true
      // becomes ACTIVE, false becomes INACTIVE.
      if (trip.isActive) {
         activationStatus = ActivationStatus.ACTIVE;
         probes[9] = true;
      } else {
         activationStatus = ActivationStatus.INACTIVE;
         probes[10] = true;
      }

      // The header holds only ids. The full location data for those ids goes out separately in the
      // stops list built next.
      PutTripRequest.Trip2 networkTrip = new PutTripRequest.Trip2(name, sourceType, arrivalTime, destinationIds, activationStatus);
      Iterable stopSource = (Iterable) destinations;
      probes[11] = true;
      Collection stopCollection = (Collection) new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stopSource, 10));
      probes[12] = true;
      Iterator stopIterator = stopSource.iterator();
      probes[13] = true;

      while (stopIterator.hasNext()) {
         Destination destination = (Destination) stopIterator.next();
         probes[14] = true;
         // Each stop comes from toNetworkStop, which, unlike toNetworkDestination, includes the
         // destination id so the server can match stops to the header's id list.
         stopCollection.add(toNetworkStop(destination));
         probes[15] = true;
      }

      List stops = (List) stopCollection;
      probes[16] = true;
      PutTripRequest request = new PutTripRequest(networkTrip, stops);
      probes[17] = true;
      return request;
   }

   /**
    * Builds a standalone location request from one destination. It copies the same fields as
    * toNetworkStop but leaves out the id. The type always maps to some kind, with UNKNOWN as the
    * fallback, while a source type outside the listed constants raises
    * NoWhenBranchMatchedException.
    */
   public static final PutLocationRequest toNetworkDestination(Destination destination) {
      boolean[] probes = $jacocoInit();
      Intrinsics.checkParameterIsNotNull(destination, "$receiver");
      probes[18] = true;
      String name = destination.getName();
      probes[19] = true;
      DestinationKind type = toNetworkDestinationType(destination.getType());
      probes[20] = true;
      DestinationSource sourceType = toNetworkDestinationSourceType(destination.getSourceType());
      probes[21] = true;
      double latitude = destination.getLatitude();
      probes[22] = true;
      double longitude = destination.getLongitude();
      probes[23] = true;
      String address = destination.getAddress();
      probes[24] = true;
      Date interactionTime = destination.getInteractionTime();
      probes[25] = true;
      PutLocationRequest request = new PutLocationRequest(name, type, sourceType, latitude, longitude, address, interactionTime);
      probes[26] = true;
      return request;
   }

   /**
    * Turns a trips response into model trips, kept in the response's trip order. The first pass
    * converts every location once and indexes it by id. The second pass resolves each trip's
    * location ids against that index. The result can be shorter than the response's trip list, and
    * it is empty when the response has no trips.
    */
   public static final List<Trip> toNetworkSourceType(GetTripsResponse response) {
      boolean[] probes = $jacocoInit();
      Intrinsics.checkParameterIsNotNull(response, "$receiver");
      probes[27] = true;
      Iterable<Location2> locations = (Iterable) response.getLocations();
      probes[28] = true;
      // The map capacity comes from the location count through mapCapacity and is never below 16;
      // for example, 4 locations still get a capacity of 16.
      int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(locations, 10)), 16);
      probes[29] = true;
      // A LinkedHashMap keyed by location id. If two locations share an id, the later put replaces
      // the earlier, so only the last one is found in the lookups below.
      Map destinationsById = (Map) new LinkedHashMap<>(capacity);
      probes[30] = true;
      Iterator<Location2> locationIterator = locations.iterator();
      probes[31] = true;

      while (locationIterator.hasNext()) {
         Location2 location = locationIterator.next();
         probes[32] = true;
         // Each location is converted exactly once. Trips that name the same id therefore receive
         // the same Destination instance, not separate copies.
         Pair pair = TuplesKt.to(location.getId(), toDestination(location));
         destinationsById.put(pair.getFirst(), pair.getSecond());
         probes[33] = true;
      }

      probes[34] = true;
      Iterable<ResponseTrip> responseTrips = (Iterable) response.getTrips();
      List<Trip> trips = (List) new ArrayList<>();
      probes[35] = true;
      Iterator<ResponseTrip> tripIterator = responseTrips.iterator();
      probes[36] = true;

      while (tripIterator.hasNext()) {
         ResponseTrip responseTrip = tripIterator.next();
         probes[37] = true;
         // The ids are resolved in the order the trip lists them, and that order carries over into
         // the rebuilt trip.
         Iterable<String> locationIds = (Iterable) responseTrip.getDestinationLocationIds();
         probes[38] = true;
         Collection resolvedCollection = (Collection) new ArrayList<>();
         probes[39] = true;
         Iterator<String> idIterator = locationIds.iterator();
         probes[40] = true;

         while (idIterator.hasNext()) {
            String locationId = idIterator.next();
            probes[41] = true;
            // An id with no matching location gives null and is simply left out here. The size
            // check further down decides whether the whole trip is kept.
            Destination destination = (Destination) destinationsById.get(locationId);
            if (destination != null) {
               probes[42] = true;
               resolvedCollection.add(destination);
               probes[43] = true;
            } else {
               probes[44] = true;
            }

            probes[45] = true;
         }

         // Example: ids [a, b, c] with b missing from the locations resolve to [a, c]. Its size 2
         // differs from the 3 listed ids, so the trip is dropped. A trip with an empty id list
         // resolves to an empty list and is dropped as well.
         List resolved = (List) resolvedCollection;
         probes[46] = true;
         boolean hasDestinations;
         if (!((Collection) resolved).isEmpty()) {
            probes[47] = true;
            hasDestinations = true;
         } else {
            probes[48] = true;
            hasDestinations = false;
         }

         // Trips with no or only partly known destinations are skipped
         if (!hasDestinations) {
            probes[49] = true;
         } else if (resolved.size() != responseTrip.getDestinationLocationIds().size()) {
            probes[50] = true;
         } else {
            // This branch runs only when every listed id resolved, so resolved has at least one
            // element and first() below cannot fail.
            probes[51] = true;
            String id = responseTrip.getId();
            probes[52] = true;
            String name = responseTrip.getName();
            probes[53] = true;
            // The first resolved destination is the third Trip argument and the rest form the
            // fourth. drop(1) on a single-element list gives an empty list, not an error.
            Destination firstDestination = (Destination) CollectionsKt.first(resolved);
            probes[54] = true;
            List remainingDestinations = CollectionsKt.drop(resolved, 1);
            probes[55] = true;
            // A null source type maps to UNKNOWN rather than failing; see toTripSourceType.
            Trip.Creator creator = toTripSourceType(responseTrip.getSourceType());
            probes[56] = true;
            Date arrivalTime = responseTrip.getArrivalTime();
            probes[57] = true;
            ActivationStatus activationStatus = responseTrip.getActivationStatus();
            boolean active;
            // Only ACTIVE yields true; a null status and every other status yield false.
            if (activationStatus == null) {
               probes[58] = true;
               probes[61] = true;
               active = false;
            } else {
               switch (activationStatus) {
               case ACTIVE:
                  probes[60] = true;
                  active = true;
                  break;
               default:
                  probes[59] = true;
                  probes[61] = true;
                  active = false;
                  break;
               }
            }

            // The trip is added only after all its fields are mapped. If a mapper throws for an
            // unlisted enum constant, the whole conversion fails instead of skipping that trip.
            Trip trip = new Trip(id, name, firstDestination, remainingDestinations, creator, arrivalTime, active);
            probes[62] = true;
            trips.add(trip);
            probes[63] = true;
         }

         probes[64] = true;
      }

      probes[65] = true;
      return trips;
   }

   /**
    * Copies a network location into a Destination, keeping id, name, address, coordinates and
    * interaction time as they are and mapping source, type and place tag. The last three
    * constructor arguments are fixed to null, null and false for every location.
    */
   public static final Destination toDestination(Location2 location) {
      boolean[] probes = $jacocoInit();
      Intrinsics.checkParameterIsNotNull(location, "$receiver");
      probes[66] = true;
      String id = location.getId();
      probes[67] = true;
      String name = location.getName();
      probes[68] = true;
      String address = location.getAddress();
      probes[69] = true;
      double latitude = location.getLatitude();
      probes[70] = true;
      double longitude = location.getLongitude();
      probes[71] = true;
      // A null source maps to UNKNOWN; a constant outside the listed ones raises
      // NoWhenBranchMatchedException. The type on the next line follows the same rule.
      Destination.DestinationSourceType sourceType = toDestinationSourceType(location.getSourceType());
      probes[72] = true;
      Destination.DestinationType type = toDestinationType(location.getType());
      probes[73] = true;
      Date interactionTime = location.getInteractionTime();
      probes[74] = true;
      Location2.PlaceInfo placeInfo = location.getPlaceInfo();
      Destination.DestinationTag tag;
      // The tag falls back to UNKNOWN at each missing level: no place info, no place type inside
      // it, or a null result from the mapper.
      if (placeInfo == null) {
         probes[75] = true;
         tag = Destination.DestinationTag.UNKNOWN;
         probes[79] = true;
      } else {
         Location2.NetworkPlaceType placeType = placeInfo.getPlaceType();
         if (placeType == null) {
            probes[76] = true;
            tag = Destination.DestinationTag.UNKNOWN;
            probes[79] = true;
         } else {
            // Runs only with a non-null place type, because toDestinationPlaceType switches on it
            // directly and cannot take null.
            tag = toDestinationPlaceType(placeType);
            if (tag != null) {
               probes[78] = true;
            } else {
               probes[77] = true;
               tag = Destination.DestinationTag.UNKNOWN;
               probes[79] = true;
            }
         }
      }

      probes[80] = true;
      Destination destination = new Destination(id, name, address, latitude, longitude, sourceType, type, interactionTime, tag, null, null, false);
      probes[81] = true;
      return destination;
   }

   /**
    * Builds one stop record for the trip request. It holds the destination id plus the fields
    * toNetworkDestination sends. There is no receiver null check here; it is private and is called
    * only from toNetworkJourney with elements of the joined list.
    */
   private static final PutTripRequest.Location2 toNetworkStop(Destination destination) {
      boolean[] probes = $jacocoInit();
      probes[82] = true;
      String id = destination.getId();
      probes[83] = true;
      String name = destination.getName();
      probes[84] = true;
      DestinationKind type = toNetworkDestinationType(destination.getType());
      probes[85] = true;
      DestinationSource sourceType = toNetworkDestinationSourceType(destination.getSourceType());
      probes[86] = true;
      double latitude = destination.getLatitude();
      probes[87] = true;
      double longitude = destination.getLongitude();
      probes[88] = true;
      String address = destination.getAddress();
      probes[89] = true;
      Date interactionTime = destination.getInteractionTime();
      probes[90] = true;
      PutTripRequest.Location2 stop = new PutTripRequest.Location2(id, name, type, sourceType, latitude, longitude, address, interactionTime);
      probes[91] = true;
      return stop;
   }

   /**
    * Outbound creator mapping: six named creators map one to one, and any other non-null Creator
    * falls to default and becomes UNKNOWN, so it never throws for a non-null value. Switching on a
    * null enum throws NullPointerException, so callers must pass a value.
    */
   private static final NetworkTripSourceType toNetworkTripSourceType(Trip.Creator creator) {
      boolean[] probes = $jacocoInit();
      NetworkTripSourceType sourceType;
      switch (creator) {
      case USER:
         sourceType = NetworkTripSourceType.USER;
         probes[92] = true;
         break;
      case CALENDAR:
         sourceType = NetworkTripSourceType.CALENDAR;
         probes[93] = true;
         break;
      case CALENDAR_SUGGESTED:
         sourceType = NetworkTripSourceType.CALENDAR_SUGGESTED;
         probes[94] = true;
         break;
      case PREDICTED:
         sourceType = NetworkTripSourceType.PREDICTED;
         probes[95] = true;
         break;
      case PREDICTED_NO_TIME:
         sourceType = NetworkTripSourceType.PREDICTED_NO_TIME;
         probes[96] = true;
         break;
      case SHARED:
         sourceType = NetworkTripSourceType.SHARED;
         probes[97] = true;
         break;
      default:
         sourceType = NetworkTripSourceType.UNKNOWN;
         probes[98] = true;
         break;
      }

      probes[99] = true;
      return sourceType;
   }

   /**
    * Inbound creator mapping, the reverse of toNetworkTripSourceType. Null and UNKNOWN both give
    * UNKNOWN, the six named types map back one to one, and any other constant raises
    * NoWhenBranchMatchedException. Example: USER goes out as NetworkTripSourceType.USER and comes
    * back as Trip.Creator.USER.
    */
   private static final Trip.Creator toTripSourceType(NetworkTripSourceType sourceType) {
      boolean[] probes = $jacocoInit();
      Trip.Creator creator;
      if (sourceType == null) {
         probes[100] = true;
         creator = Trip.Creator.UNKNOWN;
         probes[108] = true;
      } else {
         switch (sourceType) {
         case USER:
            creator = Trip.Creator.USER;
            probes[102] = true;
            break;
         case CALENDAR:
            creator = Trip.Creator.CALENDAR;
            probes[103] = true;
            break;
         case CALENDAR_SUGGESTED:
            creator = Trip.Creator.CALENDAR_SUGGESTED;
            probes[104] = true;
            break;
         case PREDICTED:
            creator = Trip.Creator.PREDICTED;
            probes[105] = true;
            break;
         case PREDICTED_NO_TIME:
            creator = Trip.Creator.PREDICTED_NO_TIME;
            probes[106] = true;
            break;
         case SHARED:
            creator = Trip.Creator.SHARED;
            probes[107] = true;
            break;
         case UNKNOWN:
            probes[101] = true;
            creator = Trip.Creator.UNKNOWN;
            probes[108] = true;
            break;
         default:
            // Reached only for a NetworkTripSourceType constant not listed above. Adding a
            // constant to that enum without a case here makes every response carrying it fail in
            // toNetworkSourceType.
            NoWhenBranchMatchedException exception = new NoWhenBranchMatchedException();
            probes[109] = true;
            throw exception;
         }
      }

      probes[110] = true;
      return creator;
   }

   /**
    * Outbound destination type: five named types map one to one, and every other non-null type
    * becomes UNKNOWN instead of throwing.
    */
   private static final DestinationKind toNetworkDestinationType(Destination.DestinationType type) {
      boolean[] probes = $jacocoInit();
      DestinationKind kind;
      switch (type) {
      case DRIVER:
         kind = DestinationKind.DRIVER;
         probes[111] = true;
         break;
      case FUEL:
         kind = DestinationKind.FUEL;
         probes[112] = true;
         break;
      case CHARGING_STATION:
         kind = DestinationKind.CHARGING_STATION;
         probes[113] = true;
         break;
      case DEALER:
         kind = DestinationKind.DEALER;
         probes[114] = true;
         break;
      case PARKING:
         kind = DestinationKind.PARKING;
         probes[115] = true;
         break;
      default:
         kind = DestinationKind.UNKNOWN;
         probes[116] = true;
         break;
      }

      probes[117] = true;
      return kind;
   }

   /**
    * Inbound destination kind: null and UNKNOWN give UNKNOWN, the five named kinds map one to one,
    * and any other constant raises NoWhenBranchMatchedException.
    */
   private static final Destination.DestinationType toDestinationType(DestinationKind kind) {
      boolean[] probes = $jacocoInit();
      Destination.DestinationType type;
      if (kind == null) {
         probes[118] = true;
         type = Destination.DestinationType.UNKNOWN;
         probes[125] = true;
      } else {
         switch (kind) {
         case DRIVER:
            type = Destination.DestinationType.DRIVER;
            probes[120] = true;
            break;
         case FUEL:
            type = Destination.DestinationType.FUEL;
            probes[121] = true;
            break;
         case CHARGING_STATION:
            type = Destination.DestinationType.CHARGING_STATION;
            probes[122] = true;
            break;
         case DEALER:
            type = Destination.DestinationType.DEALER;
            probes[123] = true;
            break;
         case PARKING:
            type = Destination.DestinationType.PARKING;
            probes[124] = true;
            break;
         case UNKNOWN:
            probes[119] = true;
            type = Destination.DestinationType.UNKNOWN;
            probes[125] = true;
            break;
         default:
            NoWhenBranchMatchedException exception = new NoWhenBranchMatchedException();
            probes[126] = true;
            throw exception;
         }
      }

      probes[127] = true;
      return type;
   }

   /**
    * Maps the four place types HOME, NONE, WORK and UNKNOWN to the tag of the same name. It has no
    * null case; toDestination checks for null before calling, and an unlisted constant throws.
    */
   private static final Destination.DestinationTag toDestinationPlaceType(Location2.NetworkPlaceType placeType) {
      boolean[] probes = $jacocoInit();
      Destination.DestinationTag tag;
      switch (placeType) {
      case HOME:
         tag = Destination.DestinationTag.HOME;
         probes[128] = true;
         break;
      case NONE:
         tag = Destination.DestinationTag.NONE;
         probes[129] = true;
         break;
      case WORK:
         tag = Destination.DestinationTag.WORK;
         probes[130] = true;
         break;
      case UNKNOWN:
         tag = Destination.DestinationTag.UNKNOWN;
         probes[131] = true;
         break;
      default:
         NoWhenBranchMatchedException exception = new NoWhenBranchMatchedException();
         probes[132] = true;
         throw exception;
      }

      probes[133] = true;
      return tag;
   }

   /**
    * Outbound destination source: twelve named sources plus UNKNOWN map one to one, and any other
    * constant throws NoWhenBranchMatchedException. A null source makes the switch throw
    * NullPointerException, which both toNetworkDestination and toNetworkStop pass on to their
    * callers.
    */
   private static final DestinationSource toNetworkDestinationSourceType(Destination.DestinationSourceType sourceType) {
      boolean[] probes = $jacocoInit();
      DestinationSource source;
      switch (sourceType) {
      case SHARED:
         source = DestinationSource.SHARED;
         probes[134] = true;
         break;
      case CALENDAR:
         source = DestinationSource.CALENDAR;
         probes[135] = true;
         break;
      case LEARNED:
         source = DestinationSource.LEARNED;
         probes[136] = true;
         break;
      case PARKING:
         source = DestinationSource.PARKING;
         probes[137] = true;
         break;
      case RECENT:
         source = DestinationSource.RECENT;
         probes[138] = true;
         break;
      case CURRENT_LOCATION:
         source = DestinationSource.CURRENT_LOCATION;
         probes[139] = true;
         break;
      case VEHICLE:
         source = DestinationSource.VEHICLE;
         probes[140] = true;
         break;
      case CONTACTS:
         source = DestinationSource.CONTACTS;
         probes[141] = true;
         break;
      case DROP_PIN:
         source = DestinationSource.DROP_PIN;
         probes[142] = true;
         break;
      case AUTO_NAVI:
         source = DestinationSource.AUTO_NAVI;
         probes[143] = true;
         break;
      case GOOGLE_MAPS:
         source = DestinationSource.GOOGLE_MAPS;
         probes[144] = true;
         break;
      case HERE_MAPS:
         source = DestinationSource.HERE_MAPS;
         probes[145] = true;
         break;
      case UNKNOWN:
         source = DestinationSource.UNKNOWN;
         probes[146] = true;
         break;
      default:
         NoWhenBranchMatchedException exception = new NoWhenBranchMatchedException();
         probes[147] = true;
         throw exception;
      }

      probes[148] = true;
      return source;
   }

   /**
    * Inbound destination source, the reverse of toNetworkDestinationSourceType with an added null
    * case: null gives UNKNOWN, the thirteen listed constants map one to one, and anything else
    * throws.
    */
   private static final Destination.DestinationSourceType toDestinationSourceType(DestinationSource source) {
      boolean[] probes = $jacocoInit();
      Destination.DestinationSourceType sourceType;
      if (source == null) {
         probes[149] = true;
         sourceType = Destination.DestinationSourceType.UNKNOWN;
         probes[163] = true;
      } else {
         switch (source) {
         case SHARED:
            sourceType = Destination.DestinationSourceType.SHARED;
            probes[151] = true;
            break;
         case CALENDAR:
            sourceType = Destination.DestinationSourceType.CALENDAR;
            probes[152] = true;
            break;
         case LEARNED:
            sourceType = Destination.DestinationSourceType.LEARNED;
            probes[153] = true;
            break;
         case PARKING:
            sourceType = Destination.DestinationSourceType.PARKING;
            probes[154] = true;
            break;
         case RECENT:
            sourceType = Destination.DestinationSourceType.RECENT;
            probes[155] = true;
            break;
         case CURRENT_LOCATION:
            sourceType = Destination.DestinationSourceType.CURRENT_LOCATION;
            probes[156] = true;
            break;
         case VEHICLE:
            sourceType = Destination.DestinationSourceType.VEHICLE;
            probes[157] = true;
            break;
         case CONTACTS:
            sourceType = Destination.DestinationSourceType.CONTACTS;
            probes[158] = true;
            break;
         case DROP_PIN:
            sourceType = Destination.DestinationSourceType.DROP_PIN;
            probes[159] = true;
            break;
         case AUTO_NAVI:
            sourceType = Destination.DestinationSourceType.AUTO_NAVI;
            probes[160] = true;
            break;
         case GOOGLE_MAPS:
            sourceType = Destination.DestinationSourceType.GOOGLE_MAPS;
            probes[161] = true;
            break;
         case HERE_MAPS:
            sourceType = Destination.DestinationSourceType.HERE_MAPS;
            probes[162] = true;
            break;
         case UNKNOWN:
            probes[150] = true;
            sourceType = Destination.DestinationSourceType.UNKNOWN;
            probes[163] = true;
            break;
         default:
            NoWhenBranchMatchedException exception = new NoWhenBranchMatchedException();
            probes[164] = true;
            throw exception;
         }
      }

      probes[165] = true;
      return sourceType;
   }

   // Lazily fetches the coverage probe array for this class
   private static boolean[] $jacocoInit() {
      // Reads the shared field into a local so the null check and the return use the same array.
      boolean[] probes = $jacocoData;
      if (probes == null) {
         // Requests 166 entries, one for each probe index 0 through 165 used in the methods above;
         // the id and name passed here select which array is returned.
         probes = org.jacoco.agent.rt.internal.Offline.getProbes(-4009226656396685752L,
               "de/torvatec/connected/lib/apis/motorist/journey_management/JourneyManagementNetworkModelsKt", 166);
         // Cached, so later calls return the same array without another lookup and probes set by
         // one method stay visible to the others.
         $jacocoData = probes;
      }

      return probes;
   }
}
