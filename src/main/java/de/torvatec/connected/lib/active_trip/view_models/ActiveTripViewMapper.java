/*
 * Turns the active trip taken for a bar click into the route that opens the active trip screen,
 * used as a shared stateless instance in getNextIntent.
 */
package de.torvatec.connected.lib.active_trip.view_models;

import de.torvatec.connected.lib.active_trip.views.ActiveTripBarRoute;
import de.torvatec.connected.lib.journey_management.repository.ActiveTripWrapper;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ActiveTripViewMapper implements Function<ActiveTripWrapper, ActiveTripBarRoute> {
   public static final ActiveTripViewMapper INSTANCE;

   static {
      INSTANCE = new ActiveTripViewMapper();
   }

   /**
    * Wraps the trip in ActiveTripScreen; a null argument throws through the Intrinsics check.
    */
   public final ActiveTripBarRoute toView(ActiveTripWrapper activeTripWrapper) {
      Intrinsics.checkParameterIsNotNull(activeTripWrapper, "activeTripWrapper");
      return new ActiveTripBarRoute.ActiveTripScreen(activeTripWrapper);
   }

   /**
    * RxJava entry point; it only delegates to toView.
    */
   @Override
   public ActiveTripBarRoute apply(ActiveTripWrapper activeTripWrapper) {
      return this.toView(activeTripWrapper);
   }

   ActiveTripViewMapper() {
   }
}
