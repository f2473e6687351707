/*
 * Builds the explicit Intent that opens ShareTripActivity for one trip and exposes the extra key,
 * so the reading side can look the trip up under the same key.
 */
package de.torvatec.connected.lib.share_live_trip.views;

import android.content.Context;
import android.content.Intent;

import de.torvatec.connected.lib.journey_management.models.Trip;

import kotlin.jvm.internal.Intrinsics;

import org.parceler.Parcels;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ShareTripActivityKt {
    private static final String extraTrip = "extraTrip";
    private static final Logger logger = LoggerFactory.getLogger("app");

    public static final String getExtraTrip() {
        return extraTrip;
    }

    public static final Logger getLogger() {
        return logger;
    }

    public static final Intent createIntent(Context receiver, Trip trip) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // Both arguments are checked before the Intent is created, so a null trip fails here and
        // is never put into the extra.
        Intrinsics.checkParameterIsNotNull(trip, "trip");
        Intent intent = new Intent(receiver, ShareTripActivity.class);
        // The extra holds the value of Parcels.wrap(trip), not the Trip object itself.
        intent.putExtra(extraTrip, Parcels.wrap(trip));
        return intent;
    }
}
