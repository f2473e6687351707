/*
 * Turns a navigation intent, a Pair of coordinates and destination name, into debug log lines and
 * a NavigateToDestinationAction queued via execOnCarThread.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import com.velmeto.api.maps.model.LatLng
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import de.torvatec.connected.lib.common.utils.Pair
import rx.functions.Action1

class NavigationIntentSubscriber(val activity: BCOSingleTripPopupCarActivity) : Action1<Any?> {

    override fun call(event: Any?) {
        // The generic cast only checks for Pair; wrong element types throw later, when assigned to
        // the typed values below.
        call(event as Pair<LatLng, String>)
    }

    fun call(pair: Pair<LatLng, String>) {
        val left: LatLng = pair.left
        val name: String = pair.right
        activity.logger.debug(
                "Intent to start navigation to ${left.latitude} / " +
                        "${left.longitude} registered.")
        activity.logger.debug("Opening state [CarR.layout.BCOActiveTrip]")


        activity.execOnCarThread(NavigateToDestinationAction(this, left, name))
    }
}
