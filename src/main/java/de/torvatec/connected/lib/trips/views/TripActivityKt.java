/*
 * Builds the intent that launches TripActivity and owns the two extra keys that TripActivity reads
 * back, so writer and reader use the same names.
 */
package de.torvatec.connected.lib.trips.views;

import android.content.Context;
import android.content.Intent;

import de.torvatec.connected.lib.journey_management.models.Trip;

import kotlin.jvm.internal.Intrinsics;

import org.parceler.Parcels;

public final class TripActivityKt {
    private static String selectedTripExtraKey = "extraSelectedTrip";
    private static String preferDealerExtraKey = "isPreferDealer";

    public static final String getSelectedTripExtraKey() {
        return selectedTripExtraKey;
    }

    public static final String getPreferDealerExtraKey() {
        return preferDealerExtraKey;
    }

    // Falls back to preferDealer = false when bit 1 of the mask i is set
    public static Intent createIntent$default(Context context, Trip trip, boolean preferDealer, int i, Object obj) {
        // Example: i = 2 forces preferDealer to false, while i = 0 keeps the caller's value; obj
        // is ignored.
        if ((i & 2) != 0) {
            preferDealer = false;
        }
        return createIntent(context, trip, preferDealer);
    }

    public static final Intent createIntent(Context context, Trip trip, boolean preferDealer) {
        Intrinsics.checkParameterIsNotNull(context, "$receiver");
        Intrinsics.checkParameterIsNotNull(trip, "trip");
        // The trip goes in wrapped by Parcels, matching the unwrap in TripActivity; a null context
        // or trip throws before any intent is built.
        Intent intent = new Intent(context, TripActivity.class);
        intent.putExtra(getSelectedTripExtraKey(), Parcels.wrap(trip));

        intent.putExtra(getPreferDealerExtraKey(), preferDealer);
        return intent;
    }
}
