/*
 * Takes a coordinate-and-name pair from an Rx stream, logs it, and hands a
 * NavigateToLocationAction to execOnCarThread, which asks the activity's a4aHelper to navigate
 * there.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import com.velmeto.api.maps.model.LatLng

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import de.torvatec.connected.lib.common.utils.Pair

import rx.functions.Action1

internal class ButtonUserIntentsSubscriber(val activity: BCODetailTripCarActivity) : Action1<Pair<LatLng, String>>
{
    override fun call(destination: Pair<LatLng, String>?)
    {
        // A null pair throws NullPointerException here; left is the coordinate and right the
        // location name.
        with(destination!!)
        {
            activity.logger.debug("Intent to start navigation received to ${left.latitude} / ${left.longitude}")
            activity.logger.debug("Opening state [CarR.layout.BCOActiveTrip]")
            activity.execOnCarThread(syncBody = NavigateToLocationAction(this@ButtonUserIntentsSubscriber, left, right))
        }
    }
}
