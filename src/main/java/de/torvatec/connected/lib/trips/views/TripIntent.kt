package de.torvatec.connected.lib.trips.views

import android.content.Context
import android.content.Intent
import de.torvatec.connected.lib.journey_management.models.Trip

/**
 * The intent that opens TripActivity with this trip, as the Kotlin screens build it.
 */
fun createIntent(context: Context, trip: Trip, preferDealer: Boolean = false): Intent =
        TripActivityKt.createIntent(context, trip, preferDealer)

@JvmName("createIntentFrom")
fun Context.createIntent(trip: Trip, preferDealer: Boolean = false): Intent =
        TripActivityKt.createIntent(this, trip, preferDealer)
