@file:JvmName("StartupIntentKt")

package de.torvatec.connected.lib.startup.views

import android.content.Context
import android.content.Intent

/**
 * The intent that opens the start screen, on top of a fresh task. A time-to-leave trip id given
 * here is handed to the start screen, which updates that trip.
 */
@JvmOverloads
fun Context.createStartupIntent(tripId: String? = null): Intent {
    val intent = Intent(this, StartupActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    if (tripId != null) {
        intent.putExtra(StartupActivity.EXTRA_TRIP_ID, tripId)
    }
    return intent
}
