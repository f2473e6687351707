/*
 * Extracts the trip name for the bar's title stream, giving null when the wrapper holds no trip.
 */
package de.torvatec.connected.lib.active_trip.view_models;

import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.journey_management.repository.ActiveTripWrapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class TripNameMapper implements Function1<ActiveTripWrapper, String> {
   public static final TripNameMapper INSTANCE;

   static {
      INSTANCE = new TripNameMapper();
   }

   /**
    * A wrapper whose getTrip is null yields null; otherwise whatever getName returns, which may
    * itself be null.
    */
   public final String mapToTripName(ActiveTripWrapper it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      Trip trip = it.getTrip();
      String name;
      if(trip != null) {
         name = trip.getName();
      } else {
         name = null;
      }

      return name;
   }

   /**
    * Kotlin function entry point used by mapNotNullObservable; it only delegates to mapToTripName.
    */
   @Override
   public String invoke(ActiveTripWrapper it) {
      return this.mapToTripName(it);
   }

   TripNameMapper() {
   }
}
