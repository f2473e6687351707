/*
 * Lets through only bar positions equal to BOTTOM, so getNextIntent ignores clicks on any other
 * position.
 */
package de.torvatec.connected.lib.active_trip.view_models;

import de.torvatec.connected.lib.active_trip.views.ActiveTripBarPosition;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

final class NextIntentFilter implements Predicate<ActiveTripBarPosition> {
   public static final NextIntentFilter INSTANCE;

   static {
      INSTANCE = new NextIntentFilter();
   }

   /**
    * Uses equality with ActiveTripBarPosition.BOTTOM; a null position throws instead of returning
    * false.
    */
   public final boolean isBottom(ActiveTripBarPosition position) {
      Intrinsics.checkParameterIsNotNull(position, "position");
      return Intrinsics.areEqual(position, ActiveTripBarPosition.BOTTOM);
   }

   @Override
   public boolean test(ActiveTripBarPosition position) {
      return this.isBottom(position);
   }

   NextIntentFilter() {
   }
}
